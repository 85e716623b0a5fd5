/*
 * Answers connectivity questions from ConnectivityManager's active network and builds a user agent
 * string. Both device-id methods return one random UUID, made lazily on first use and kept only in
 * memory, so a new process gets a new id.
 */
package fm.castbox.net

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import java.util.Locale
import java.util.UUID

/**
 * The network state, and what identifies this device and app to the servers.
 */
object NetworkUtil {

    /**
     * by lazy is synchronized by default, so concurrent first calls still share one UUID.
     */
    private val installId: String by lazy { UUID.randomUUID().toString() }

    @SuppressLint("MissingPermission")
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        // Returns false, rather than throwing, when the service is missing or is not a
        // ConnectivityManager.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        // A null activeNetworkInfo counts as not connected.
        return manager.activeNetworkInfo?.isConnected == true
    }

    @JvmStatic
    fun isNetworkConnected(context: Context): Boolean = isNetworkAvailable(context)

    @JvmStatic
    fun isConnected(context: Context): Boolean = isNetworkAvailable(context)

    @SuppressLint("MissingPermission")
    @JvmStatic
    fun isWifiConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val info = manager.activeNetworkInfo ?: return false
        // A connected network that is not Wi-Fi gives false.
        return info.isConnected && info.type == ConnectivityManager.TYPE_WIFI
    }

    /** An id made once per install run, for devices that have no stored one yet. */
    @JvmStatic
    fun getDefaultDeviceId(): String = installId

    @JvmStatic
    fun getDeviceId(): String = installId

    @JvmStatic
    fun getLocale(): Locale = Locale.getDefault()

    /** The user agent the app's web pages are called with. */
    @JvmStatic
    fun buildUserAgent(app: Application, udid: String, country: String, countryCode: String?, uid: Int, locale: Any?): String {
        // Any exception leaves the version empty, giving "name/ (Android ..." rather than a
        // failure.
        val version = try {
            app.packageManager.getPackageInfo(app.packageName, 0).versionName
        } catch (e: Exception) {
            ""
        }
        // A null countryCode prints as empty, while a null locale prints as "null".
        return "${app.packageName}/$version (Android ${Build.VERSION.RELEASE}; ${Build.MODEL}) " +
                "udid=$udid; country=$country; countryCode=${countryCode ?: ""}; uid=$uid; locale=$locale"
    }
}
