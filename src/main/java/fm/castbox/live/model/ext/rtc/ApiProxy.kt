package fm.castbox.live.model.ext.rtc

import fm.castbox.live.model.data.token.RtcToken
import io.reactivex.Observable

/**
 * What the voice engine asks of the app: channel tokens, audio focus and the wake lock.
 */
interface ApiProxy {
    fun fetchToken(roomId: String, forceApi: Boolean, hasCross: Boolean): Observable<RtcToken>

    fun requestAudioFocus(): Int

    fun abandonAudioFocus(): Int

    fun acquireWakelock()

    fun releaseWakelock()

    fun isVivi(): Boolean
}
