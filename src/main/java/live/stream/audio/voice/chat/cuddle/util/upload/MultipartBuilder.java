/*
 * Turns a map of string fields into a map of text request bodies under the same keys.
 */
package live.stream.audio.voice.chat.cuddle.util.upload;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import timber.log.Timber;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MultipartBuilder {

  public static Map<String, RequestBody> buildParts(Map<String, String> data) {
    Map<String, RequestBody> parts = new HashMap<>();
    Iterator iterator = data.keySet().iterator();
    while (iterator.hasNext()) {
      String key = (String) iterator.next();
      // Logs every key and value.
      Timber.d("key %s value %s", key, data.get(key));
      parts.put(key, buildTextPart(data.get(key)));
    }

    return parts;
  }

  public static RequestBody buildTextPart(String data) {
    // A null value becomes an empty body instead of failing.
    data = data == null ? "" : data;
    // Every part is sent with the multipart/form-data media type.
    return RequestBody.create(MediaType.parse("multipart/form-data"), data);
  }
}
