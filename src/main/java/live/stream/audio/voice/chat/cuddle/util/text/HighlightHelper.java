/*
 * Colors parts of a TextView's text with the theme orange color to mark matches for a search
 * filter. Each space-separated word of the content is colored if it equals one of the filter's
 * space-separated words. The part of a word that contains the whole filter string is also colored.
 * All comparisons are lowercase, and any exception falls back to plain uncolored text.
 */
package live.stream.audio.voice.chat.cuddle.util.text;

import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;

import live.stream.audio.voice.chat.cuddle.R;
import timber.log.Timber;

public class HighlightHelper {

    public static void highlightText(TextView textView, String fullContent, String filter) {
        // Empty or null content or filter skips coloring and sets the text as is.
        if (TextUtils.isEmpty(fullContent) || filter == null || TextUtils.isEmpty(filter)) {
            textView.setText(fullContent);
            return;
        }
        try {
            filter = filter.toLowerCase();
            // The SPANNABLE buffer type makes getText return a Spannable, which the cast on the
            // next line relies on.
            textView.setText(fullContent, TextView.BufferType.SPANNABLE);
            Spannable spans = (Spannable) textView.getText();
            // Splitting on single spaces means consecutive spaces produce empty words, which the
            // search below still steps over.
            String[] stringArray1 = fullContent.toLowerCase().split(" "); //stringArray1 == content
            ArrayList<String> stringArrayList2 = new ArrayList<String>(Arrays.asList(filter.split(" ")));

            int content_word_location = 0, start = 0, end = 0, next_search = 0;
            for (int i = 0; i < stringArray1.length; i++) {
                String stringMatcher1 = stringArray1[i];
                // Finds where this word starts, searching from the end of the previous word.
                content_word_location = fullContent.toLowerCase().indexOf(stringMatcher1.toLowerCase(), next_search);
                // Moving the search start past this word makes a repeated word map to its next
                // occurrence: in "a b a" the third word is searched from index 4 and found at 4,
                // not 0.
                next_search = content_word_location + stringMatcher1.length();
                if (stringArrayList2.contains(stringMatcher1.toLowerCase())) {
                    start = content_word_location;
                    end = content_word_location + stringMatcher1.length();
                    // The end is clamped to the content length so setSpan never gets an index past
                    // the text.
                    spans.setSpan(
                            new ForegroundColorSpan(ContextCompat.getColor(textView.getContext(), R.color.theme_orange)),
                            Math.max(start, 0),
                            Math.max(end, 0) > fullContent.length() ? fullContent.length() : Math.max(end, 0),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    );
                }

                // Example: content "Hello World" with filter "wor": "world" is not an exact filter
                // word, but it contains "wor", so its location 6 plus offset 0 gives a span from 6
                // to 9.
                if (stringMatcher1.toLowerCase().contains(filter.toLowerCase())) {
                    // Moves the position to where the filter starts inside this word.
                    content_word_location += stringMatcher1.toLowerCase().indexOf(filter.toLowerCase());
                    start = content_word_location;
                    end = start + filter.length();
                    spans.setSpan(
                            new ForegroundColorSpan(ContextCompat.getColor(textView.getContext(), R.color.theme_orange)),
                            Math.max(start, 0),
                            Math.max(end, 0) > fullContent.length() ? fullContent.length() : Math.max(end, 0),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    );
                }

                // Logs the content, the word, whether it matched exactly, its location, the span
                // end and the filter words on every iteration.
                Timber.d("setColor %s %s %s %s %s %s", fullContent.toLowerCase(), stringMatcher1.toLowerCase(), stringArrayList2.contains(stringMatcher1.toLowerCase()), content_word_location, end, stringArrayList2.toString());
            }
        } catch (Exception e) {
            textView.setText(fullContent);
        }
    }
}
