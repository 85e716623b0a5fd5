/*
 * Joins a collection's elements into one string with a delimiter, in the collection's iteration
 * order, and trims strings while letting null pass through.
 */
package live.stream.audio.voice.chat.cuddle.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CollectionUtils {
  public static String join(String delim, Collection<String> list) {
    List<String> unorderedId = new ArrayList<>(list);

    String result = "";
    // The delimiter goes only between elements: join(",", [a, b, c]) gives "a,b,c", and an empty
    // collection gives an empty string.
    for (int i = 0; i < unorderedId.size(); i++) {
      result += unorderedId.get(i);
      if (i != unorderedId.size() - 1) {
        result += delim;
      }
    }
    return result;
  }

    public static String trim(String s) {
      return s == null ? null : s.trim();
    }
}
