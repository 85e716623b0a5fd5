/*
 * Static helpers for screen metrics, unit conversion and the status bar. The screen-size and
 * status-bar-height helpers read the given context's resources, or Resources.getSystem() when the
 * context is null. The dp and sp converters use the system display metrics. The status bar helpers
 * build on each other: setTransparentStatusBar clears the bar colour and lets content draw under
 * it. It then sets the icon contrast through setStatusBarDarkMode, which applyTheme and the light
 * and theme wrappers also use.
 */
package live.stream.audio.voice.chat.cuddle.util.ui

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDelegate

object UiUtils {

    @JvmStatic
    fun getScreenWidth(context: Context?): Int =
        (context?.resources ?: Resources.getSystem()).displayMetrics.widthPixels

    @JvmStatic
    fun screenWidth(context: Context?): Int = getScreenWidth(context)

    @JvmStatic
    fun getScreenHeight(context: Context?): Int =
        (context?.resources ?: Resources.getSystem()).displayMetrics.heightPixels

    /**
     * Truncates rather than rounds: 3 dp at density 2.625 gives 7.875 px, returned as 7.
     */
    @JvmStatic
    fun dpToPx(dp: Int): Int = dpToPx(dp.toFloat()).toInt()

    /**
     * Uses the system display metrics, not those of a context.
     */
    @JvmStatic
    fun dpToPx(dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics)

    @JvmStatic
    fun dp(dp: Int): Int = dpToPx(dp)

    /**
     * Scales by the system font scale as well as density. For example, 14 sp at density 2 and font
     * scale 1.3 gives 36.4 px.
     */
    @JvmStatic
    fun spToPx(sp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().displayMetrics)

    @JvmStatic
    @JvmOverloads
    fun getStatusBarHeight(context: Context? = null): Int {
        val resources = context?.resources ?: Resources.getSystem()
        // Looks up the framework's status_bar_height dimension by name. An id of 0 means it is
        // absent, and the height is then reported as 0.
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }

    @JvmStatic
    fun getDeviceOrientation(context: Context): Int = context.resources.configuration.orientation

    /**
     * isShown requires this view and all its ancestors to be visible and attached.
     * getGlobalVisibleRect then requires some part of it to be on screen, so it is false for a
     * view scrolled fully out of its parent.
     */
    @JvmStatic
    fun isShownOnScreen(view: View): Boolean = view.isShown && view.getGlobalVisibleRect(Rect())

    @JvmStatic
    fun setStatusBarColor(activity: Activity?, color: Int) {
        val window = activity?.window ?: return
        // Without this flag the window does not draw the system bar background, and statusBarColor
        // has no effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
    }

    @JvmStatic
    fun setTransparentStatusBar(activity: Activity, dark: Boolean) {
        setStatusBarColor(activity, Color.TRANSPARENT)
        // Assigning here replaces every existing visibility flag. The icon contrast is therefore
        // set again afterwards, and calling setStatusBarDarkMode first would lose it.
        activity.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        setStatusBarDarkMode(activity, dark)
    }

    @JvmStatic
    fun setLightStatusBar(activity: Activity) = setStatusBarDarkMode(activity, false)

    /** Dark mode: light icons on the status bar; otherwise dark icons for a light background. */
    @JvmStatic
    fun setStatusBarDarkMode(activity: Activity, dark: Boolean) {
        // The light status bar flag exists from API 23. Older versions keep their default icons.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
        val decor = activity.window.decorView
        // Only the light-bar bit changes, so other flags are kept, such as the layout flags set by
        // setTransparentStatusBar.
        decor.systemUiVisibility = if (dark) {
            decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        } else {
            decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    /** light: the page is light, so the status bar gets dark icons. */
    @JvmStatic
    fun setStatusBarTheme(activity: Activity, light: Boolean) = setStatusBarDarkMode(activity, !light)

    @JvmStatic
    fun applyTheme(activity: Activity, dark: Boolean) {
        // Night mode is app-wide, and running activities are recreated to pick it up. The status
        // bar icons on this activity are updated immediately.
        AppCompatDelegate.setDefaultNightMode(
            if (dark) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO)
        setStatusBarDarkMode(activity, dark)
    }

    /**
     * The tree observer keeps both listeners. Remove them with unbindScrollListeners, passing the
     * same instances.
     */
    @JvmStatic
    fun bindScrollListeners(view: View, layoutListener: ViewTreeObserver.OnGlobalLayoutListener,
                            scrollListener: ViewTreeObserver.OnScrollChangedListener) {
        view.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        view.viewTreeObserver.addOnScrollChangedListener(scrollListener)
    }

    @JvmStatic
    fun unbindScrollListeners(view: View, layoutListener: ViewTreeObserver.OnGlobalLayoutListener,
                              scrollListener: ViewTreeObserver.OnScrollChangedListener) {
        view.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        view.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
    }

}
