/*
 * Lets the user type a room password into an OtpView. The right button enters the room through
 * LiveDataManager.enterRoomNew with that password; the request runs on the io scheduler and is
 * bound to the dialog's lifecycle. The left button only closes the dialog. A zero result code
 * dismisses the dialog and then passes the password to onEntered. Any other code toasts the
 * server's msg and keeps the dialog open, so the user can try again.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.password

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.mukesh.OtpView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore
import live.stream.audio.voice.chat.cuddle.engine.DataManager
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger
import live.stream.audio.voice.chat.cuddle.injection.component.FragmentComponent
import live.stream.audio.voice.chat.cuddle.ui.base.BaseRxDialogFragment
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil
import live.stream.audio.voice.chat.cuddle.util.ui.ToastUtil.ToastUtils

/**
 * A listener enters the password of a locked room ("roomId" argument). The room is entered with it
 * on the server; a right password hands on to [onEntered], a wrong one shows the server's message.
 */
class InputPasswordDialog : BaseRxDialogFragment(), View.OnClickListener {

    @Inject
    lateinit var rootStore: CuddleStore
    @Inject
    lateinit var dataManager: DataManager
    @Inject
    lateinit var clickUtil: SingleClickUtil
    @Inject
    lateinit var eventLogger: CastBoxEventLogger
    @Inject
    lateinit var glideLoadCoverUtils: GlideLoadCoverUtils
    @Inject
    lateinit var liveDataManager: LiveDataManager

    /**
     * Called only after a successful enter, with the trimmed password. The default does nothing,
     * so the opener must set it. As a plain field, it falls back to the default when the system
     * recreates the dialog.
     */
    var onEntered: (String) -> Unit = {}

    override fun injectComponent(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun getLayoutId(): Int = R.layout.dialog_live_password_create

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.left_btn).setOnClickListener(this)
        view.findViewById<TextView>(R.id.right_btn).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // When clickUtil refuses the tap, neither button does anything.
        if (!clickUtil.canClick()) return
        when (v?.id) {
            R.id.left_btn -> dismissAllowingStateLoss()
            R.id.right_btn -> {
                val otp = requireView().findViewById<OtpView>(R.id.otp_view)
                val password = otp.text.toString().trim()
                // The password must fill every OtpView cell. With 4 cells, "12 " trims to "12" and
                // is ignored without any message.
                if (password.length < otp.itemCount) return
                // Without a "roomId" argument, the tap does nothing.
                val roomId = requireArguments().getString("roomId") ?: return
                // bindToLifecycle ties the request to the dialog, so a result that arrives after
                // the dialog is destroyed is not delivered.
                liveDataManager.enterRoomNew(roomId, null, password, false)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(bindToLifecycle())
                        .subscribe({ result ->
                            if (result.code != 0) {
                                ToastUtils.show(result.msg)
                                return@subscribe
                            }
                            // The dialog is dismissed before onEntered runs. A stream error only
                            // prints and leaves the dialog open with no message.
                            dismissAllowingStateLoss()
                            onEntered(password)
                        }, { it.printStackTrace() })
            }
        }
    }
}
