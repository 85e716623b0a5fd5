/*
 * Keeps a process-wide reference to the CastBoxApplication so code without a Context can reach its
 * context, injection component, cold-launch flag and network interceptor. The application's
 * constructor sets the reference, and before that most getters return null.
 */
package live.stream.audio.voice.chat.cuddle.app

import android.app.Application
import android.content.Context
import live.stream.audio.voice.chat.cuddle.injection.component.ApplicationComponent
import okhttp3.Interceptor

object ApplicationHolder {
    private var castboxApplication: CastBoxApplication? = null

    @JvmStatic
    fun setCastboxApplication(application: CastBoxApplication?) {
        castboxApplication = application
    }

    @JvmStatic
    fun getAppContext(): Context? {
        return castboxApplication
    }

    @JvmStatic
    fun getApplication(): Application? {
        return castboxApplication
    }

    @JvmStatic
    fun getComponent(): ApplicationComponent? {
        return castboxApplication?.applicationComponent
    }

    @JvmStatic
    fun isColdLaunch(): Boolean? {
        return castboxApplication?.isColdLaunch()
    }

    @JvmStatic
    fun resetColdLaunch() {
        castboxApplication?.resetColdLaunch()
    }

    @JvmStatic
    fun getNetworkInterceptor(): Interceptor {
        // Unlike the other getters, this one throws if no application has been registered yet.
        return castboxApplication!!.getNetworkInterceptor()
    }
}
