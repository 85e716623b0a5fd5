/*
 * Shows a full-screen dialog with a transparent window that congratulates the user on reaching a
 * level. The level travels from newInstance through the fragment arguments and is read back in
 * onCreate. It then fills the text and picture in onViewCreated, where a level_up event is also
 * logged. onStart stretches the window to the screen size, and a tap on the root view or the close
 * icon dismisses the dialog, gated by the single-click helper.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.listener

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import javax.inject.Inject

import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger
import live.stream.audio.voice.chat.cuddle.injection.component.FragmentComponent
import live.stream.audio.voice.chat.cuddle.ui.base.BaseDialogFragment
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil

class LevelCongratulationDialog : BaseDialogFragment(), View.OnClickListener {

    companion object {
        fun newInstance(level: Int): LevelCongratulationDialog {
            val dialog = LevelCongratulationDialog()
            val args = Bundle()
            args.putInt("level", level)
            dialog.arguments = args
            return dialog
        }
    }

    @Inject
    lateinit var mClickUtil: SingleClickUtil

    @Inject
    lateinit var mEventLogger: CastBoxEventLogger
    override fun injectFragment(component: FragmentComponent) {
        component.inject(this)
    }

    private var level: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(androidx.fragment.app.DialogFragment.STYLE_NO_FRAME, R.style.CustomAdsDialog)
        // The non-null assertion means the dialog must be built through newInstance, because a
        // bare constructor call leaves arguments null and crashes here.
        level = arguments!!.getInt("level")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<TextView>(R.id.level_view).text = getString(R.string.live_level_congratulation_level, level.toString())

        // The drawable level is set to the user level so that a level-aware drawable can pick its
        // image, and if the view has no drawable this step is skipped.
        view.findViewById<ImageView>(R.id.level_pic).drawable?.level = level

        view.findViewById<LinearLayout>(R.id.rootView).setOnClickListener(this)
        view.findViewById<ImageView>(R.id.close).setOnClickListener(this)

        val map = HashMap<String, Any>()
        map["level"] = level.toString()
        // This runs each time the view is created, so a recreated view logs the event again.
        screenLogger.logEvent("level_up", level.toString(), "", 0, map)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setBackgroundDrawableResource(android.R.color.transparent)
            val params = attributes
            params.width = LinearLayout.LayoutParams.MATCH_PARENT
            params.height = LinearLayout.LayoutParams.MATCH_PARENT
            attributes = params
        }
    }

    override fun layoutResId(): Int = R.layout.dialog_live_level_congratulation

    override fun onClick(v: View) {
        if (!mClickUtil.canClick()) return
        when (v.id) {
            R.id.close, R.id.rootView -> {
                dismiss()
            }
        }
    }
}
