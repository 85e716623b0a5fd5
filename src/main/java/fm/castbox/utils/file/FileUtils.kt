package fm.castbox.utils.file

import java.io.File

object FileUtils {
    /** Writes bytes to dir/fileName, making dir when missing. */
    fun saveBytes(bytes: ByteArray, dir: String, fileName: String) {
        val folder = File(dir)
        folder.mkdirs()
        File(folder, fileName).writeBytes(bytes)
    }
}
