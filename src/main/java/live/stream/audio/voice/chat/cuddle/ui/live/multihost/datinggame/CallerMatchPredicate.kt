/*
 * Matches a uid string against the stored call's uid, but only when the call's type is 1. Other
 * call types never match.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.multihost.datinggame

import fm.castbox.live.model.event.im.message.content.network.CallContent
import io.reactivex.functions.Predicate

internal class CallerMatchPredicate(private val call: CallContent) : Predicate<String> {
    override fun test(t: String) = isMatchingName(t)

    private fun isMatchingName(it: String) = call.uid == it && call.callType == 1
}
