/*
 * Applies a confirmed follow or unfollow from LiveUserInfoDialog to the dialog's state. It reads
 * and writes the dialog's social cache, view model and notification store, then refreshes the
 * follow button. The cached follow flag is flipped before the cache and counter updates, which
 * read its new value.
 */
package live.stream.audio.voice.chat.cuddle.ui.live

import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentActivity
import fm.castbox.live.model.data.account.SocialData
import io.reactivex.functions.Consumer
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.ui.live.listener.FollowNotificationDialog
import live.stream.audio.voice.chat.cuddle.ui.live.listener.LiveFragment

/**
 * Applies a changed follow state from LiveUserInfoDialog: updates the cached social data and the follow button
 */
internal class FollowClickConsumer(private val data: SocialData, private val dialog: LiveUserInfoDialog) :
    Consumer<Boolean> {
    override fun accept(it: Boolean) {
        if (dialog.roomUser.userInfo.uid == dialog.selfUser.uid) {
            val fragment = dialog.parentFragment
            if (fragment is LiveFragment) {
                // A null selfAboutLookData counts as not followed, so true is passed.
                fragment.updateFollowing(!(dialog.viewModel.selfAboutLookData?.isFollowed ?: false))
            }

            // data.isFollowed still holds the old value here, so notifyFollowed fires only when
            // changing to followed.
            if (!data.isFollowed) {
                dialog.followPresenter.notifyFollowed()
            }
        }
        if (false == dialog.notifyStore.hasShownNotification()) {
            // The shown flag is set only when the prompt appears, so with notifications enabled
            // this check runs again on every click.
            if (!NotificationManagerCompat.from(dialog.context!!).areNotificationsEnabled()) {
                val notificationDialog = FollowNotificationDialog()
                notificationDialog.show(
                    (dialog.context as FragmentActivity).supportFragmentManager,
                    "followed notification"
                )
                dialog.notifyStore.setShownNotification(true)
            }
        }

        // Every later step reads this flipped value.
        data.isFollowed = !data.isFollowed
        dialog.socialCache.update(
            dialog.selfUser.uid, null,
            data
        )

        dialog.socialCache.update(
            dialog.selfUser.uid,
            dialog.roomUser.userInfo.uid,
            dialog.viewModel.lookAboutRoomData
        )
        val meCache =
            dialog.socialCache.find(
                null,
                dialog.selfUser.uid
            )
        if (meCache != null) {
            // A cached following count of 5 becomes 6 after a follow and 4 after an unfollow.
            meCache.followingCount =
                if (data.isFollowed) meCache.followingCount + 1 else meCache.followingCount - 1
            dialog.socialCache.update(null, dialog.selfUser.uid, meCache)
        }
        dialog.findViewById<TextView>(R.id.follow_btn).isSelected = data.isFollowed
        dialog.findViewById<TextView>(R.id.follow_btn).text = dialog.getString(if (data.isFollowed)
            R.string.live_userinfo_following
            else R.string.live_userinfo_follow)
        // The button is left clickable whatever the new state.
        dialog.findViewById<TextView>(R.id.follow_btn).isClickable = true
    }
}
