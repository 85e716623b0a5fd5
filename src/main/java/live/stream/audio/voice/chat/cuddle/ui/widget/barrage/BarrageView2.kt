/*
 * Scrolls queued notices, headlines and fly comments right to left across up to three stacked rows
 * of a FrameLayout. The addData overloads push items into a concurrent queue and call loadBarrage,
 * which gives each free row the next queued item. For that item it builds and measures a view in
 * createItemView and starts a linear translationX animation in startAnim. Every animation frame
 * stores the distance moved on the item and calls loadBarrage again, so a row takes its next item
 * once the current one has cleared the right edge. Nothing is placed while detached, and detaching
 * cancels every running animator kept in cacheAnim.
 */
package live.stream.audio.voice.chat.cuddle.ui.widget.barrage

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import java.util.ArrayList
import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.max
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.firebase.AvatarProduct
import live.stream.audio.voice.chat.cuddle.data.firebase.BadgeProduct
import live.stream.audio.voice.chat.cuddle.data.firebase.FirestoreFlyComment
import live.stream.audio.voice.chat.cuddle.data.firebase.FirestoreFlyComments
import live.stream.audio.voice.chat.cuddle.data.firebase.FirestoreHeadLines
import live.stream.audio.voice.chat.cuddle.data.firebase.FirestoreNotice
import live.stream.audio.voice.chat.cuddle.data.model.account.Account
import live.stream.audio.voice.chat.cuddle.engine.svga.SvgaHelper
import live.stream.audio.voice.chat.cuddle.ui.gift.widget.AnimatorUtils
import live.stream.audio.voice.chat.cuddle.ui.widget.CustomImageView
import live.stream.audio.voice.chat.cuddle.util.AppUtil
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils
import live.stream.audio.voice.chat.cuddle.util.ui.UiUtils
import live.stream.audio.voice.chat.cuddle.vivi.noble.setNobleIconByLevel

class BarrageView2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    companion object {
        /**
         * Row i is placed at top margin (item height + V_SPACE) * i, so rows 0 to 2 exist.
         */
        const val ROW_NUM = 3
        /**
         * Raw pixels, passed straight into layout margins without density scaling.
         */
        const val V_SPACE = 10
        /**
         * Shortest time in milliseconds for one pass; startAnim never uses less.
         */
        const val DURATION = 8000L
    }

    /**
     * Called with the view's tag on click, so a view whose animation has ended (tag cleared) never
     * reports a click.
     */
    var mOnItemClick: ((item: FirestoreNotice) -> Unit)? = null
    /**
     * Called once per item, right after its view is added and its animation started.
     */
    var mOnItemShow: ((item: FirestoreNotice?) -> Unit)? = null

    /**
     * When null, fly comments show no avatar frame.
     */
    var mSVGAParserHelper: SvgaHelper? = null

    /**
     * When null, no badge, avatar or cover images are loaded.
     */
    var glideLoadCoverUtils: GlideLoadCoverUtils? = null

    /**
     * Gates loadBarrage and the filling of item views; set and cleared by the window attach
     * callbacks.
     */
    private var isAttached = false

    /**
     * When true, the "go" button on type-3 comments stays hidden.
     */
    var isBroadcaster = false

    /**
     * Animators that have started and not yet ended; a copy-on-write list, so onDetachedFromWindow
     * can iterate while end callbacks remove entries.
     */
    private val cacheAnim = CopyOnWriteArrayList<Animator>()
    var mAvatarProducts: List<AvatarProduct> = ArrayList()

    var mBadgeProducts: List<BadgeProduct> = ArrayList()

    /**
     * Compared with each comment's roomId; comments from this same room hide the "go" button.
     */
    var mRoomId = ""
        set(value) {
            field = value
        }

    /**
     * Items waiting for a free row; poll and add need no outside lock, and items stay queued while
     * detached.
     */
    private val dataQueue: Queue<FirestoreNotice> = ConcurrentLinkedQueue()

    init {
        initView(context, attrs, defStyleAttr)
    }

    private fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
    }


    /**
     * A null payload or list adds nothing, but loadBarrage still runs for already queued items.
     */
    fun addData(data: FirestoreHeadLines?) {
        data?.headLines?.forEach {
            dataQueue.add(it)
        }
        loadBarrage()
    }

    fun addData(comments: FirestoreFlyComments?) {

        comments?.datas?.forEach {
            dataQueue.add(it)
        }
        loadBarrage()

    }

    fun addData(data: FirestoreNotice) {
        dataQueue.add(data)
        loadBarrage()
    }



    /**
     * Shows anything that was queued while detached.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        isAttached = true
        loadBarrage()
    }

    /**
     * Cancelling a running animator also fires its onAnimationEnd, which removes the view and
     * drops it from cacheAnim; queued items are kept.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        isAttached = false
        if (cacheAnim.isNotEmpty()) {
            cacheAnim.forEach {
                it?.cancel()
            }
        }
    }

    @SuppressLint("InflateParams", "SetTextI18n")
    private fun createItemView(item: FirestoreNotice, rowNUM: Int): View {
        val view: View = LayoutInflater.from(context).inflate(
            R.layout.live_head_line, null
        )

        if (!isAttached) {
            return view
        }

        if (item is FirestoreFlyComment) {//弹幕
            view.findViewById<ImageView>(R.id.iv_headline_1).setVisibility(View.GONE)
            // Comment type 3 gets the three extra decoration images; any other type hides them.
            view.findViewById<ImageView>(R.id.iv_fly_1).setVisibility(if (item.commentType == 3) View.VISIBLE else View.GONE)
            view.findViewById<ImageView>(R.id.iv_fly_2).setVisibility(if (item.commentType == 3) View.VISIBLE else View.GONE)
            view.findViewById<ImageView>(R.id.iv_fly_3).setVisibility(if (item.commentType == 3) View.VISIBLE else View.GONE)
            // The "go" button needs type 3, a non-broadcaster viewer and a comment from a
            // different room.
            view.findViewById<TextView>(R.id.tv_fly_go)
                .setVisibility(if (item.commentType == 3 && !isBroadcaster && mRoomId != item.roomId) View.VISIBLE else View.GONE)

            // Types other than 1, 2 and 3 keep the layout's own background.
            when (item.commentType) {
                1 -> {
                    view.findViewById<FrameLayout>(R.id.fl_headline)
                        .setBackground(context?.getDrawable(R.drawable.bg_fly_comment_1))
                }

                2 -> {
                    view.findViewById<FrameLayout>(R.id.fl_headline)
                        .setBackground(context?.getDrawable(R.drawable.bg_fly_comment_2))
                }

                3 -> {
                    view.findViewById<FrameLayout>(R.id.fl_headline)
                        .setBackground(context?.getDrawable(R.drawable.bg_fly_comment_3))
                }
            }

            view.findViewById<ImageView>(R.id.iv_headline_vip).setVisibility(if (item.isVip) View.VISIBLE else View.GONE)

            view.findViewById<ImageView>(R.id.iv_head_nobel).setNobleIconByLevel(item.lordLevel)

            // A null or 0 badge id, or an id with no matching product, hides the badge.
            val badgeImage = getUserBadge(item.badge)?.resource
            if (badgeImage.isNullOrEmpty()) {
                view.findViewById<ImageView>(R.id.iv_headline_badge).setVisibility(View.GONE)
            } else {
                view.findViewById<ImageView>(R.id.iv_headline_badge)
                    .setVisibility(View.VISIBLE)
                glideLoadCoverUtils?.loadCoverWithDefault(
                    context,
                    badgeImage,
                    0,
                    view.findViewById(R.id.iv_headline_badge)
                )
            }

            // The avatar frame loads only when the product is found, has a resource and the parser
            // helper is set.
            getUserAvatar(item.avatar)?.let {
                if (it.resource != null && mSVGAParserHelper != null) {
                    view.findViewById<CustomImageView>(R.id.head_line_avatar).loadAvatar(
                        it.resource!!,
                        mSVGAParserHelper!!.parser()
                    )
                }
            }

            // The "new" tag needs both levels below 5, a non-system uid and the AppUtil new-user
            // flag off.
            if (item.userLevel < 5 && !Account.isSystemUser(item.uid) && item.hostLevel < 5 && !AppUtil.isNewUserEnabled()) {
                view.findViewById<TextView>(R.id.tv_headline_new).setVisibility(View.VISIBLE)
            } else {
                view.findViewById<TextView>(R.id.tv_headline_new).setVisibility(View.GONE)
            }

        } else {
            // Headlines and plain notices share one background and never show the "go" button.
            view.findViewById<FrameLayout>(R.id.fl_headline)
                .setBackground(context?.getDrawable(R.drawable.bg_head_line))
            view.findViewById<ImageView>(R.id.iv_headline_1).setVisibility(View.VISIBLE)
            view.findViewById<ImageView>(R.id.iv_fly_3).setVisibility(View.GONE)

            view.findViewById<TextView>(R.id.tv_fly_go).setVisibility(View.GONE)
        }


        val viewHolder = ViewHolder(view)
        viewHolder.nameView().text = item.name ?: ""
        viewHolder.contentView().text = item.text
        context?.let {
            glideLoadCoverUtils?.loadCircleCover(
                it,
                item.pictureUrl,
                R.drawable.ic_account_pic_default,
                viewHolder.avatarView()
            )
        }

        setLevel(viewHolder, item.userLevel)

        // Measuring with UNSPECIFIED gives the view its natural size, and the manual layout sets
        // its width before it is added, so startAnim can read view.width.
        view.layoutParams = ViewGroup.LayoutParams(0, 0)
        val w = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        val h = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        view.measure(w, h)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)

        // loadBarrage and isMovedOut read these values back from the view tag.
        item.height = view.measuredHeight
        item.width = view.measuredWidth
        item.rowNUM = rowNUM
        view.tag = item

        view.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                if (v.tag is FirestoreNotice) {
                    mOnItemClick?.invoke(v.tag as FirestoreNotice)
                }
            }

        })

        return view
    }

    /**
     * Level 0 or below hides the badge but keeps its space; a positive level picks the matching
     * drawable level, e.g. 12 selects level 12 of the background and icon.
     */
    private fun setLevel(viewHolder: ViewHolder?, userLevel: Int) {
        if (viewHolder != null) {
            if (userLevel <= 0) viewHolder.levelLayout().setVisibility(View.INVISIBLE)
            else {
                viewHolder.levelLayout().setVisibility(View.VISIBLE)
                viewHolder.levelLayout().background?.setLevel(userLevel)
                viewHolder.levelIcon().drawable?.setLevel(userLevel)
                viewHolder.levelText()
                    .setText(context?.getString(R.string.live_user_level, userLevel.toString()))
            }
        }
    }

    /**
     * Synchronized because it is reached from addData, attach and every animation frame.
     */
    @Synchronized
    private fun loadBarrage() {
        if (dataQueue.isNullOrEmpty() || !isAttached) {
            return
        }
        val rowMap = createEmptySlots() //缓存行索引与数据的映射关系
        //获取未完全移出视屏区域的View, 记录占用的行索引
        val childCount = getChildCount()
        // Rows whose item has not yet cleared the right edge count as occupied; items that have
        // cleared it, though still visible, do not block their row.
        for (i in 0 until childCount) {
            val view = getChildAt(i)
            val tag = view?.tag
            if (tag is FirestoreNotice) {
                if (isMovedOut(tag)) {
                    continue
                }
                rowMap.put(tag.rowNUM, tag)
            }
        }

        //将消息按照行进行分类
        for (i in 0 until ROW_NUM) {
            // Stops as soon as the queue runs dry, leaving any remaining rows empty.
            if (dataQueue.isEmpty()){
                return
            }
            if (rowMap[i] == null) {
                val item = dataQueue.poll()
                val view = createItemView(item, i)
                // Uses the size measured in createItemView; with a height of 40 the top margins
                // are 0, 50 and 100 for rows 0, 1 and 2.
                val layoutParams = LayoutParams(item.width, item.height)
                layoutParams.topMargin = (item.height + V_SPACE) * i
                layoutParams.setMarginEnd(UiUtils.getScreenWidth(context))
                addView(view, layoutParams)
                startAnim(view)

                notifyItemShow(item)
            }
        }

    }

    private fun notifyItemShow(item: FirestoreNotice?) {
        if (item != null) {
            mOnItemShow?.invoke(item)
        }
    }

    /**
     * Pre-fills every row index with null, so a missing entry means the row is free.
     */
    private fun createEmptySlots(): SparseArray<FirestoreNotice?> {
        val rowMap = SparseArray<FirestoreNotice?>()
        for (i in 0 until ROW_NUM)
            rowMap.put(i, null)

        return rowMap
    }

    private fun startAnim(view: View) {
        val screenWidth = UiUtils.getScreenWidth(context)
        val viewLength = max(screenWidth, view.width)
        // Always at least DURATION, because viewLength is never below screenWidth.
        val duration = max(
            DURATION,
            (viewLength / screenWidth * 1.0f * DURATION).toLong()
        )

        // The view sits at left 0, so it starts just past the right edge and ends fully off the
        // left edge, covering screenWidth + viewLength.
        val animator = ObjectAnimator.ofFloat(
            view, "translationX",
            screenWidth.toFloat(), -viewLength.toFloat()
        )
        AnimatorUtils.setupAnimator(
            animator = animator,
            duration = duration,
            interpolator = LinearInterpolator()
        )
        AnimatorUtils.addUpdateListener(animator) {
            if (view.tag is FirestoreNotice) {
                val item: FirestoreNotice? = view.tag as FirestoreNotice
                // Distance moved so far, e.g. screenWidth 1080 with animatedValue 700 gives
                // moveDis 380.
                item!!.moveDis = 1.0f * screenWidth - it.animatedValue as Float
                // This runs on every frame after the item clears the edge, but the row stays free
                // only until loadBarrage places the next item.
                if (isMovedOut(item)) {
                    //移动出来后，开启下一波消息
                    loadBarrage()
                }
            }
        }

        AnimatorUtils.addListener(animator, object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator?) {
                // Tracked so a later detach can cancel it.
                animation?.let { cacheAnim.add(it) }
            }

            override fun onAnimationEnd(animation: Animator?) {
                // Clearing the tag makes loadBarrage skip this view and stops click callbacks.
                view.tag = null
                removeView(view)
                if (cacheAnim.contains(animation) && animation != null) {
                    animation.cancel()
                    cacheAnim.remove(animation)
                }
            }
        })

        animator.start()
    }

    /**
     * True once the item's right edge is 20px inside the screen, e.g. width 300 needs moveDis
     * above 320.
     */
    private fun isMovedOut(item: FirestoreNotice): Boolean {
        return item.moveDis > item.width + 20
    }

    /**
     * Returns null for a null or 0 id; otherwise the first product whose pid matches, or null.
     */
    fun getUserBadge(badgeId: Int?): BadgeProduct? {
        if (badgeId == null) return null
        if (badgeId == 0) return null
        return mBadgeProducts.find { it.pid == badgeId }
    }

    /**
     * Same lookup as getUserBadge, over the avatar products.
     */
    fun getUserAvatar(avatarId: Int?): AvatarProduct? {
        if (avatarId == null) return null
        if (avatarId == 0) return null
        return mAvatarProducts.find { it.pid == avatarId }
    }

}
