/*
 * A bottom-sheet dialog offering Google, Facebook, email and Twitter sign-in buttons, each
 * forwarding its tap to a host-supplied callback and then closing. The host must assign
 * mSelectedLoginMethodCallback before the user taps, or taps are ignored. Which buttons stay
 * visible depends on the AppUtil isVivi, isLite and isChatroom checks made in onViewCreated.
 */
package live.stream.audio.voice.chat.cuddle.ui.personal.login

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.injection.component.FragmentComponent
import live.stream.audio.voice.chat.cuddle.ui.base.BaseDialogFragment
import live.stream.audio.voice.chat.cuddle.util.AppUtil
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil

class LoginMethodDialog : BaseDialogFragment(), View.OnClickListener {


    @Inject lateinit var mClickUtil: SingleClickUtil

    /**
     * Must be assigned by the host before use; onClick checks isInitialized, so an unset callback
     * turns taps into no-ops instead of throwing.
     */
    lateinit var mSelectedLoginMethodCallback: SelectedLoginMethodCallBack // 选择登陆方式回调

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return BottomSheetDialog(context!!, R.style.Theme_CastBox_Live_BottomSheetDialog_Light)
    }

    override fun injectFragment(component: FragmentComponent) {
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<FrameLayout>(R.id.dialog_fl_google).setOnClickListener(this)
        view.findViewById<FrameLayout>(R.id.dialog_fl_facebook).setOnClickListener(this)
        view.findViewById<FrameLayout>(R.id.dialog_fl_email).setOnClickListener(this)
        view.findViewById<FrameLayout>(R.id.dialog_fl_twitter).setOnClickListener(this)

        // The checks are exclusive and run in order, so isVivi wins over the others; for example,
        // the lite case hides email and Twitter, leaving only Google and Facebook.
        if(AppUtil.isVivi()) {
            view.findViewById<FrameLayout>(R.id.dialog_fl_twitter).visibility = View.GONE
        } else if(AppUtil.isLite()) {
            view.findViewById<FrameLayout>(R.id.dialog_fl_email).visibility = View.GONE
            view.findViewById<FrameLayout>(R.id.dialog_fl_twitter).visibility = View.GONE
        } else if(AppUtil.isChatroom()) {
            view.findViewById<FrameLayout>(R.id.dialog_fl_twitter).visibility = View.GONE
        }

    }

    /**
     * Makes the parent of the root layout transparent so its background does not show behind the
     * sheet's own layout; a parent that is not a View is skipped.
     */
    override fun onStart() {
        super.onStart()
        (requireView().findViewById<LinearLayout>(R.id.dialog_login_method_root).parent as? View)?.setBackgroundColor(resources.getColor(R.color.transparent))
    }


    override fun onClick(v: View?) {
        // Taps rejected by the single-click throttle or made before the callback is set return
        // here, so the dialog stays open.
        if(!mClickUtil.isClickAllowed() || !this::mSelectedLoginMethodCallback.isInitialized) return

        when(v?.id) {
            R.id.dialog_fl_google -> mSelectedLoginMethodCallback.loginWithGoogle()

            R.id.dialog_fl_facebook -> mSelectedLoginMethodCallback.loginWithFacebook()

            R.id.dialog_fl_email -> mSelectedLoginMethodCallback.loginWithEmail()

            R.id.dialog_fl_twitter -> mSelectedLoginMethodCallback.loginWithTwitter()
        }
        // Runs after every allowed tap, including one whose id matches none of the branches above.
        dismiss()
    }

    override fun layoutResId(): Int {
        return R.layout.dialog_login_method
    }

}
