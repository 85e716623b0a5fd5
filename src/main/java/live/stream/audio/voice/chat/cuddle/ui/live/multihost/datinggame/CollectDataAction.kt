/*
 * Appends each visited view's data to the caller-owned result list, in the order the views are
 * visited. The index is ignored.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.multihost.datinggame

import live.stream.audio.voice.chat.cuddle.ui.widget.DatingGameUserView

internal class CollectDataAction(private val result: MutableList<Any?>) : (Int, DatingGameUserView) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") index: Int, view: DatingGameUserView) {
        result.add(view.data)
    }
}
