package live.stream.audio.voice.chat.cuddle.ui.live.broadcaster

import timber.log.Timber

/**
 * A named error logger for game data observation.
 */
object GameDataErrorLogger : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        // The fixed text marks the error as coming from game data observation.
        Timber.d(it, "observeGameDataState error!")
    }
}
