package live.stream.audio.voice.chat.cuddle.ui.personal

import a.a.a_2
import io.reactivex.functions.Consumer

/**
 * Stateless, so one instance serves every extraction in the adapter.
 */
object ExtractErrorConsumer : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        logError(throwable)
    }

    private fun logError(throwable: Throwable) {
        a_2.b(throwable, "Extract error!")
    }
}
