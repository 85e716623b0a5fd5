/*
 * A single static setter that stores the given ThemeUtils in the app bar's themeUtils field,
 * overwriting any earlier value.
 */
package live.stream.audio.voice.chat.cuddle.ui.widget.theme;

import live.stream.audio.voice.chat.cuddle.util.ui.theme.ThemeUtils;

/** Sets the @Inject field of ThemeAppBarLayout. */
public final class ThemeAppBarLayout_MembersInjector {
  public static void injectThemeUtils(ThemeAppBarLayout instance, ThemeUtils themeUtils) {
    instance.themeUtils = themeUtils;
  }
}
