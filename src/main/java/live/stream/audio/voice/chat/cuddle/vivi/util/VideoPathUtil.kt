package live.stream.audio.voice.chat.cuddle.vivi.util

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.MediaStore

/** Resolves a picked video's Uri to a file path: file Uris, media documents and media store rows. */
object VideoPathUtil {
    @JvmStatic
    fun getPath(context: Context, uri: Uri): String? {
        if ("file".equals(uri.scheme, ignoreCase = true)) return uri.path
        if (DocumentsContract.isDocumentUri(context, uri) && uri.authority == "com.android.providers.media.documents") {
            val id = DocumentsContract.getDocumentId(uri).substringAfter(':').toLongOrNull() ?: return null
            return VideoPicker.getPath(context, ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id))
        }
        return VideoPicker.getPath(context, uri)
    }
}
