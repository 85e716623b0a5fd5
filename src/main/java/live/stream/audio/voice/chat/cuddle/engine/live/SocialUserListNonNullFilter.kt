package live.stream.audio.voice.chat.cuddle.engine.live

import fm.castbox.live.model.data.info.SocialUserList
import io.reactivex.functions.Predicate
import live.stream.audio.voice.chat.cuddle.data.model.Result

/**
 * Predicate to filter out [Result]'s which don't have [Result.data] set
 */
internal class SocialUserListNonNullFilter : Predicate<Result<SocialUserList>> {

    /**
     * Same test as SocialUserListPresentFilter: true only when data is non-null, so either one can
     * guard an unwrapper.
     */
    override fun test(result: Result<SocialUserList>): Boolean {
        return result.data != null
    }

    companion object {


        /**
         * Single instance of [SocialUserListNonNullFilter] -- there is no need for duplicates!
         */
        val INSTANCE = SocialUserListNonNullFilter()
    }

}
