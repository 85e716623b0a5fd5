/*
 * Shows a floating square ball that can be dragged and displays the first in-call user's portrait
 * and the number of users; tapping it opens a popup with a horizontal list of all users. The inner
 * Adapter owns the user list, and its mutations are posted to the view's message queue;
 * incallUsersAdapter is refilled from a copy of that list each time the popup opens. Touch
 * handling intercepts the whole gesture, keeps the finger position within boundary, moves the view
 * by translation and tells a tap from a drag using the touch slop. The ball stays hidden while the
 * popup shows and reappears when the popup is dismissed if users remain; the popup is also
 * dismissed on detach, on clear, or when the last user leaves.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.plugins.call

import timber.log.Timber
import android.app.Activity
import android.content.Context
import android.graphics.PointF
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fm.castbox.live.model.data.info.UserInfo
import kotlin.math.max
import kotlin.math.min
import kotlinx.android.synthetic.main.content_multi_call.view.*
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.ui.widget.SquareFrameLayout
import live.stream.audio.voice.chat.cuddle.ui.widget.recyclerview.WrapLinearLayoutManager
import live.stream.audio.voice.chat.cuddle.util.glide.GlideApp
import live.stream.audio.voice.chat.cuddle.util.ui.UiUtils

class RoomMultiCallPlugins : SquareFrameLayout {

    // Default drag area: a band 200dp high around the vertical center of the screen
    val boundary: Rect by lazy {
        val screenWidth = UiUtils.getScreenWidth(context)
        val centerY = UiUtils.getScreenHeight(context) / 2
        Rect(0,
                centerY - UiUtils.dpToPx(100),
                screenWidth,
                centerY + UiUtils.dpToPx(100))
    }

    val touchSlot: Int by lazy {
        ViewConfiguration.get(context).scaledTouchSlop
    }

    /**
     * Popup currently or most recently shown; showPopupCallingListWindow uses it to decide between
     * opening and dismissing, and several paths dismiss it.
     */
    var popupWindow: PopupWindow? =null
    /**
     * Set once a gesture moves past the slop; it stays true until ACTION_UP, which reads it and
     * then resets it for the next gesture.
     */
    var isDrag = false

    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

        val resources = context?.resources
        val params = FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT)
        // When there is no context, no dimension resource can be read, so a 2dp margin computed by
        // UiUtils is used instead of the dp3 resource.
        val offset = if (context != null && resources != null) {
            resources.getDimensionPixelOffset(R.dimen.dp3)
        } else {
            UiUtils.dpToPx(2)
        }
        params.setMargins(offset, offset, offset, offset)
        params.gravity = Gravity.CENTER

        val view = LayoutInflater.from(context).inflate(R.layout.content_multi_call, null)
        val onlineCountView = view.findViewById<TextView>(R.id.onlineCount)
        onlineCountView.visibility = View.VISIBLE

        addView(view, params)

        // The ball starts hidden and becomes visible only when Adapter.addUser adds the first
        // user.
        hideMultiCallBall()
    }

    fun setPluginsBoundary(bound: Rect) {
        // Copies the values into the lazily created rect, so the default band is computed first
        // and then overwritten. Later touch clamping reads the new bounds.
        boundary.set(bound)
        Timber.d("boundary[" + bound + "]")
    }

    /**
     * Position from the previous touch event; ACTION_MOVE takes its deltas from it, so the view
     * follows the finger step by step rather than from the down point.
     */
    val lastFocusPoint = PointF()
    /**
     * Where the gesture started; updateDragState measures distance from here to decide whether the
     * gesture is a drag.
     */
    var downPoint: PointF = PointF(0f, 0f)

    // Take over the whole gesture from its start so the ball can be dragged
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return when (ev?.action) {
            // Claiming ACTION_DOWN sends the rest of the gesture to onTouchEvent, so child views
            // never receive taps.
            MotionEvent.ACTION_DOWN -> {
                true
            }
            else -> {
                super.onInterceptTouchEvent(ev)
            }
        }
    }

    private fun clampValue(
            value: Float,
            min: Float,
            max: Float) = min(max(value, min), max)

    override fun onTouchEvent(event: MotionEvent?) =
            event?.let {
                // Coordinates are taken relative to the boundary's left and top and kept at least
                // one ball width from each edge. For example, with boundary (0, 800, 1080, 1200)
                // and a ball 150 px wide, rawX 50 becomes 150 and rawY 1300 gives 500, inside
                // [150, 1050].
                val focusX = clampValue(it.rawX - boundary.left,
                        multiCallBall.width.toFloat(),
                        boundary.right.toFloat() - multiCallBall.width.toFloat())
                val focusY = clampValue(it.rawY - boundary.top,
                        multiCallBall.width.toFloat(),
                        boundary.bottom.toFloat() - multiCallBall.width.toFloat())

                Timber.d("onTouchEvent focusX:$focusX focusY:$focusY")
                // Returning true for every non-null event keeps this view receiving the whole
                // stream; other actions such as cancel only update lastFocusPoint.
                when (it.action) {
                    MotionEvent.ACTION_DOWN -> {
                        downPoint.set(focusX, focusY)
                    }

                    MotionEvent.ACTION_MOVE -> {
                        updateDragState(focusX, focusY)
                        val dx = focusX - lastFocusPoint.x
                        val dy = focusY - lastFocusPoint.y
                        translationX += dx
                        translationY += dy
                    }

                    MotionEvent.ACTION_UP -> {
                        // On release the horizontal offset returns to 0 and the vertical offset is
                        // kept, so the ball stays at its dragged height. A release without a drag
                        // counts as a tap.
                        translationX = 0f
                        updateDragState(focusX, focusY)
                        if (!isDrag) {
                            showPopupCallingListWindow()
                        }
                        isDrag = false
                    }
                }

                lastFocusPoint.set(focusX, focusY)
                true
            } ?: false

    // Once the finger has moved beyond the touch slop the gesture counts as a drag
    private fun updateDragState(focusX: Float, focusY: Float) {
        if (!isDrag) {
            val dx = focusX - downPoint.x
            val dy = focusY - downPoint.y
            // Squared distances are compared so no square root is needed. For example, with a slop
            // of 16 px, a move of (10, 13) gives 100 + 169 = 269 > 256, which counts as a drag.
            isDrag = dx * dx + dy * dy >
                    touchSlot * touchSlot
        }
    }

    fun getMultiCallCount(): Int {
        return adapter.getUserCount()
    }

    fun addUser(userInfo: UserInfo) {
        post {
            adapter.addUser(IncallUser(userInfo))
        }
    }

    fun removeUser(uid: Int) {
        post {
            adapter.removeUser(uid)
        }
    }

    fun updateUserActive(uid: Int, isActive: Boolean) {
        post {
            // Only the first entry with a matching uid whose active flag differs is updated, so an
            // unchanged state causes no item refresh.
            var position = -1
            val users = incallUsersAdapter.data
            for (i in users.indices) {
                val user = users[i]
                if (uid == user.userInfo.uid) {
                    if (isActive != user.active) {
                        position = i
                        break
                    }
                }
            }

            if (position != -1) {
                incallUsersAdapter.data[position].active = isActive
                incallUsersAdapter.notifyItemChanged(position)
                Timber.d("updateUserActive $uid = $isActive")
            }
            // getUsers returns a new list that holds the same element objects, so this sets the
            // flag on the stored user. That keeps the next popup opening consistent.
            adapter.getUsers().firstOrNull { it.userInfo.uid == uid }?.active = isActive
        }
    }

    fun clearUsers() {
        post {
            adapter.clear()
        }
        // Runs at once, before the posted clear; Adapter.clear dismisses again when it runs.
        popupWindow?.dismiss()
    }

    private fun showPopupCallingListWindow() {
        // Tapping while the list is open closes it, which acts as a toggle; the dismiss listener
        // then shows the ball again.
        if (popupWindow?.isShowing == true) {
            popupWindow?.dismiss()
            return
        }

        val multiCallListWindow = LayoutInflater.from(context).inflate(R.layout.layout_multi_call_list, null)
        val popupWindow = PopupWindow(this)
        popupWindow.width = LayoutParams.WRAP_CONTENT
        popupWindow.height = LayoutParams.WRAP_CONTENT

        multiCallListWindow.findViewById<TextView>(R.id.title).text = context.resources.getQuantityString(R.plurals.live_participants, adapter.getUserCount(), adapter.getUserCount())

        popupWindow.setBackgroundDrawable(context!!.resources.getDrawable(R.drawable.transparent))
        popupWindow.isOutsideTouchable = true
        popupWindow.isTouchable = true
        popupWindow.isFocusable = false

        popupWindow.contentView = multiCallListWindow
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            popupWindow.overlapAnchor = true
        }

        popupWindow.width = (UiUtils.getScreenWidth(context!!) * 0.7f).toInt()
        popupWindow.height = LayoutParams.WRAP_CONTENT
        // Restores the ball after the list closes, but only while users remain, because an empty
        // call keeps it hidden.
        popupWindow.setOnDismissListener {
            if (adapter.getUserCount() > 0) {
                showMultiCallBall()
            }
        }

        multiCallListWindow.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = WrapLinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        multiCallListWindow.findViewById<RecyclerView>(R.id.recyclerView).adapter = incallUsersAdapter
        incallUsersAdapter.setNewData(adapter.getUsers())
        // Removing before adding keeps repeated openings from registering the detach listener more
        // than once.
        removeOnAttachStateChangeListener(detachDismissListener)
        addOnAttachStateChangeListener(detachDismissListener)

        multiCallListWindow.requestLayout()

        val location = IntArray(2)
        this.getLocationOnScreen(location)

        // The popup's top edge lines up with the ball's current top on screen. The ball is hidden
        // straight after, and showMultiCallBall does nothing while the popup is showing.
        popupWindow.showAtLocation(this, Gravity.NO_GRAVITY, (UiUtils.getScreenWidth(context!!) - popupWindow.width) / 2, location[1])
        hideMultiCallBall()

        this.popupWindow = popupWindow
    }

    fun showMultiCallBall() {
        // While the list is open the ball stays hidden; the popup's dismiss listener calls this
        // again.
        if (popupWindow?.isShowing == true) {
            return
        }
        visibility = View.VISIBLE
    }

    fun hideMultiCallBall() {
        visibility = View.GONE
    }

    /**
     * Holds the ordered user list behind the ball: the first user supplies the portrait and the
     * size supplies the count label.
     */
    inner class Adapter {
        private val users = ArrayList<IncallUser>()

        private fun findUser(user: IncallUser): IncallUser? {
            val index = users.indexOfFirst { it.userInfo.uid == user.userInfo.uid }
            return if (index >= 0) {
                users[index]
            } else {
                null
            }
        }

        fun getUserCount(): Int {
            return users.size
        }

        fun addUser(user: IncallUser) {
            val existUser = findUser(user)
            // Users already present by uid are ignored, so duplicates neither change the count nor
            // show the ball again.
            if (existUser == null) {
                users.add(user)
                if (users.size == 1) {
                    onBindUser(user)
                } else {
                    onOnlineCountChanged()
                }

                showMultiCallBall()
            }
        }

        fun removeUser(uid: Int) {
            val index = users.indexOfFirst { it.userInfo.uid == uid }
            if (index >= 0) {
                users.removeAt(index)
                if (users.isEmpty()) {
                    hideMultiCallBall()
                    popupWindow?.dismiss()
                } else {
                    // Removing the head promotes the next user, so the portrait is rebound; other
                    // removals only update the count.
                    if (index == 0) {
                        onBindUser(users[0])
                    } else {
                        onOnlineCountChanged()
                    }
                }
            }
        }

        fun clear() {
            users.clear()
            hideMultiCallBall()
            popupWindow?.dismiss()
        }

        fun getUsers(): List<IncallUser> {
            // Returns a copy so callers cannot change the adapter's list, though the elements are
            // shared.
            return ArrayList(users)
        }

        fun onBindUser(user: IncallUser) {
            // Requires the view's context to be an Activity; image loading is skipped for a
            // finishing or destroyed one.
            val activity = context as Activity
            if (activity.isFinishing || activity.isDestroyed) {
                return
            }

            GlideApp.with(activity)
                    .load(user.userInfo.portraitUrl)
                    .placeholder(R.drawable.ic_account_pic_default)
                    .circleCrop().into(portrait)
            onOnlineCountChanged()
        }

        fun onOnlineCountChanged() {
            onlineCount.text = "${users.size}"
        }
    }

    private val adapter = Adapter()
    private val incallUsersAdapter = MultiCallUserAdapter()

    /**
     * Dismisses the popup when the ball leaves its window, then unregisters itself so it fires at
     * most once per registration.
     */
    private val detachDismissListener = object : OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
        }

        override fun onViewDetachedFromWindow(v: View) {
            this@RoomMultiCallPlugins.popupWindow?.dismiss()
            removeOnAttachStateChangeListener(this)
        }
    }
}
