/*
 * Provides a container whose single child, once it can no longer scroll further down, can be
 * offset by an upward drag with damped resistance, then springs back on release.
 * onInterceptTouchEvent and onTouchEvent turn finger movement past the touch slop into
 * mOverscroll, the shared offset. Each change to that offset invalidates the children, and
 * getChildStaticTransformation reads it to shift each child with a Camera translation. When the
 * finger lifts, the gesture is cancelled or the child can scroll again, AnimateToStartPosition
 * brings mOverscroll from its last value down to zero. Only the first child is measured, laid out
 * and checked for scrollability.
 */
package live.stream.audio.voice.chat.cuddle.ui.widget.viewpager

import android.content.Context
import android.graphics.Camera
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.Transformation
import android.widget.ListView

import androidx.core.widget.ListViewCompat

class SwipeLoadMoreLayout : ViewGroup {
    /**
     * Picked lazily by ensureTarget and then kept; it drives measuring, layout and the scroll
     * check.
     */
    private var mTarget: View? = null //被控制拖动的控件
    private var mTouchSlop = 0
    /**
     * Id of the pointer whose Y drives the drag; it is -1 after up or cancel, which makes move
     * events in onInterceptTouchEvent return early.
     */
    private var mActivePointerId = MotionEvent.INVALID_POINTER_ID
    /**
     * Drag origin: the down Y minus the touch slop, so the offset grows from zero when dragging
     * begins instead of jumping by the slop.
     */
    private var mInitialMotionY = 0f
    private var mInitialDownY = 0f //按下时的Y坐标
    private var mIsBeingDragged = false
    /**
     * Offset the spring-back animation starts from; animateOffsetToStartPosition writes it before
     * each run.
     */
    private var mFrom = 0f
    /**
     * Current offset in pixels applied to the children; 0 means no transform, and it only ever
     * holds positive drag values or the shrinking animation values, so it stays at or above zero.
     */
    private var mOverscroll = 0f


    private val mAnimateToStartPosition = AnimateToStartPosition()
    /**
     * Reused for every child transform; save and restore around each use keep its state from
     * piling up between calls.
     */
    private val mCamera = Camera()

    constructor(context: Context) : this(context,null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)

    }

    /*
     * 重置
     */
    private fun reset() {
        Log.d(TAG, "reset mOverscroll:0f")
        mOverscroll = 0f
        val childCount = childCount
        for (i in 0 until childCount) {
            getChildAt(i).invalidate()
        }
        // Stops a running spring-back so it cannot write an old offset after the reset.
        clearAnimation()
    }

    //禁用或脱离窗口时重置
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        if (!enabled) {
            reset()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        reset()
    }

    fun init(attrs: AttributeSet?) {
        val parent = this
        // Required so the framework calls getChildStaticTransformation while drawing the children.
        setStaticTransformationsEnabled(true)
        val configuration = ViewConfiguration.get(parent.context)
        mTouchSlop = configuration.scaledTouchSlop
        //ViewGroup默认开启WillNotDraw标志位，这里关闭该标志位
        setWillNotDraw(false)
        //启用同一布局中的嵌套滚动交互。
        isNestedScrollingEnabled = true
        //读取XML中定义的enabled属性
        val typedArray = parent.context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.enabled))
        // Defaults to enabled when the attribute is absent.
        parent.isEnabled = typedArray.getBoolean(0, true)
        typedArray.recycle()
    }

    private fun ensureTarget() {
        val parent = this
        // Once a target is found it is never replaced, even if the children change later.
        if (parent.mTarget == null) {
            val childCount = parent.childCount
            for (i in 0 until childCount) {
                val childAt = getChildAt(i)
                if (childAt != null) {
                    parent.mTarget = childAt
                    return
                }
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val measuredWidth = measuredWidth
        val measuredHeight = measuredHeight
        if (childCount == 0) {
            return
        }
        var target = mTarget
        if (target == null) {
            ensureTarget()
        }
        target = mTarget
        if (target == null) {
            return
        }
        val paddingLeft = paddingLeft
        val paddingTop = paddingTop
        val measuredWidth2 = measuredWidth - paddingLeft - paddingRight
        val measuredHeight2 = measuredHeight - paddingTop - paddingBottom
        // Fills the padded area; any children besides the target get no layout.
        target.layout(paddingLeft, paddingTop, measuredWidth2 + paddingLeft, measuredHeight2 + paddingTop)
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var target = mTarget
        if (target == null) {
            ensureTarget()
        }
        target = mTarget
        if (target == null) {
            return
        }
        // Forces the target to exactly the padded size, whatever its own layout params ask for.
        target.measure(
            MeasureSpec.makeMeasureSpec(
                measuredWidth - paddingLeft - paddingRight,
                MeasureSpec.EXACTLY
            ),
            MeasureSpec.makeMeasureSpec(
                measuredHeight - paddingTop - paddingBottom,
                MeasureSpec.EXACTLY
            )
        )
    }

    /* 判断目标控件能否继续向下滚动，ListView使用ListViewCompat判断；
       没有目标控件时视为可以滚动
     */
    private fun canChildScrollDown(): Boolean {
        val mTarget = mTarget
        return if (mTarget is ListView) {
            ListViewCompat.canScrollList(mTarget, 1)
        } else mTarget?.canScrollVertically(1) ?: return true
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        ensureTarget()
        val action = ev.actionMasked
        Log.d(TAG, "onInterceptTouchEvent action:$action canChildScrollDown:${ (canChildScrollDown())} ")
        // Interception only starts once the child is at its bottom; until then the child keeps
        // scrolling normally.
        if (!this.isEnabled || canChildScrollDown()) {
            return false
        }
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                mActivePointerId = ev.getPointerId(0)
                mIsBeingDragged = false
                val findPointerIndex = ev.findPointerIndex(mActivePointerId)
                if (findPointerIndex < 0) {
                    return false
                }
                // This is the only place the down Y is recorded, so startDragging in onTouchEvent
                // relies on it too.
                mInitialDownY = ev.getY(findPointerIndex)
            }
            MotionEvent.ACTION_MOVE -> {
                val pointerId = mActivePointerId
                if (pointerId == -1) {
                    Log.e(TAG, "Got ACTION_MOVE event but don't have an active pointer id.")
                    return false
                }
                val findPointerIndex2 = ev.findPointerIndex(pointerId)
                if (findPointerIndex2 < 0) {
                    return false
                }
                val y = ev.getY(findPointerIndex2)


                // Sets mIsBeingDragged once the finger has moved up more than the slop; returning
                // true below then routes the rest of the gesture to onTouchEvent.
                startDragging(y)


                Log.d(
                    TAG,
                    "onInterceptTouchEvent ACTION_MOVE:y:$y mIsBeingDragged:$mIsBeingDragged mInitialMotionY:$mInitialMotionY mInitialDownY:$mInitialDownY"
                )
            }
            MotionEvent.ACTION_POINTER_UP -> onSecondaryPointerUp(ev)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                mIsBeingDragged = false
                mActivePointerId = -1
            }
        }
        return mIsBeingDragged
    }

    private fun moveSpinner(overscroll: Float) {
        Log.d(TAG, "moveSpinner mOverscroll:$mOverscroll")
        mOverscroll = overscroll
        val childCount = childCount
        for (i in 0 until childCount) {
            getChildAt(i).invalidate()
        }
    }

    private fun finishSpinner(overscroll: Float) {
        animateOffsetToStartPosition(overscroll)
    }


    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val action = ev.actionMasked
        Log.d(
            TAG,
            "onTouchEvent action:$action canChildScrollDown:${
                (canChildScrollDown())} mIsBeingDragged:$mIsBeingDragged"
        )
        if (!this.isEnabled || canChildScrollDown()) { //不可用或子控件还能向下滚动时，回弹并不处理事件
            // If the child becomes scrollable in the middle of a drag, any visible offset springs
            // back instead of staying frozen.
            val overscroll = mOverscroll
            if (overscroll > 0) {
                finishSpinner(overscroll)
            }
            return false
        }
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                mActivePointerId = ev.getPointerId(0)
                mIsBeingDragged = false
            }
            // The new finger takes over tracking, but the drag origin stays where it was.
            MotionEvent.ACTION_POINTER_DOWN -> {
                val actionIndex = ev.actionIndex
                if (actionIndex < 0) {
                    Log.e(TAG, "Got ACTION_POINTER_DOWN event but have an invalid action index.")
                    return false
                }
                mActivePointerId = ev.getPointerId(actionIndex)
            }
            MotionEvent.ACTION_MOVE -> {
                val findPointerIndex = ev.findPointerIndex(mActivePointerId)
                if (findPointerIndex < 0) {
                    Log.e(
                        TAG,
                        "Got ACTION_MOVE event but have an invalid active pointer id."
                    )
                    return false
                }
                val y = ev.getY(findPointerIndex)
                //判断是否开始拖动
                startDragging(y)
                if (mIsBeingDragged) {
                    // Damped offset, for example with a slop of 8 and a down Y of 500,
                    // mInitialMotionY is 492, so moving to 400 gives (492 - 400) * 0.3 = 27.6
                    // pixels.
                    val overscrollTop = (mInitialMotionY - y) * 0.3f
                    Log.d(
                        TAG,
                        "onTouchEvent ACTION_MOVE:y:$y overscrollTop:$overscrollTop mInitialMotionY:$mInitialMotionY mInitialDownY:$mInitialDownY"
                    )
                    if (overscrollTop <= 0) {
                        // Dragging back below the origin is handed back without changing the
                        // current offset.
                        return false
                    }
                    moveSpinner(overscrollTop)
                }
            }
            MotionEvent.ACTION_POINTER_UP -> onSecondaryPointerUp(ev)
            MotionEvent.ACTION_UP -> {
                val findPointerIndex2 = ev.findPointerIndex(mActivePointerId)
                if (findPointerIndex2 < 0) {
                    Log.e(
                        TAG,
                        "Got ACTION_UP event but don't have an active pointer id."
                    )
                    return false
                }
                if (mIsBeingDragged) {
                    val y:Float = ev.getY(findPointerIndex2)
                    // The offset from this final Y is only logged; the spring-back starts from the
                    // last value set by moveSpinner.
                    val overscrollTop = (mInitialMotionY - y) * 0.3f
                    mIsBeingDragged = false
                    Log.d(
                        TAG,
                        "ACTION_UP y:$y overscrollTop:$overscrollTop mInitialMotionY:$mInitialMotionY mInitialDownY:$mInitialDownY"
                    )
                    finishSpinner(mOverscroll)
                }
                mActivePointerId = -1
                return false
            }
            MotionEvent.ACTION_CANCEL -> {
                mIsBeingDragged = false
                mActivePointerId = -1
                if (mOverscroll > 0) {
                    finishSpinner(mOverscroll)
                }
                return false
            }
        }
        // Returning true keeps the later events of this gesture coming here.
        return true
    }

    private fun startDragging(y:Float) {
        val yDiff = mInitialDownY - y
        // Only upward movement counts, because yDiff is positive when y is above the down point;
        // the mIsBeingDragged check keeps the origin fixed for the rest of the drag.
        if (yDiff  > mTouchSlop && !mIsBeingDragged) {
            mInitialMotionY = mInitialDownY - mTouchSlop
            mIsBeingDragged = true
        }
    }

    private fun onSecondaryPointerUp(ev: MotionEvent) {
        val actionIndex = ev.actionIndex
        if (ev.getPointerId(actionIndex) == mActivePointerId) {
            // Hands tracking to the other of the first two pointers; with three or more fingers it
            // still picks index 0 or 1.
            mActivePointerId = ev.getPointerId(if (actionIndex == 0) 1 else 0)
        }
    }


    private fun animateOffsetToStartPosition(from: Float) {
        mFrom = from
        mAnimateToStartPosition.reset()
        mAnimateToStartPosition.setDuration(200)
        mAnimateToStartPosition.setInterpolator(DecelerateInterpolator(2.0f))
        // Clearing first lets a new spring-back restart from the given offset even if one is
        // already running.
        clearAnimation()
        startAnimation(mAnimateToStartPosition)
    }

    private inner class AnimateToStartPosition : Animation() {
        override fun applyTransformation(
            interpolatedTime: Float,
            t: Transformation
        ) {
            // Example: starting from 27.6 with an interpolated time of 0.5 gives 13.8, and the
            // offset reaches 0 at the end of the 200 ms.
            mOverscroll = (mFrom *  (1 - interpolatedTime))
            val childCount = childCount
            for (i in 0 until childCount) {
                getChildAt(i).invalidate()
            }
        }
    }

    override fun getChildStaticTransformation(child: View, t: Transformation): Boolean {
        // No transform for a zero-height child or when there is no offset, so normal drawing
        // applies.
        if (child.height == 0 || mOverscroll == 0f) {
            return false
        }
        // Centre of this layout, used as the pivot for the camera transform.
        val f = width / 2.0f
        val f2 = height / 2.0f
        t.matrix.reset()
        mCamera.save()
        mCamera.translate(0.0f, mOverscroll, 0.0f)
        mCamera.getMatrix(t.matrix)
        mCamera.restore()
        // The pre and post translation make the camera projection relative to the centre instead
        // of the top-left corner.
        t.matrix.preTranslate(-f, -f2)
        t.matrix.postTranslate(f, f2)
        // Requests another draw pass so frames keep coming while the offset is nonzero; with one
        // child the whole layout is redrawn.
        if (childCount == 1) {
            invalidate() //要求重绘此view（以及其所有子项）
        } else {
            child.invalidate()
        }
        // Returning true makes the parent's drawing code apply the matrix in t to this child.
        return true
    }

    companion object {
        private const val TAG = "SwipeLoadMoreLayout"
    }
}
