package live.stream.audio.voice.chat.cuddle.ui.live.wheel

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import fm.castbox.live.model.data.info.LiveUserInfo
import live.stream.audio.voice.chat.cuddle.R

/** The host's winner spin: shows the result while it turns, and renews the wheel when it has run to its end. */
class WheelAnimatorListener(
    private val fragment: LuckyWheelRunningBroadcasterFragment,
    private val winnerUser: LiveUserInfo
) : AnimatorListenerAdapter() {

    private var cancelled = false

    override fun onAnimationStart(animation: Animator) {
        fragment.view?.findViewById<Group>(R.id.result_group)?.visibility = View.VISIBLE
        fragment.view?.findViewById<TextView>(R.id.win_user_name)?.text = winnerUser.name
    }

    override fun onAnimationCancel(animation: Animator) {
        cancelled = true
    }

    override fun onAnimationEnd(animation: Animator) {
        if (!cancelled && fragment.isAdded) fragment.restartWheel()
    }
}
