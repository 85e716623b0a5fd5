/*
 * Pulls the SocialData payload out of a Result, for use as a map step after
 * SocialDataPresenceFilter.
 */
package live.stream.audio.voice.chat.cuddle.engine.live

import fm.castbox.live.model.data.account.SocialData
import io.reactivex.functions.Function
import live.stream.audio.voice.chat.cuddle.data.model.Result

object SocialDataExtractor: Function<Result<SocialData>, SocialData?> {

    override fun apply(result: Result<SocialData>): SocialData? {
        return extractData(result)
    }

    private fun extractData(result: Result<SocialData>): SocialData? {
        // A Result with null data yields null, which RxJava 2 map rejects.
        return result.data
    }

}
