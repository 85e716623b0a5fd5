/*
 * Lets only those Result values whose SocialData is non-null through an RxJava filter, so a later
 * extractor gets data.
 */
package live.stream.audio.voice.chat.cuddle.engine.live

import fm.castbox.live.model.data.account.SocialData
import io.reactivex.functions.Predicate
import live.stream.audio.voice.chat.cuddle.data.model.Result

object SocialDataPresenceFilter: Predicate<Result<SocialData>> {

    override fun test(result: Result<SocialData>): Boolean {
        return isDataPresent(result)
    }

    private fun isDataPresent(result: Result<SocialData>): Boolean {
        // Only the null check is made; the content of SocialData is not inspected.
        return result.data != null
    }

}
