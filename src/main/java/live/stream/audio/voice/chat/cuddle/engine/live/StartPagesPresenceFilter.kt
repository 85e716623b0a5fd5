/*
 * Lets only those Result values whose StartPages payload is non-null through an RxJava filter.
 */
package live.stream.audio.voice.chat.cuddle.engine.live

import io.reactivex.functions.Predicate
import live.stream.audio.voice.chat.cuddle.data.model.Result
import live.stream.audio.voice.chat.cuddle.data.model.StartPages

object StartPagesPresenceFilter: Predicate<Result<StartPages>> {

    override fun test(result: Result<StartPages>): Boolean {
        return isDataPresent(result)
    }

    private fun isDataPresent(result: Result<StartPages>): Boolean {
        // A non-null but empty StartPages still passes, because only null is checked.
        return result.data != null
    }

}
