package live.stream.audio.voice.chat.cuddle.engine.adjust

import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * Records attribution events by their event token. Written to the log (Timber, tag "Adjust");
 * no attribution service is called.
 */
@Singleton
class AdjustEventLogger @Inject constructor() {
    fun trackEvent(token: String) {
        Timber.tag(TAG).i("event token=%s", token)
    }

    fun logEvent(token: String) = trackEvent(token)

    fun log(token: String) = trackEvent(token)

    companion object {
        private const val TAG = "Adjust"
    }
}
