/*
 * Shows a PK rejection notice as a frameless dialog. newInstance stores the message in the
 * arguments under "content", and onCreate reads it back. onCreate throws NullPointerException when
 * no arguments were set, so instances need to come from newInstance. onViewCreated wires the OK
 * button and copies a non-empty message into the content text view, and onStart then resizes the
 * window. Tapping OK dismisses the dialog, and onDismiss passes the event on to mDismissCallback
 * when one is present.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.pk

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import javax.inject.Inject
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger
import live.stream.audio.voice.chat.cuddle.injection.component.FragmentComponent
import live.stream.audio.voice.chat.cuddle.ui.base.BaseDialogFragment
import live.stream.audio.voice.chat.cuddle.util.ui.UiUtils

class LivePkRejectedDialog : BaseDialogFragment(), View.OnClickListener {

    override fun injectFragment(component: FragmentComponent) = component.inject(this)

    private var mDismissCallback: DialogInterface.OnDismissListener? = null
    private var content: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Frameless style, so the transparent background and fixed width set in onStart shape the
        // window.
        setStyle(STYLE_NO_FRAME, R.style.CustomAdsDialog)
        arguments?.apply {
            content = getString("content")
        } ?: throw NullPointerException()
    }

    @Inject
    lateinit var mEventLogger: CastBoxEventLogger

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.dialog_pk_reject_tv_ok).setOnClickListener(this)

        content?.apply {
            // An empty message leaves the layout's own text in place.
            if (isNotEmpty()) {
                view.findViewById<TextView>(R.id.pk_reject_tv_content).apply {
                    text = content
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()

        //fix dialog size
        dialog?.apply {
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setBackgroundDrawableResource(android.R.color.transparent)
                val lp = attributes
                // Width is 77% of the screen width, truncated: 1080 px gives 831.6, which is
                // stored as 831.
                lp.width = (UiUtils.getScreenWidth(context) * 0.77).toInt()
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT
                attributes = lp
            }
        }
    }

    override fun layoutResId(): Int {
        return R.layout.dialog_live_pk_rejected_invite
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The listener runs after the base class has handled the dismissal.
        mDismissCallback?.onDismiss(dialog)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.dialog_pk_reject_tv_ok -> {
                dismiss()
            }
        }
    }

    companion object {
        fun newInstance(content: String?): LivePkRejectedDialog {
            val f = LivePkRejectedDialog()
            val args = Bundle()
            // A null message is stored as an empty string, which onViewCreated then skips.
            args.putString("content", content ?: "")
            f.arguments = args

            return f
        }
    }

}
