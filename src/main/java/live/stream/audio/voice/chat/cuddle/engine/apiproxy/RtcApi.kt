/*
 * Provides the live audio engine with platform services through ApiProxy: RTC token fetching
 * delegated to LiveDataManager, audio focus handling, and CPU plus Wi-Fi wake locks. Focus changes
 * arrive at one listener that forwards gain and loss to LiveEngineWrapper. On API 26 and above,
 * one lazily built AudioFocusRequest is shared by request and abandon calls; older versions use
 * the deprecated calls with the same listener. The inner Wakelock helper acquires and releases
 * both locks together.
 */
package live.stream.audio.voice.chat.cuddle.engine.apiproxy

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.net.wifi.WifiManager
import android.os.Build
import android.os.PowerManager
import android.util.Log
import fm.castbox.live.model.data.token.RtcToken
import fm.castbox.live.model.ext.rtc.ApiProxy
import io.reactivex.Observable
import live.stream.audio.voice.chat.cuddle.data.store.RootStore
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.engine.live.LiveEngineWrapper
import live.stream.audio.voice.chat.cuddle.util.AppUtil

class RtcApi(private val context: Context, private val rootStore: RootStore,
             private val liveEngineWrapper: LiveEngineWrapper, private val liveDataManager: LiveDataManager):
    ApiProxy {

    private val wakelock by lazy { Wakelock() }
    private val audioManager by lazy { liveEngineWrapper.context.getSystemService(Context.AUDIO_SERVICE) as AudioManager }

    private val audioFocusListener = object : AudioManager.OnAudioFocusChangeListener {
        override fun onAudioFocusChange(focusChange: Int) {
            when (focusChange) {
                AudioManager.AUDIOFOCUS_GAIN -> liveEngineWrapper.onAudioFocusGained()
                // Only full gain and loss are forwarded; transient losses and can-duck changes
                // reach the log below and nothing else.
                AudioManager.AUDIOFOCUS_LOSS -> liveEngineWrapper.onAudioFocusLost()
            }
            Log.w(TAG, "audioFocusListener: $focusChange")
        }
    }

    private val audioFocusRequest by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mAudioAttributes = AudioAttributes
                .Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build()
            // With setWillPauseWhenDucked(true) the system does not duck automatically but reports
            // a can-duck loss, which the listener only logs.
            AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setOnAudioFocusChangeListener(audioFocusListener)
                .setAudioAttributes(mAudioAttributes)
                .setWillPauseWhenDucked(true)
                .build()
        } else {
            // Null below API 26, so the !! uses further down are only reached when the request
            // exists.
            null
        }
    }

    override fun fetchToken(roomId: String, forceApi: Boolean, hasCross: Boolean): Observable<RtcToken> {
        return liveDataManager.getRtcToken(roomId, forceApi, hasCross)
    }

    override fun requestAudioFocus(): Int {
        val af = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (audioManager).requestAudioFocus(
                audioFocusRequest!!)
        } else {
            @Suppress("DEPRECATION")
            (audioManager).requestAudioFocus(
                audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
        }
        // The raw result is returned unchanged, so callers can tell granted from failed.
        if (af == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Log.d(TAG, "Success to request audio focus for LIVE!!")
        } else {
            Log.w(TAG, "Failed to request audio focus for LIVE!!")
        }
        return af
    }

    override fun abandonAudioFocus(): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (audioManager).abandonAudioFocusRequest(audioFocusRequest!!)
        } else {
            @Suppress("DEPRECATION")
            (audioManager).abandonAudioFocus(audioFocusListener)
        }
    }

    override fun acquireWakelock() {
        wakelock.acquire()
    }

    override fun releaseWakelock() {
        wakelock.release()
    }

    override fun isVivi(): Boolean {
        return AppUtil.isVivi()
    }

    private inner class Wakelock {
        val powerWakelock by lazy {
            (context.getSystemService(Context.POWER_SERVICE) as? PowerManager)
            ?.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, RtcApi::class.java.simpleName)
        }

        val wifiWakelock by lazy {
            @Suppress("DEPRECATION")
            (context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager)
                ?.createWifiLock(RtcApi::class.java.simpleName)
        }

        fun acquire() {
            // Checking isHeld makes repeated acquire calls harmless: a reference-counted wake lock
            // acquired twice would otherwise need two releases.
            if (powerWakelock?.isHeld != true) {
                // Acquired without a timeout, so the partial lock keeps the CPU awake until
                // release is called.
                powerWakelock?.acquire()
            }

            if (wifiWakelock?.isHeld != true) {
                wifiWakelock?.acquire()
            }
        }

        fun release() {
            // Releasing only a held lock avoids the exception a reference-counted wake lock throws
            // when released more often than acquired.
            if (powerWakelock?.isHeld == true) {
                powerWakelock?.release()
            }

            if (wifiWakelock?.isHeld == true) {
                wifiWakelock?.release()
            }
        }
    }

    companion object {
        private const val TAG = "RtcApi"
    }
}
