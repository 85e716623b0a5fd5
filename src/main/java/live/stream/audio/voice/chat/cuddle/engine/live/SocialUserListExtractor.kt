/*
 * Pulls the SocialUserList payload out of a Result, for use as an RxJava map step on user list
 * responses.
 */
package live.stream.audio.voice.chat.cuddle.engine.live

import fm.castbox.live.model.data.info.SocialUserList
import io.reactivex.functions.Function
import live.stream.audio.voice.chat.cuddle.data.model.Result

object SocialUserListExtractor: Function<Result<SocialUserList>, SocialUserList?> {

    override fun apply(it: Result<SocialUserList>): SocialUserList? {
        return extractData(it)
    }

    private fun extractData(it: Result<SocialUserList>): SocialUserList? {
        // Null data is returned unchanged, and nothing in this object filters it out first.
        return it.data
    }

}
