package fm.castbox.utils.parcel

import java.io.File
import java.io.FileFilter
import java.io.InputStream

object FileIO {
    fun mkdirs(path: String) {
        File(path).mkdirs()
    }

    fun createDirectory(path: String) = mkdirs(path)

    /** Deletes what dir holds (only what filter accepts, when given), then dir itself when empty. */
    fun deleteDir(dir: File, filter: FileFilter?) {
        dir.listFiles(filter)?.forEach { if (it.isDirectory) deleteDir(it, filter) else it.delete() }
        if (dir.list()?.isEmpty() != false) dir.delete()
    }

    /** Copies input to the file at path; a null input writes nothing. */
    fun writeStreamToFile(input: InputStream?, path: String) {
        input?.use { stream -> File(path).outputStream().use { stream.copyTo(it) } }
    }
}
