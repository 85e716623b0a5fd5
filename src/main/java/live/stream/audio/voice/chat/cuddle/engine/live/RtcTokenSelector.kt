/*
 * Used in flatMap, this keeps a token that passes its own validity check and otherwise switches to
 * a given fallback Observable.
 */
package live.stream.audio.voice.chat.cuddle.engine.live

import fm.castbox.live.model.data.token.RtcToken
import io.reactivex.Observable
import io.reactivex.functions.Function

class RtcTokenSelector(
    private val checkValid: Boolean,
    private val fallback: Observable<RtcToken>
) : Function<RtcToken, Observable<RtcToken>> {

    override fun apply(it: RtcToken): Observable<RtcToken> {
        return selectToken(it)
    }

    private fun selectToken(it: RtcToken): Observable<RtcToken> {
        // For example, a token whose isValid(checkValid) is true becomes a one-item Observable,
        // and a token that fails is dropped in favour of fallback.
        return if (it.isValid(checkValid)) Observable.just(it) else fallback
    }
}
