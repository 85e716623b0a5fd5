package live.stream.audio.voice.chat.cuddle.engine.live

import io.reactivex.functions.Predicate
import live.stream.audio.voice.chat.cuddle.data.model.Result
import live.stream.audio.voice.chat.cuddle.vivi.data.store.story.VideoInfo

/**
 * Predicate to remove [Result]'s that don't have [Result.data] set
 */
internal class VideoInfoPresentFilter : Predicate<Result<VideoInfo>> {

    /**
     * True only for non-null data, so a VideoInfoUnwrapper placed after this filter sees non-null
     * data.
     */
    override fun test(result: Result<VideoInfo>): Boolean {
        return result.data != null
    }

    /**
     * Stateless, so the one shared instance can be reused across streams.
     */
    companion object {
        /** Singleton pattern  */
        val INSTANCE = VideoInfoPresentFilter()
    }

}
