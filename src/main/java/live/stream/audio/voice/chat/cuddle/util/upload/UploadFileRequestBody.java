/*
 * Wraps a file as a RequestBody that reports upload progress. The constructor builds an inner file
 * body and reads the file size. createPart wraps this body in a form-data part under the file's
 * name. When OkHttp calls writeTo, the inner body writes into a counting sink that passes running
 * byte totals to the listener.
 */
package live.stream.audio.voice.chat.cuddle.util.upload;

import java.io.File;
import java.io.IOException;

import live.stream.audio.voice.chat.cuddle.util.file.FileUtils;
import timber.log.Timber;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class UploadFileRequestBody extends RequestBody {

  public interface ProgressListener {
    void onProgress(long value, long total, boolean done);
  }

  private BufferedSink sink;
  private File file;
  private RequestBody multipartBody;
  private ProgressListener listener;
  /**
   * Stays -1 when reading the file size throws, and that value is then reported as the content
   * length and as the progress total.
   */
  private long contentLength = -1;

  public UploadFileRequestBody(File file, ProgressListener listener) {
    this.file = file;
    // The inner body does the actual file streaming; this class supplies the length and wraps the
    // sink around it.
    this.multipartBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
    this.listener = listener;
  try {
    contentLength = FileUtils.getFileSize(file);
    }catch (Exception e){
        Timber.e("UploadFileRequestBody Exception %s", e.getMessage());
    }
  }

  public MultipartBody.Part createPart(String key) {
    // Passing this rather than the inner body is what routes the upload through the counting sink.
    return MultipartBody.Part.createFormData(key, fileName(), this);
  }

  public String fileName() {
    return file == null ? "" : file.getName();
  }

  @Override public MediaType contentType() {
    return multipartBody.contentType();
  }

  @Override public long contentLength() throws IOException {
    return contentLength;
  }

  @Override public void writeTo(BufferedSink sink) throws IOException {
    // Each call (OkHttp may write the body again, e.g. on a retry) gets a new counting sink over the
    // sink it is given, counting from zero.
    this.sink = Okio.buffer(wrapSink(sink));

    multipartBody.writeTo(this.sink);
    // The buffered sink has to be flushed so its last bytes reach the counting sink and the final
    // progress call fires.
    this.sink.flush();
  }

  // reports the written byte count to the listener after every chunk
  private Sink wrapSink(Sink sink) {
    return new ForwardingSink(sink) {
      long bytesWritten = 0L;
      long totalBytes = 0L;

      @Override public void write(Buffer source, long byteCount) throws IOException {
        super.write(source, byteCount);
        // The total is read on the first write and kept for the rest of this write pass.
        if (totalBytes == 0) {
          totalBytes = contentLength();
        }

        bytesWritten += byteCount;
        // Done is true when the count reaches the total: an 18000-byte file written as 8192, 8192
        // and 1616 bytes reports done only on the third call.
        listener.onProgress(bytesWritten, totalBytes, bytesWritten == totalBytes);
      }
    };
  }
}
