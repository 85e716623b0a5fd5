package live.stream.audio.voice.chat.cuddle.ui.live.wheel

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import fm.castbox.live.model.data.info.LiveUserInfo
import live.stream.audio.voice.chat.cuddle.data.firebase.FirestoreLuckyWheel

/** The players of a lucky wheel round, one label each; the draw animation runs a light over them and stops on the winner. */
class LuckyWheelUsersView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private var users: List<LiveUserInfo> = emptyList()

    fun setUsers(users: List<LiveUserInfo>) {
        this.users = users
        removeAllViews()
        users.forEach { user ->
            addView(TextView(context).apply {
                text = user.name ?: user.uid.toString()
                setPadding(8, 8, 8, 8)
            })
        }
    }

    /** Three rounds of the light over the players, ending on the winner of the round. */
    fun createAnimator(wheel: FirestoreLuckyWheel): Animator {
        val count = users.size.coerceAtLeast(1)
        val winnerIndex = wheel.playerList.indexOf(wheel.winner).coerceAtLeast(0)
        return ValueAnimator.ofInt(0, count * 3 + winnerIndex).apply {
            duration = 3000
            interpolator = DecelerateInterpolator()
            addUpdateListener { light((it.animatedValue as Int) % count) }
        }
    }

    fun createLightAnimator(wheel: FirestoreLuckyWheel): Animator = createAnimator(wheel)

    private fun light(index: Int) {
        for (i in 0 until childCount) getChildAt(i).setBackgroundColor(if (i == index) Color.YELLOW else Color.TRANSPARENT)
    }
}
