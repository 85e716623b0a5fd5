/*
 * Lets the broadcaster lock the live room with a password typed into an OTP-style digit field. The
 * confirm button stays disabled until the trimmed input reaches the field's itemCount, and the
 * click handler checks that length again before sending anything. A valid entry is sent through
 * updateRoomInfo with privateType 1, run on the io scheduler and handled on the main thread. The
 * result code decides between showing the server message, opening the wallet coins screen, or a
 * success toast plus the optional mCallback. Any delivered result then closes the dialog.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.password

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.mukesh.OtpView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.store.RootStore
import live.stream.audio.voice.chat.cuddle.engine.DataManager
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter
import live.stream.audio.voice.chat.cuddle.injection.component.FragmentComponent
import live.stream.audio.voice.chat.cuddle.ui.base.BaseDialogFragment
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil
import live.stream.audio.voice.chat.cuddle.util.ui.ToastUtil.ToastUtils

class PasswordCreateDialog : BaseDialogFragment(), View.OnClickListener {

    @Inject
    lateinit var mRootStore: RootStore
    @Inject
    lateinit var mDataManager: DataManager
    @Inject
    lateinit var mClickUtil: SingleClickUtil
    @Inject
    lateinit var mEventLogger: CastBoxEventLogger
    @Inject
    lateinit var mGlideLoadCoverUtils: GlideLoadCoverUtils
    @Inject
    lateinit var mLiveDataManager: LiveDataManager
    /**
     * Optional hook run only after a result with neither code 1000 nor code 205. It is checked
     * with isInitialized before use, so leaving it unset is allowed.
     */
    lateinit var mCallback: () -> Unit


    override fun injectFragment(component: FragmentComponent) {
        component.inject(this)
    }

    override fun layoutResId(): Int {
        return R.layout.dialog_live_password_create
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Starts disabled because the field is empty when the view is created.
        view.findViewById<TextView>(R.id.right_btn).isEnabled = false
        view.findViewById<OtpView>(R.id.otp_view).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                // With itemCount 4, "12" leaves the button disabled and "1234" enables it.
                // Surrounding spaces are trimmed and do not count toward the length.
                view.findViewById<TextView>(R.id.right_btn).isEnabled = text.trim().length >= view.findViewById<OtpView>(R.id.otp_view).itemCount
            }

        })

        view.findViewById<TextView>(R.id.left_btn).setOnClickListener(this)
        view.findViewById<TextView>(R.id.right_btn).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Taps rejected by canClick are dropped, which keeps quick repeated taps from sending
        // duplicate requests.
        if (mClickUtil.canClick().not()) {
            return
        }


        when (v?.id) {
            R.id.left_btn -> {
                this.dismissAllowingStateLoss()
            }

            R.id.right_btn -> {
                val text = view!!.findViewById<OtpView>(R.id.otp_view).text.toString().trim()
                // A short entry returns without a request and leaves the dialog open.
                if (text.length < view!!.findViewById<OtpView>(R.id.otp_view).itemCount) {
                    return
                }

                mLiveDataManager
                        .updateRoomInfo(
                                privateType = 1,
                                password = text
                        )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ result ->
                            when (result.code) {
                                // Shows the server's own message and skips mCallback.
                                1000 -> {
                                    ToastUtils.show(result.msg)
                                }
                                // Opens the wallet coins screen and skips mCallback.
                                205 -> {
                                    AppRouter.openWalletCoins()
                                }
                                else -> {
                                    // Any code other than 1000 or 205 is handled as a successful
                                    // lock.
                                    ToastUtils.show(R.string.live_lock_setup_ok)
                                    if (this::mCallback.isInitialized) {
                                        mCallback.invoke()
                                    }
                                }
                            }
                            // Runs for every result code. A failed request only prints its stack
                            // trace, so the dialog stays open.
                            this.dismissAllowingStateLoss()
                        }, { it.printStackTrace() })
            }
        }
    }

    companion object {
    }
}
