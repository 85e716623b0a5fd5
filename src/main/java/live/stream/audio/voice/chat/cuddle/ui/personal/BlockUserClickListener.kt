/*
 * When a dialog's block button is pressed, this closes the dialog and starts two requests. The
 * first blocks the profile's uid from the signed-in account, and it is tied to the activity
 * through lifecycleSubscribe. The second is a kick request carrying the signed-in account's uid
 * and the profile uid; it is subscribed directly and does not wait for the block result. A block
 * with code 0 logs an event and marks the follow data as blocked, then shows and caches it. Any
 * other code shows the server message. The kick shows its message only for code 1008.
 */
package live.stream.audio.voice.chat.cuddle.ui.personal

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import live.stream.audio.voice.chat.cuddle.ui.base.lifecycleSubscribe
import live.stream.audio.voice.chat.cuddle.util.ui.ToastUtil
import fm.castbox.live.model.log.Logger

class BlockUserClickListener(private val activity: LivePersonalActivity) : MaterialDialog.SingleButtonCallback {

    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
        dialog.dismiss()
        val blockObservable = activity.liveDataManager.blockUser(activity.uid, activity.rootStore.account.uid)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        activity.lifecycleSubscribe(blockObservable,
            { arg ->
                if (arg.code == 0) {
                    activity.eventLogger.logEvent("lv_profile", "block", activity.uid.toString())
                    // Without follow data, the success branch ends after the event is logged, so
                    // nothing is shown or cached.
                    val socialData = activity.profile.followData ?: return@lifecycleSubscribe
                    socialData.blocked = true
                    activity.showSocialData(socialData)
                    activity.liveDataManager.saveSocialDataToCache(activity.uid, null, socialData)
                } else {
                    if (!arg.msg.isNullOrEmpty()) {
                        ToastUtil.show(arg.msg)
                    }
                }
            },
            { err ->
                Logger.logError(err, "block user(${activity.uid}) error!")
            })
        activity.liveDataManager.liveKickUser(activity.rootStore.account.uid.toString(), activity.rootStore.account.uid, activity.uid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ res ->
                if (res.code == 1008) {
                    if (!res.msg.isNullOrBlank()) {
                        ToastUtil.show(res.msg)
                    }
                }
            }, {
                it.printStackTrace()
            })
    }
}
