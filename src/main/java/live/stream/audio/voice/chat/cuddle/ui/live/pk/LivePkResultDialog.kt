/*
 * Shows a full-screen PK outcome dialog: a win or lose background plus the photo from the PkData.
 * newInstance puts the PkData into the fragment arguments, and onCreate reads it back into
 * mPkResult. onViewCreated then checks the status and result codes and fills the views through
 * initView. It also starts a three-second timer that dismisses the dialog, and onDestroy disposes
 * that timer.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.pk

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.firebase.PkData
import live.stream.audio.voice.chat.cuddle.data.firebase.PkResuleCode
import live.stream.audio.voice.chat.cuddle.data.firebase.PkStateCode
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger
import live.stream.audio.voice.chat.cuddle.injection.component.FragmentComponent
import live.stream.audio.voice.chat.cuddle.ui.base.BaseDialogFragment
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils

class LivePkResultDialog : BaseDialogFragment() {

    companion object {

        /**
         * Passes the PkData as a Parcelable under the key "pk_result". onCreate reads it back
         * under the same key, and the Bundle lets it outlive fragment recreation.
         */
        fun newInstance(pkResult: PkData): LivePkResultDialog {
            val dialog = LivePkResultDialog()
            dialog.arguments = Bundle().apply { putParcelable("pk_result", pkResult) }
            return dialog
        }
    }

    @Inject lateinit var mEventLogger: CastBoxEventLogger
    @Inject lateinit var mGlideLoadCoverUtils: GlideLoadCoverUtils
    /**
     * Assigned only in onCreate and left uninitialized when the arguments are null, which is why
     * onViewCreated checks isInitialized.
     */
    private lateinit var mPkResult: PkData
    /**
     * Holds the timer subscription from onViewCreated so onDestroy can release it.
     */
    private var mDisposable: Disposable? = null

    override fun injectFragment(component: FragmentComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.CustomAdsDialog)

        arguments?.let {
            // The !! throws if the arguments exist but hold no "pk_result" entry.
            mPkResult = it.getParcelable("pk_result")!!
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Close the host activity unless the PK has ended with a win or a loss
        val isEnd = ::mPkResult.isInitialized &&
                (mPkResult.status == PkStateCode.END.code || mPkResult.status == PkStateCode.END_LEAVE.code)
        // Example: status END_LEAVE with result LOSE makes both flags true, so the activity stays
        // open. Status END with any result other than WIN or LOSE makes isResult false, and the
        // activity finishes. isResult already implies isEnd, so the check amounts to !isResult.
        val isResult = isEnd && (mPkResult.result == PkResuleCode.WIN.code || mPkResult.result == PkResuleCode.LOSE.code)
        if (!isEnd || !isResult) {
            (context as Activity).finish()
        }
        initView()
        // Dismiss automatically after three seconds
        mDisposable = Observable.timer(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Observable.timer emits on a background scheduler, so the observeOn above
                    // brings the dismissal onto the main thread. The state-loss variant avoids an
                    // exception if the timer fires after the host's state was saved.
                    dismissAllowingStateLoss()
                }, {
                    it.printStackTrace()
                })
    }

    private fun initView() {
        val result = mPkResult.result
        // Any other result code leaves the background image that the layout defines.
        when (result) {
            PkResuleCode.WIN.code -> {
                view!!.findViewById<ImageView>(R.id.pk_result_iv_bg).setImageResource(R.drawable.bg_pk_win)
            }
            PkResuleCode.LOSE.code -> {
                view!!.findViewById<ImageView>(R.id.pk_result_iv_bg).setImageResource(R.drawable.bg_pk_lose)
            }
        }

        // Returns before loading the photo if the fragment is no longer attached to a context.
        val context = context ?: return
        val pictureUrl = mPkResult.pictureUrl
        val photo = view!!.findViewById<ImageView>(R.id.pk_result_iv_photo)
        // Uses the default account picture when the picture URL cannot be loaded.
        mGlideLoadCoverUtils.loadCoverWithDefault(context, pictureUrl, R.drawable.ic_account_pic_default, photo, true, null)
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.also {
                // A transparent window background means only the layout's own views are drawn.
                it.setBackgroundDrawable(ColorDrawable(0))
                it.setBackgroundDrawableResource(android.R.color.transparent)
                // Back presses and outside touches do not close the dialog, so only the timer
                // dismisses it.
                isCancelable = false
                val params = it.attributes
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
                it.attributes = params
            }

        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // takeUnless skips the dispose call when the subscription is already disposed.
        mDisposable?.takeUnless { it.isDisposed }?.dispose()
    }

    override fun layoutResId() = R.layout.dialog_live_pk_result
}
