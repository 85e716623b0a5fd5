package live.stream.audio.voice.chat.cuddle.engine.live

import fm.castbox.live.model.data.info.SocialUserList
import io.reactivex.functions.Function
import live.stream.audio.voice.chat.cuddle.data.model.Result

/**
 * Extracts the [SocialUserList] data payload out of a [Result] wrapper
 */
internal class SocialUserListDataExtractor : Function<Result<SocialUserList>, SocialUserList?> {

    /**
     * Same mapping as SocialUserListUnwrapper. Run a non-null filter first if the result feeds
     * RxJava 2 map.
     */
    override fun apply(result: Result<SocialUserList>): SocialUserList? {
        return result.data
    }

    companion object {
        /**
         * Single instance of [SocialUserListDataExtractor] -- there is no need for duplicates!
         */
        val INSTANCE = SocialUserListDataExtractor()
    }

}
