package live.stream.audio.voice.chat.cuddle.engine.live

import fm.castbox.live.model.data.search.SearchUserList
import io.reactivex.functions.Function
import live.stream.audio.voice.chat.cuddle.data.model.Result

/**
 * Extracts the [SearchUserList] payload out of API response [Result] wrappers
 */
internal class SearchUserListUnwrapper : Function<Result<SearchUserList>, SearchUserList?> {

    /**
     * Null data is returned as is. RxJava 2 operators such as map fail with a NullPointerException
     * on a null return.
     */
    override fun apply(result: Result<SearchUserList>): SearchUserList? {
        return result.data
    }

    companion object {
        /**
         * Single instance of [SearchUserListUnwrapper] -- there is no need for duplicates!
         */
        val INSTANCE = SearchUserListUnwrapper()
    }

}
