package live.stream.audio.voice.chat.cuddle.engine.push

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import live.stream.audio.voice.chat.cuddle.app.ApplicationHolder
import live.stream.audio.voice.chat.cuddle.engine.DataManager
import live.stream.audio.voice.chat.cuddle.engine.local.LocalPreferences
import live.stream.audio.voice.chat.cuddle.ui.personal.TokenReportErrorHandler
import live.stream.audio.voice.chat.cuddle.ui.personal.TokenReportSuccessHandler
import timber.log.Timber

/**
 * Receives the push messages and the device token from Firebase Cloud Messaging. Each new token
 * is kept in the preferences and reported to the server, so pushes reach this device.
 */
open class EverestFirebaseMessagingService : FirebaseMessagingService() {

    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var preferences: LocalPreferences

    override fun onCreate() {
        super.onCreate()
        ApplicationHolder.getComponent()?.inject(this)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        preferences.setDeviceToken(token)
        reportToken(dataManager, token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        Timber.d("push from %s: %s", message.from, message.data)
    }

    companion object {
        /** Reports a device token to the server; an empty one is not sent. */
        @JvmStatic
        fun reportToken(dataManager: DataManager, token: String?) {
            if (token.isNullOrEmpty()) return
            dataManager.pushSwitch(token)
                    .subscribeOn(Schedulers.io())
                    .subscribe(TokenReportSuccessHandler(), TokenReportErrorHandler())
        }
    }
}
