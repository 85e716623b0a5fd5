package live.stream.audio.voice.chat.cuddle.data.store;

import info.izumin.android.droidux.a_2;
import info.izumin.android.droidux.g;

import live.stream.audio.voice.chat.cuddle.data.store.sensitive_word.SensitiveWords;
import live.stream.audio.voice.chat.cuddle.data.store.sensitiveword.SensitiveWordsReducer;

/**
 * Reacts only to SensitiveWordsReducer.UpdateAction or its subclasses by calling
 * onUpdateSensitiveWords on c(). A non-null SensitiveWords result goes to a(SensitiveWords).
 */
final class HubStore extends g<SensitiveWords, SensitiveWordsReducer> {

    protected HubStore(SensitiveWords sensitiveWords, SensitiveWordsReducer sensitiveWordsReducer) {
        super(sensitiveWords, sensitiveWordsReducer);
    }

    @Override
    protected synchronized void a(a_2 action) {
        SensitiveWords newState = null;
        final Class actionClass = action.getClass();
        if (SensitiveWordsReducer.UpdateAction.class.isAssignableFrom(actionClass)) {
            // Unlike most handlers in this package, this call receives only the cast action and
            // not b().
            newState = c().onUpdateSensitiveWords(
                    (SensitiveWordsReducer.UpdateAction) action);
        }
        // A null result from onUpdateSensitiveWords is dropped here, just like an unmatched
        // action.
        if (newState != null) {
            a(newState);
        }
    }

}
