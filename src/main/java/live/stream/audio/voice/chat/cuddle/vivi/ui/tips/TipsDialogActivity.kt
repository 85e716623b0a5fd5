/*
 * Reads the match state from the intent and builds the tip dialog with either the coin balance or
 * the user name. The page's finish is tied to the dialog's dismiss callback.
 */
package live.stream.audio.voice.chat.cuddle.vivi.ui.tips

import android.os.Bundle
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.event.VideoMatchStateEvent
import live.stream.audio.voice.chat.cuddle.injection.component.ActivityComponent
import live.stream.audio.voice.chat.cuddle.ui.base.ToolbarBaseActivity as KtBaseActivity

/**
 * A see-through page (/video/tips) that shows the tip for a video match state and closes with it.
 */
class TipsDialogActivity : KtBaseActivity() {

    override fun injectActivity(component: ActivityComponent?) {
        component?.inject(this)
    }

    override fun layoutResId(): Int = R.layout.activity_tips_dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or wrongly typed extra falls back to a default VideoMatchStateEvent instead of
        // failing.
        val state = intent?.getSerializableExtra("matchState") as? VideoMatchStateEvent ?: VideoMatchStateEvent()
        val balance = mRootStore.liveBalance().balance?.coinBalance ?: 0
        // Only the not-enough-money tip gets the balance as text: a balance of 120 coins gives
        // "120", and an unknown balance gives "0".
        val tips = if (state.tipsType == TipsType.TIPS_NOT_ENOUGH_MONEY.name) {
            TipsDialogFragment.newInstance(state.tipsType, balance.toString(), null)
        } else {
            TipsDialogFragment.newInstance(state.tipsType, state.userName)
        }
        tips.dissMissCallback = { finish() }
        tips.show(supportFragmentManager, "TipsDialogFragment")
    }
}
