package live.stream.audio.voice.chat.cuddle.util

import android.app.Activity
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import live.stream.audio.voice.chat.cuddle.app.ApplicationHolder
import live.stream.audio.voice.chat.cuddle.engine.local.LocalPreferences
import java.io.File

/**
 * Build and device facts. This is the chatroom build: the vivi and lite variants and the Samsung
 * store channel are off.
 */
object AppUtil {

    @JvmStatic
    fun isVivi() = false

    @JvmStatic
    fun isLite() = false

    @JvmStatic
    fun isChatroom() = true

    @JvmStatic
    fun isSamsungChannel() = false

    /** When false, senders below level 5 carry the "new" tag in headlines. */
    @JvmStatic
    fun isNewUserEnabled() = false

    /** Cached voice tags are shown before the fresh list arrives. */
    @JvmStatic
    fun shouldSkipCachedData() = false

    /** Actions that need an identity ask guests and anonymous accounts to log in. */
    @JvmStatic
    fun isLoginRequired() = true

    /** A session exists: a guest or a real account has been saved. */
    @JvmStatic
    fun isLoggedIn(): Boolean = ApplicationHolder.getComponent()?.preferencesHelper()?.account?.isValid == true

    @JvmStatic
    fun isAppInstalled(context: Context?, packageName: String): Boolean = try {
        context?.packageManager?.getPackageInfo(packageName, 0) != null
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    @JvmStatic
    fun isVersionSupported(context: Context, minVer: Int): Boolean = versionCode(context) >= minVer

    @JvmStatic
    fun processName(): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) return Application.getProcessName()
        return try {
            File("/proc/self/cmdline").readText().trim { it <= ' ' }
        } catch (e: Exception) {
            ""
        }
    }

    @JvmStatic
    fun versionName(context: Context?): String? = packageInfo(context)?.versionName

    @JvmStatic
    fun versionCode(context: Context?): Int = packageInfo(context)?.versionCode ?: 0

    @JvmStatic
    fun getAppVersionName(context: Context?) = versionName(context)

    @JvmStatic
    fun getAppVersionCode(context: Context?) = versionCode(context)

    @JvmStatic
    fun deviceModel(): String = "${Build.MANUFACTURER} ${Build.MODEL}"

    @JvmStatic
    fun getDeviceInfo(): String = "Android ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT}); ${deviceModel()}"

    @JvmStatic
    fun getLanguage(): String = LocaleUtils.getLanguage()

    @JvmStatic
    fun getAppLocale(preferencesHelper: LocalPreferences?): String = LocaleUtils.getLanguage()

    @JvmStatic
    fun rateApp(activity: Activity) {
        val id = activity.packageName
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$id")))
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$id")))
        }
    }

    @Suppress("DEPRECATION")
    private fun packageInfo(context: Context?) = try {
        context?.packageManager?.getPackageInfo(context.packageName, 0)
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
}
