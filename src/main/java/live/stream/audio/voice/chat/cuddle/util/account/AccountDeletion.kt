/*
 * Links a confirmation dialog to a server request and the local sign-out that follows. show needs
 * the application component. The positive button builds the viviDeleteCount request on the io
 * scheduler, delivers its result on the main thread, and subscribes through the activity. A zero
 * code then clears the stored data, sets a null account, posts LogoutEvent and finishes the
 * screen, in that order.
 */
package live.stream.audio.voice.chat.cuddle.util.account

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.app.ApplicationHolder
import live.stream.audio.voice.chat.cuddle.data.store.account.AccountActions
import live.stream.audio.voice.chat.cuddle.ui.base.BaseActivity
import live.stream.audio.voice.chat.cuddle.ui.base.lifecycleSubscribe
import live.stream.audio.voice.chat.cuddle.ui.main.LogoutEvent
import live.stream.audio.voice.chat.cuddle.ui.widget.dialog.DialogFactory
import live.stream.audio.voice.chat.cuddle.util.ui.ToastUtil
import live.stream.audio.voice.chat.cuddle.util.ui.account.AccountUtil

object AccountDeletion {

    /**
     * Asks for confirmation, then deletes the signed-in account on the server. Once it is deleted,
     * the account is cleared here as at logout, Flutter is told and the screen closes; a refused or
     * failed request leaves everything as it was.
     */
    @JvmStatic
    fun show(activity: BaseActivity) {
        // Without an application component no dialog is shown.
        val component = ApplicationHolder.getComponent() ?: return
        DialogFactory.Builder(activity)
                .title(R.string.delete_account)
                .content(R.string.delete_account_msg)
                .negativeText(R.string.cancel)
                .positiveText(R.string.delete)
                .onPositive { _, _ ->
                    val request = component.liveDataManager().viviDeleteCount()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                    // The request is built and started here, when the user confirms. Nothing is
                    // sent while the dialog is merely open.
                    activity.lifecycleSubscribe(request, {
                        // A non-zero code counts as a refusal. The server's message is toasted,
                        // which shows nothing when it is blank, and no local state changes.
                        if (it.code != 0) {
                            ToastUtil.show(it.msg)
                            return@lifecycleSubscribe
                        }
                        AccountUtil.clearAll(component.preferencesHelper(), component.preferencesManager())
                        // The returned stream is subscribed without handlers, so its outcome is
                        // not observed here.
                        activity.mRootStore.dispatch(AccountActions.SetAccount(null)).subscribe()
                        component.eventBus().post(LogoutEvent())
                        activity.finish()
                    }, { ToastUtil.show(R.string.playback_error_unknown) })
                }
                .build()
                .show()
    }
}
