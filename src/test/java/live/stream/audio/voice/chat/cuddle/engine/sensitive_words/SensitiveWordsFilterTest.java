/*
 * Checks SensitiveWordsFilter fed from a BehaviorSubject of word lists. It matches only once a
 * list has arrived, always uses the latest list, and matches case-insensitively anywhere in the
 * text. Its EditText helpers set or clear their own error message but leave an error set by other
 * code in place.
 */
package live.stream.audio.voice.chat.cuddle.engine.sensitive_words;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import io.reactivex.subjects.BehaviorSubject;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import live.stream.audio.voice.chat.cuddle.HostTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The filter follows the store's latest word list and marks input that holds one of the words. */
@RunWith(HostTestRunner.class)
public class SensitiveWordsFilterTest {
    /**
     * A BehaviorSubject holds no value until the first onNext, so the filter starts with no word
     * list.
     */
    private final BehaviorSubject<List<String>> words = BehaviorSubject.create();
    private final SensitiveWordsFilter filter = new SensitiveWordsFilter(words);

    @Test
    public void matchesAWordAnywhereIgnoringCaseOnlyOnceTheListIsLoaded() {
        // With no list loaded, even text that later matches is accepted.
        assertFalse(filter.hasSensitiveWords("buy cheap coins", null));
        // The padded entry still matches, and the empty entry does not make "hello" match, so
        // entries are trimmed and blank ones take no part.
        words.onNext(Arrays.asList(" Cheap Coins ", ""));
        assertTrue(filter.hasSensitiveWords("BUY CHEAP COINS now", null));
        assertFalse(filter.hasSensitiveWords("hello", null));
        // A new empty list replaces the earlier one, and the previously matched phrase passes
        // again.
        words.onNext(Collections.emptyList());
        assertFalse(filter.hasSensitiveWords("buy cheap coins", null));
    }

    @Test
    public void marksTheInputWhileItHoldsAWordAndKeepsOtherErrors() {
        words.onNext(Collections.singletonList("spam"));
        EditText input = new EditText(RuntimeEnvironment.getApplication());
        input.setText("no spam here");
        // filterInput reports the match and puts the filter's message on the field.
        assertTrue(filter.filterInput(input));
        assertEquals("This text contains words that are not allowed", input.getError().toString());
        input.setText("all clean");
        // Once the text is clean, filterText returns false and removes the error the filter had
        // set.
        assertFalse(filter.filterText(input));
        assertNull(input.getError());
        input.setError("too long");
        // An error set by other code ("too long") survives checkInput when the text holds no word.
        assertFalse(filter.checkInput(input));
        assertEquals("too long", input.getError().toString());
    }
}
