/*
 * Shows a dialog that asks the user to rate the app and routes each answer differently. The close
 * icon logs a neutral event. The left button opens an email chooser prefilled with device and
 * account details and records the advice through AppRaterHelper. The right button opens the store
 * listing and records a rating. Dependencies come from component injection. Click listeners and
 * the highlighted text are set once the views exist, the window is resized on every onStart, and
 * every click path logs its event and then dismisses.
 */
package live.stream.audio.voice.chat.cuddle.ui.rate

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.WindowManager

import androidx.fragment.app.FragmentActivity

import com.google.firebase.iid.FirebaseInstanceId

import javax.inject.Inject

import kotlinx.android.synthetic.main.dialog_app_rater.*

import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.store.RootStore
import live.stream.audio.voice.chat.cuddle.engine.RemoteConfig
import live.stream.audio.voice.chat.cuddle.engine.local.LocalPreferences
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger
import live.stream.audio.voice.chat.cuddle.injection.component.FragmentComponent
import live.stream.audio.voice.chat.cuddle.ui.base.BaseDialogFragment
import live.stream.audio.voice.chat.cuddle.util.AppUtil
import live.stream.audio.voice.chat.cuddle.util.ui.UiUtils
import timber.log.Timber

class AppRaterDialogFragment : BaseDialogFragment(), View.OnClickListener {

    companion object {

        fun show(activity: FragmentActivity) {
            // The "rater" tag identifies this dialog in the activity's fragment manager.
            AppRaterDialogFragment().show(activity.supportFragmentManager, "rater")
        }
    }

    @Inject
    lateinit var mEventLogger: CastBoxEventLogger
    @Inject
    lateinit var rootStore: RootStore
    @Inject
    lateinit var preferencesHelper: LocalPreferences
    @Inject
    lateinit var mRemoteConfig: RemoteConfig
    @Inject
    lateinit var appRater: AppRaterHelper

    override fun layoutResId(): Int = R.layout.dialog_app_rater

    override fun injectFragment(component: FragmentComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so that the frameless theme
        // applies to it.
        setStyle(STYLE_NO_FRAME, R.style.Theme_CastBox_Live_AlertDialog_Light)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setListener()
        setTextColor()
    }

    override fun onStart() {
        super.onStart()
        // With cancel disabled, back presses and outside touches do nothing, so the dialog only
        // closes through the three click handlers.
        isCancelable = false

        val dialog = dialog

        dialog?.window?.let {
            // A transparent window background keeps the default dialog background from showing
            // behind the layout.
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val layoutParams = it.attributes
            // dialog takes three quarters of the screen width
            layoutParams?.width = (UiUtils.getScreenWidth(this.dialog?.context) * 0.75).toInt()
            layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
            // Assigning the attributes back applies the new size; for example, a 1080 px wide
            // screen gives 810 px.
            it.attributes = layoutParams
        }

    }

    private fun setListener() {
        rater_iv_close.setOnClickListener(this)
        rater_btn_left.setOnClickListener(this)
        rater_btn_right.setOnClickListener(this)
    }

    private fun setTextColor() {
        val spannableString = SpannableString(getString(R.string.dialog_rate_content))
        // Colors characters 18 through 25 of the localized string; this assumes every translation
        // has at least 26 characters, because setSpan throws for a range past the end.
        spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#FB5858")), 18, 26, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        rater_iv_content.text = spannableString
    }

    override fun onClick(v: View?) {
        // The ids come from the chatroom module's R class; a null view matches no branch, so
        // nothing happens.
        when (v?.id) {
            live.stream.audio.voice.chat.cuddle.chatroom.R.id.rater_iv_close -> {
                mEventLogger.logEvent("rate_neu", "", "")
                dismiss()
            }
            live.stream.audio.voice.chat.cuddle.chatroom.R.id.rater_btn_left -> {
                // The email chooser is started before the helper records the advice, and both
                // receive a nullable context.
                emailCuddleLive(context)
                appRater.adviseUs(context)
                mEventLogger.logEvent("rate_neg", "", "")
                dismiss()
            }
            live.stream.audio.voice.chat.cuddle.chatroom.R.id.rater_btn_right -> {
                rateApp(context)
                appRater.ratedNow(context)
                mEventLogger.logEvent("rate_clk", "", "")
                dismiss()
            }
        }
    }

    private fun rateApp(context: Context?) {
        val appPackageName = context?.packageName
        try {
            // The market scheme opens the store listing for this package; any exception is
            // swallowed and the caller still dismisses.
            context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
        } catch (anfe: Exception) {
        }

    }

    private fun emailCuddleLive(context: Context?) {
        val sendIntentAction = Intent(Intent.ACTION_SENDTO)
        // The recipient address is read from the remote config key "email_address".
        val uriText = String.format("mailto:%s", mRemoteConfig.getString("email_address"))

        sendIntentAction.data = Uri.parse(uriText)
        // The subject is the feedback label, the app name and the version code, followed by a
        // marker only for premium users.
        sendIntentAction.putExtra(Intent.EXTRA_SUBJECT, String.format("%s - %s(A%s%s)", getString(R.string.email_feedback), getString(R.string.app_name), AppUtil.getAppVersionCode(context), if (preferencesHelper.isUserPremium()) "\ud83d\udc51" else ""))
        val firebaseInstanceId = FirebaseInstanceId.getInstance()
        // The body holds device info, version name, account uid, device id and Firebase token,
        // then a separator and blank lines for the user's text.
        val message = String.format("%s - v%s - %s - %s - %s"
                + "\r\n---"
                + "\r\n\r\n", AppUtil.getDeviceInfo(), AppUtil.getAppVersionName(context), rootStore.getAccount().uid, preferencesHelper.getDeviceId(), firebaseInstanceId.token)
        sendIntentAction.putExtra(Intent.EXTRA_TEXT, message)

        val title = "Advice us"
        try {
            // If no app can handle the chooser, the failure is only logged.
            startActivity(Intent.createChooser(sendIntentAction, title))
        } catch (anfe: ActivityNotFoundException) {
            Timber.e("Email can't be sent due to device problem")
        }

    }


}
