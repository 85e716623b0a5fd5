/*
 * Turns a Result wrapper into its VideoInfo payload, as a mapping step for an RxJava stream.
 */
package live.stream.audio.voice.chat.cuddle.engine.live

import io.reactivex.functions.Function
import live.stream.audio.voice.chat.cuddle.data.model.Result
import live.stream.audio.voice.chat.cuddle.vivi.data.store.story.VideoInfo

/**
 * Unwraps the [VideoInfo] object from a [Result] wrapper
 */
internal class VideoInfoUnwrapper : Function<Result<VideoInfo>, VideoInfo?> {

    override fun apply(result: Result<VideoInfo>): VideoInfo? {
        // Null data is passed through as is, and RxJava 2 rejects null from a mapper.
        return result.data
    }

    companion object {
        /** Singleton pattern  */
        val INSTANCE = VideoInfoUnwrapper()
    }

}
