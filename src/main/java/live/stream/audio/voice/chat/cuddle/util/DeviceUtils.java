package live.stream.audio.voice.chat.cuddle.util;

import android.os.Build;
import android.text.TextUtils;
import java.lang.reflect.Method;

public class DeviceUtils {

  /** MIUI and EMUI, whose window managers break translucent swipe-back windows. */
  public static boolean isRestrictedRom() {
    return !TextUtils.isEmpty(systemProperty("ro.miui.ui.version.name"))
        || !TextUtils.isEmpty(systemProperty("ro.build.version.emui"));
  }

  /** Android 8.0, where a translucent activity may not fix its orientation. */
  public static boolean isRestrictedRomVersion() {
    return Build.VERSION.SDK_INT == Build.VERSION_CODES.O;
  }

  private static String systemProperty(String key) {
    try {
      Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class);
      return (String) get.invoke(null, key);
    } catch (ReflectiveOperationException | RuntimeException e) {
      return null;
    }
  }
}
