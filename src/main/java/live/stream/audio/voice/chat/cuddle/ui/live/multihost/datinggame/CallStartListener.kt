/*
 * Reacts to the result of a pre-call check for a dating-game seat. On success, and only while the
 * activity is not finishing, it puts the current user in the item at position, places a call to
 * the room for that item, resets the item and logs a tracking event.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.multihost.datinggame

import fm.castbox.live.model.event.im.message.content.network.CallContent
import live.stream.audio.voice.chat.cuddle.ui.live.LiveActivity

internal class CallStartListener(
    private val owner: DatingGameConfig,
    private val activity: LiveActivity,
    private val isInvite: Boolean,
    private val position: Int,
    private val isNewerFirst: Boolean?
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (it) {
            // If the activity is finishing, no call is placed and nothing is logged.
            if (activity.isFinishing) {
                return
            }
            if (isInvite) {
                owner.items[position].apply {
                    userInfo = owner.userSession.account.toLiveUserInfo()
                    // targetIndex is found by an equality lookup of the item in the list, not
                    // taken from position directly.
                    call = CallContent(1, owner.room.id, targetIndex = owner.items.indexOf(this))
                }.call!!.let { content -> owner.placeCall(content) }
                owner.resetItem(position)
                owner.tracker.logEvent("lv_rm_listener", "call_dating", owner.room.id, owner.userSession.account.uid)
            } else {
                // Calls that are not invites first wait for the owner's confirmation, given
                // isNewerFirst. After that they run the same steps as the invite branch.
                owner.confirmCall(isNewerFirst) {
                    owner.items[position].apply {
                        userInfo = owner.userSession.account.toLiveUserInfo()
                        call = CallContent(1, owner.room.id, targetIndex = owner.items.indexOf(this))
                    }.call!!.let { content -> owner.placeCall(content) }
                    owner.resetItem(position)
                    owner.tracker.logEvent("lv_rm_listener", "call_dating", owner.room.id, owner.userSession.account.uid)
                }
            }
        }
    }

}
