package live.stream.audio.voice.chat.cuddle.util

import android.media.MediaMetadataRetriever

object VideoDurationUtil {

    /** The video's duration in seconds (callers compare it with their limit), or 0 when the file can't be read. */
    @JvmStatic
    fun getDuration(path: String?): Long {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(path)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull()?.div(1000) ?: 0L
        } catch (e: RuntimeException) {
            0L
        } finally {
            retriever.release()
        }
    }
}
