package live.stream.audio.voice.chat.cuddle.engine.live

import fm.castbox.live.model.data.info.SocialUserList
import io.reactivex.functions.Function
import live.stream.audio.voice.chat.cuddle.data.model.Result

/**
 * Extracts the [SocialUserList] payload out of API response [Result] wrappers
 */
internal class SocialUserListUnwrapper : Function<Result<SocialUserList>, SocialUserList?> {

    /**
     * Null data comes back as null. Under RxJava 2 map that becomes a NullPointerException error,
     * not an empty emission.
     */
    override fun apply(result: Result<SocialUserList>): SocialUserList? {
        return result.data
    }

    companion object {
        /**
         * Single instance of [SocialUserListUnwrapper] -- there is no need for duplicates!
         */
        val INSTANCE = SocialUserListUnwrapper()
    }

}
