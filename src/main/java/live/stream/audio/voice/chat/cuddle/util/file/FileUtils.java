package live.stream.audio.voice.chat.cuddle.util.file;

import java.io.File;

public class FileUtils {

  /** The file's length in bytes, or 0 when it is missing or a folder. */
  public static long getFileSize(File file) {
    return file != null && file.isFile() ? file.length() : 0;
  }
}
