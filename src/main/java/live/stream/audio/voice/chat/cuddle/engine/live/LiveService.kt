package live.stream.audio.voice.chat.cuddle.engine.live

import android.app.Service
import android.content.Intent
import android.os.IBinder
import live.stream.audio.voice.chat.cuddle.app.CastBoxApplication
import live.stream.audio.voice.chat.cuddle.data.store.MultimediaStore

/**
 * The bound service LiveManager talks to; its binder is the live engine. Fields are set by
 * ApplicationComponent.inject(LiveService) through LiveServiceMembersInjector.
 */
class LiveService : Service() {

    lateinit var liveController: LiveEngineWrapper

    lateinit var liveStore: MultimediaStore

    override fun onCreate() {
        super.onCreate()
        (application as CastBoxApplication).applicationComponent.inject(this)
    }

    override fun onBind(intent: Intent?): IBinder = liveController

    override fun onDestroy() {
        liveController.release()
        super.onDestroy()
    }
}
