package live.stream.audio.voice.chat.cuddle.engine.live

import fm.castbox.live.model.data.info.SocialUserList
import io.reactivex.functions.Predicate
import live.stream.audio.voice.chat.cuddle.data.model.Result

/**
 * Predicate to filter out [Result]'s which don't have [Result.data] set
 */
internal class SocialUserListPresentFilter : Predicate<Result<SocialUserList>> {

    /**
     * Passes any non-null list, empty ones included. Only a missing payload is dropped.
     */
    override fun test(result: Result<SocialUserList>): Boolean {
        return result.data != null
    }

    /**
     * Stateless, so this single instance can be shared by all streams.
     */
    companion object {
        /**
         * Single instance of [SocialUserListPresentFilter] -- there is no need for duplicates!
         */
        val INSTANCE = SocialUserListPresentFilter()
    }

}
