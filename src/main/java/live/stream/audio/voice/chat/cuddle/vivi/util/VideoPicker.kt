package live.stream.audio.voice.chat.cuddle.vivi.util

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import java.io.File
import java.io.FileInputStream

/** The profile video picker's request codes and its file helpers. */
object VideoPicker {
    const val CODE_RECORD_VIDEO = 0x1101
    const val CODE_CHOOSE_VIDEO = 0x1102

    /** The file path the content resolver holds for the Uri (its DATA column), or null. */
    @JvmStatic
    fun getPath(context: Context, uri: Uri): String? {
        if ("file".equals(uri.scheme, ignoreCase = true)) return uri.path
        return try {
            context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
                if (it.moveToFirst()) it.getString(0) else null
            }
        } catch (e: Exception) {
            null
        }
    }

    /** The media store Uri of the video at the path, or a file Uri when the store doesn't hold it. */
    @JvmStatic
    fun getVideoUri(context: Context, path: String?): Uri {
        if (path != null) context.contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.MediaColumns._ID),
                MediaStore.MediaColumns.DATA + "=?", arrayOf(path), null)?.use {
            if (it.moveToFirst()) return ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, it.getLong(0))
        }
        return Uri.fromFile(File(path ?: ""))
    }

    /** Copies what the descriptor reads into a file in the cache directory and returns it. */
    @JvmStatic
    fun saveToFile(context: Context, fd: ParcelFileDescriptor?): File {
        val file = File(context.cacheDir, "video_" + System.currentTimeMillis() + ".mp4")
        fd?.use { FileInputStream(it.fileDescriptor).use { input -> file.outputStream().use { input.copyTo(it) } } }
        return file
    }
}
