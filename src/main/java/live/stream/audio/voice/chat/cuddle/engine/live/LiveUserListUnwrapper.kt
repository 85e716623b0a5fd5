package live.stream.audio.voice.chat.cuddle.engine.live

import fm.castbox.live.model.data.topfans.LiveUserList
import io.reactivex.functions.Function
import live.stream.audio.voice.chat.cuddle.data.model.Result

/**
 * Extracts the [LiveUserList] payload out of API response [Result] wrappers.
 */
internal class LiveUserListUnwrapper : Function<Result<LiveUserList>, LiveUserList?> {

    /**
     * Passes data through unchanged, null included. RxJava 2 map turns a null return into a
     * NullPointerException error.
     */
    override fun apply(result: Result<LiveUserList>): LiveUserList? {
        return result.data
    }

    companion object {
        /**
         * Single instance of [LiveUserListUnwrapper] -- there is no need for duplicates!
         */
        val INSTANCE = LiveUserListUnwrapper()
    }

}
