/*
 * Shows the room's active event products as a swipeable pager of cards, each card kept current by
 * a Firestore snapshot listener scoped to this room. onViewCreated subscribes to the root store's
 * product list, and each list delivered runs initActivitiesRankUI. That method drops the previous
 * listeners, rebuilds every page and chooses a card layout per product: game, CP, daily, or rank,
 * which showRankUI may switch to 1v1. Listener callbacks fill their card through showCP, showDay
 * or showRankUI and then notify the adapter. Registrations live in one list that is emptied on
 * each rebuild and in onDestroyView, while the four-second auto-advance timer is disposed on
 * rebuild and bound to DESTROY_VIEW.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.rank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.firebase.firestore.ListenerRegistration
import com.trello.rxlifecycle2.android.FragmentEvent
import fm.castbox.live.model.data.room.Room
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.firebase.ActivitiesCP
import live.stream.audio.voice.chat.cuddle.data.firebase.ActivitiesDay
import live.stream.audio.voice.chat.cuddle.data.firebase.ActivitiesProduct
import live.stream.audio.voice.chat.cuddle.data.firebase.ActivitiesRank
import live.stream.audio.voice.chat.cuddle.data.store.FirestoreHelper
import live.stream.audio.voice.chat.cuddle.data.store.RootStore
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger
import live.stream.audio.voice.chat.cuddle.engine.tracking.SchemePathFilter
import live.stream.audio.voice.chat.cuddle.injection.component.FragmentComponent
import live.stream.audio.voice.chat.cuddle.ui.base.BaseFragment
import live.stream.audio.voice.chat.cuddle.ui.base.lifecycleSubscribe
import live.stream.audio.voice.chat.cuddle.ui.discover.DiscoverFragment.BannerAdapter
import live.stream.audio.voice.chat.cuddle.ui.personal.DotGroup
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils
import live.stream.audio.voice.chat.cuddle.util.glide.GlideApp

class ActivitiesRankFragment : BaseFragment() {

    @Inject lateinit var mRootStore: RootStore
    @Inject lateinit var mPreferencesManager: PreferencesManager
    @Inject lateinit var mEventLogger: CastBoxEventLogger
    @Inject lateinit var jumpRouter: SchemePathFilter
    @Inject lateinit var firestoreHelper: FirestoreHelper
    @Inject lateinit var glideLoadCoverUtils: GlideLoadCoverUtils

    /**
     * Set in onCreate from the "room" argument that newInstance stores, and its id scopes every
     * Firestore observation below.
     */
    private lateinit var mRoom: Room

    /**
     * Kept so a later rebuild can dispose the earlier auto-advance timer before deciding whether
     * to start a new one.
     */
    private var mRankLoopDisposable: Disposable? = null
    /**
     * Kept so the previous page listener can be removed before a rebuild adds its own, which stops
     * listeners from piling up on the same pager.
     */
    private var mRankPageListener: ViewPager.OnPageChangeListener? = null
    /**
     * Every snapshot registration opened for the pages now shown; once a rebuild replaces those
     * item views, their listeners must be removed or their callbacks keep redrawing detached
     * views.
     */
    private val mFirestoreSnapshotListeners = mutableListOf<ListenerRegistration>()

    override fun injectFragment(component: FragmentComponent) {
        component.inject(this)
    }

    override fun layoutResId(): Int = R.layout.fragment_live_activities_rank

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both the arguments bundle and its "room" entry are required, so creating the fragment
        // without newInstance makes these !! operators throw.
        mRoom = arguments!!.getParcelable("room")!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Results are moved to the main thread because the callback inflates and edits views, and
        // the empty error handler means a failing stream just leaves the section as it was.
        lifecycleSubscribe(mRootStore
                .observeActivitiesProductList()
                .observeOn(AndroidSchedulers.mainThread()), {
            initActivitiesRankUI(it.getCurrActiveProduct())
        }, { })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Callbacks that outlive the view would reach requireView() or requireContext(), which
        // throw once the view or the context is gone, so all registrations are removed here.
        removeSnapshotListeners()
    }

    private fun removeSnapshotListeners() {
        mFirestoreSnapshotListeners.forEach {
            it.remove()
        }
        mFirestoreSnapshotListeners.clear()
    }

    private fun initActivitiesRankUI(products: List<ActivitiesProduct>) {
        // Every call rebuilds all pages from scratch, so listeners still bound to the old item
        // views are removed first.
        removeSnapshotListeners()
        // With no products the whole section is hidden, and selectedGiftTabIndex is set to 1 here
        // and to 4 when products exist.
        if (products.isEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.custom_event_rank).visibility = View.GONE
            mPreferencesManager.selectedGiftTabIndex = 1
        } else {
            requireView().findViewById<LinearLayout>(R.id.custom_event_rank).visibility = View.VISIBLE
            mPreferencesManager.selectedGiftTabIndex = 4
            val viewPager = requireView().findViewById<ViewPager>(R.id.rank_viewpager)
            val adapter = BannerAdapter()

            // This state is shared by the page listener and the timer below, and because it is
            // local, each rebuild gets a fresh copy. It starts at 0, the value of
            // ViewPager.SCROLL_STATE_IDLE, so the timer can advance before any drag.
            var scrollState = 0
            products.forEach { product ->
                val item = LayoutInflater.from(requireContext()).inflate(R.layout.item_live_activity_rank, null)

                // The board image is only a first background; showRankUI and show1V1 later load a
                // round-specific image into the same view.
                GlideApp.with(requireContext())
                        .load(product.roomBoard)
                        .into(item.findViewById<ImageView>(R.id.bg))

                // Load rank info
                if (product.isGame) {
                    // Hide all rank related layouts
                    item.findViewById<LinearLayout>(R.id.board).visibility = View.INVISIBLE
                    item.findViewById<LinearLayout>(R.id.ll_1v1).visibility = View.INVISIBLE
                    item.findViewById<LinearLayout>(R.id.ll_cp).visibility = View.INVISIBLE
                    item.findViewById<LinearLayout>(R.id.ll_daily).visibility = View.INVISIBLE
                } else if (product.isCP) {
                    // The callback may fire many times, and each time it redraws this captured
                    // item and calls notifyDataSetChanged so the pager shows the change.
                    val sl = firestoreHelper.observeCP(product.aid, mRoom.id) { cp ->
                        showCP(product, cp, item)
                        adapter.notifyDataSetChanged()
                    }
                    mFirestoreSnapshotListeners.add(sl)
                } else if (product.isDaily) {
                    val sl = firestoreHelper.observeDay(product.aid, mRoom.id) { day ->
                        showDay(product, day, item)
                        adapter.notifyDataSetChanged()
                    }
                    mFirestoreSnapshotListeners.add(sl)
                } else {
                    // Products that are neither game, CP nor daily fall through to here, and
                    // showRankUI chooses between the normal board and the 1v1 layout.
                    val sl = firestoreHelper.observeRank(product.aid, mRoom.id) { rank ->
                        showRankUI(product, rank, item)
                        adapter.notifyDataSetChanged()
                    }
                    mFirestoreSnapshotListeners.add(sl)
                }
                // A tap logs a click event tagged with the product aid, then passes the product
                // url to the scheme router.
                item.setOnClickListener {
                    mEventLogger.logEvent("event_plugin", "clk", product.aid)
                    jumpRouter.route(requireContext(), product.url)
                }
                adapter.addView(item)

                // One impression event is logged per product on every rebuild, so a new product
                // list logs every product again.
                mEventLogger.logEvent("event_plugin", "imp", product.aid)
            }
            viewPager.adapter = adapter
            // Removing the earlier listener before adding a new one means the pager only ever
            // holds the listener from the latest rebuild.
            mRankPageListener?.let { viewPager.removeOnPageChangeListener(it) }
            val pageListener = object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(p0: Int) {
                    scrollState = p0
                }

                override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
                }

                override fun onPageSelected(position: Int) {
                    // The modulo maps the page position onto a dot index; with 3 products,
                    // position 4 gives 4 % 3 = 1, the second dot.
                    requireView().findViewById<DotGroup>(R.id.rank_viewpager_dot).selectDot(position % products.size)
                }
            }
            mRankPageListener = pageListener
            viewPager.addOnPageChangeListener(pageListener)
            requireView().findViewById<DotGroup>(R.id.rank_viewpager_dot).setDotSize(products.size)
            // The dot is synced to the pager's current item right away, because onPageSelected
            // only fires when the page changes.
            requireView().findViewById<DotGroup>(R.id.rank_viewpager_dot).selectDot(requireView().findViewById<ViewPager>(R.id.rank_viewpager).currentItem % products.size)
            requireView().findViewById<DotGroup>(R.id.rank_viewpager_dot).visibility = if (products.size > 1) View.VISIBLE else View.GONE
            // The old timer is always disposed, so a list that shrinks to one product stops
            // auto-advance, and only lists with two or more products start it again.
            mRankLoopDisposable?.dispose()
            if (products.size > 1) {
                // Auto-advance the pager while the user is not dragging it
                mRankLoopDisposable = Observable.interval(4, TimeUnit.SECONDS)
                        .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // A tick is skipped while the user is dragging or the pager is
                            // settling, so auto-advance never fights a swipe in progress.
                            if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
                                requireView().findViewById<ViewPager>(R.id.rank_viewpager).currentItem = requireView().findViewById<ViewPager>(R.id.rank_viewpager).currentItem + 1
                            }
                        }, { })
            }
        }
    }

    /**
     * A non-null rank with roundType 1 hands off to the 1v1 layout, and every other case, null
     * included, uses the normal board.
     */
    private fun showRankUI(product: ActivitiesProduct, rank: ActivitiesRank?, item: View) {
        if (rank != null && rank.roundType == 1) {
            show1V1(product, rank, item)
            return
        }
        // Show normal board
        item.findViewById<LinearLayout>(R.id.board).visibility = View.VISIBLE
        item.findViewById<LinearLayout>(R.id.ll_1v1).visibility = View.GONE
        item.findViewById<LinearLayout>(R.id.ll_cp).visibility = View.GONE
        item.findViewById<LinearLayout>(R.id.ll_daily).visibility = View.GONE
        // The background is reloaded with the image for the rank's current round, and a null rank
        // passes null to getActivitiesBg.
        GlideApp.with(requireContext())
                .load(product.getActivitiesBg(rank?.currentRound))
                .into(item.findViewById<ImageView>(R.id.bg))
        // For non-PK products the round label is hidden; when rank is null, the rank, tickets and
        // behind text are left as they already were.
        if (!product.isPK) {
            item.findViewById<TextView>(R.id.round).visibility = View.GONE
            if (rank != null) {
                item.findViewById<TextView>(R.id.rank).text = getString(R.string.live_rank_pk_index, rank.rank.toString())
                item.findViewById<TextView>(R.id.tickets_title).text = getString(R.string.live_activity_rank_tickets)
                item.findViewById<TextView>(R.id.tickets).text = rank.tickets.toString()
                // The leader always shows "0" behind, whatever value the stored behind field
                // holds.
                item.findViewById<TextView>(R.id.behind).text = if (rank.rank == 1) {
                    "0"
                } else {
                    rank.behind.toString()
                }
            }
        } else {
            item.findViewById<TextView>(R.id.round).visibility = View.VISIBLE
            item.findViewById<TextView>(R.id.tickets_title).text = getString(R.string.live_rank_pk_points)
            // In PK mode with no rank document yet, the card shows the product's current round
            // name with placeholder text in every stat.
            if (rank == null) {
                item.findViewById<TextView>(R.id.round).text = product.getRound(product.currentRound).name
                item.findViewById<TextView>(R.id.rank).text = getString(R.string.live_rank_pk_na_bar)
                item.findViewById<TextView>(R.id.tickets).text = getString(R.string.live_rank_pk_na_bar)
                item.findViewById<TextView>(R.id.behind).text = getString(R.string.live_rank_pk_na_bar)
            } else {
                // Rank data counts as stale when the product has moved past round 1 to a round the
                // document does not match. For example, product round 3 with document round 2
                // shows placeholders, while product round 1 always uses the document.
                if ((product.currentRound != 1 && product.currentRound != rank.currentRound)) {
                    item.findViewById<TextView>(R.id.round).text = product.getRound(product.currentRound).name
                    item.findViewById<TextView>(R.id.rank).text = getString(R.string.live_rank_pk_na_bar)
                    item.findViewById<TextView>(R.id.tickets).text = getString(R.string.live_rank_pk_na_bar)
                    item.findViewById<TextView>(R.id.behind).text = getString(R.string.live_rank_pk_na_bar)
                } else {
                    // Rank ready
                    item.findViewById<TextView>(R.id.round).text = if (product.inRound) {
                        rank.name
                    } else {
                        getString(R.string.live_rank_pk_summary)
                    }
                    // Zero tickets is treated as having no standing, so all three stats show the
                    // live_rank_pk_na text rather than a rank.
                    if (rank.tickets == 0L) {
                        item.findViewById<TextView>(R.id.rank).text = getString(R.string.live_rank_pk_na)
                        item.findViewById<TextView>(R.id.tickets).text = getString(R.string.live_rank_pk_na)
                        item.findViewById<TextView>(R.id.behind).text = getString(R.string.live_rank_pk_na)
                    } else {
                        item.findViewById<TextView>(R.id.rank).text = getString(R.string.live_rank_pk_index, rank.rank.toString())
                        item.findViewById<TextView>(R.id.tickets).text = rank.tickets.toString()
                        item.findViewById<TextView>(R.id.behind).text = if (rank.rank == 1) {
                            "0"
                        } else {
                            rank.behind.toString()
                        }
                    }
                }
            }
        }
    }

    /**
     * The top row holds the rank's own user and the bottom row holds rank.competitor, and the
     * other three layouts are hidden.
     */
    private fun show1V1(product: ActivitiesProduct, rank: ActivitiesRank?, item: View) {
        item.findViewById<LinearLayout>(R.id.board).visibility = View.GONE
        item.findViewById<LinearLayout>(R.id.ll_1v1).visibility = View.VISIBLE
        item.findViewById<LinearLayout>(R.id.ll_cp).visibility = View.GONE
        item.findViewById<LinearLayout>(R.id.ll_daily).visibility = View.GONE

        GlideApp.with(requireContext())
                .load(product.getActivitiesBg(rank?.currentRound))
                .into(item.findViewById<ImageView>(R.id.bg))

        // With no rank document both sides show "--" and an empty picture url with the default
        // avatar drawable.
        rank ?: run {
            item.findViewById<TextView>(R.id.tv_name_top).text = "--"
            item.findViewById<TextView>(R.id.tv_points_top).text = "--"

            item.findViewById<TextView>(R.id.tv_name_bottom).text = "--"
            item.findViewById<TextView>(R.id.tv_points_bottom).text = "--"

            glideLoadCoverUtils.loadCircleCover(requireContext(), "", R.drawable.ic_account_pic_default, item.findViewById<ImageView>(R.id.iv_photo_top))
            glideLoadCoverUtils.loadCircleCover(requireContext(), "", R.drawable.ic_account_pic_default, item.findViewById<ImageView>(R.id.iv_photo_bottom))
            return
        }

        // Blank names and zero tickets each show "--" on their own, so a side can have a name
        // without points.
        if (rank.uname.isNullOrBlank()) {
            item.findViewById<TextView>(R.id.tv_name_top).text = "--"
        } else {
            item.findViewById<TextView>(R.id.tv_name_top).text = rank.uname
        }
        if (rank.tickets == 0L) {
            item.findViewById<TextView>(R.id.tv_points_top).text = "--"
        } else {
            item.findViewById<TextView>(R.id.tv_points_top).text = rank.tickets.toString()
        }

        // The competitor is read without a null check, so every rank document that reaches this
        // point needs one.
        if (rank.competitor.uname.isNullOrBlank()) {
            item.findViewById<TextView>(R.id.tv_name_bottom).text = "--"
        } else {
            item.findViewById<TextView>(R.id.tv_name_bottom).text = rank.competitor.uname
        }
        if (rank.competitor.tickets == 0L) {
            item.findViewById<TextView>(R.id.tv_points_bottom).text = "--"
        } else {
            item.findViewById<TextView>(R.id.tv_points_bottom).text = rank.competitor.tickets.toString()
        }

        glideLoadCoverUtils.loadCircleCover(requireContext(), rank.picture, R.drawable.ic_account_pic_default, item.findViewById<ImageView>(R.id.iv_photo_top))
        glideLoadCoverUtils.loadCircleCover(requireContext(), rank.competitor.picture, R.drawable.ic_account_pic_default, item.findViewById<ImageView>(R.id.iv_photo_bottom))
    }

    /**
     * The left side is the host, falling back to the room's own user info, and the right side is
     * the partner from the CP document.
     */
    private fun showCP(product: ActivitiesProduct, cp: ActivitiesCP?, item: View) {
        item.findViewById<LinearLayout>(R.id.board).visibility = View.GONE
        item.findViewById<LinearLayout>(R.id.ll_1v1).visibility = View.GONE
        item.findViewById<LinearLayout>(R.id.ll_daily).visibility = View.GONE
        item.findViewById<LinearLayout>(R.id.ll_cp).visibility = View.VISIBLE

        // With no CP document the host side still shows the room owner's name and portrait, while
        // the partner side stays empty.
        cp ?: run {
            item.findViewById<TextView>(R.id.tv_rank).text = "--"
            item.findViewById<TextView>(R.id.tv_score).text = "--"
            item.findViewById<TextView>(R.id.tv_name_left).text = mRoom.userInfo.name
            item.findViewById<TextView>(R.id.tv_name_right).text = ""
            glideLoadCoverUtils.loadCircleCover(requireContext(), mRoom.userInfo.portraitUrl
                    ?: "", R.drawable.ic_account_pic_default, item.findViewById<ImageView>(R.id.iv_photo_left))
            glideLoadCoverUtils.loadCircleCover(requireContext(), "", R.drawable.ic_account_pic_default, item.findViewById<ImageView>(R.id.iv_photo_right))
            return
        }

        // A rank of 0 and a value of 0 both mean no standing yet and show "--".
        if (cp.rank == 0) {
            item.findViewById<TextView>(R.id.tv_rank).text = "--"
        } else {
            item.findViewById<TextView>(R.id.tv_rank).text = cp.rank.toString()
        }
        if (cp.value == 0L) {
            item.findViewById<TextView>(R.id.tv_score).text = "--"
        } else {
            item.findViewById<TextView>(R.id.tv_score).text = cp.value.toString()
        }

        // An empty host name falls back to the room owner's name, so the left side always shows
        // someone.
        if (cp.hostName.isNullOrEmpty()) {
            item.findViewById<TextView>(R.id.tv_name_left).text = mRoom.userInfo.name
        } else {
            item.findViewById<TextView>(R.id.tv_name_left).text = cp.hostName
        }
        if (cp.name.isNullOrEmpty()) {
            item.findViewById<TextView>(R.id.tv_name_right).text = "--"
        } else {
            item.findViewById<TextView>(R.id.tv_name_right).text = cp.name
        }

        // The fallback portrait is written back into the cp object itself, so later reads of
        // hostPictureUrl on this instance see the room owner's url.
        if (cp.hostPictureUrl.isNullOrEmpty()) {
            cp.hostPictureUrl = mRoom.userInfo.portraitUrl ?: ""
        }
        glideLoadCoverUtils.loadCircleCover(requireContext(), cp.hostPictureUrl, R.drawable.ic_account_pic_default, item.findViewById<ImageView>(R.id.iv_photo_left))
        glideLoadCoverUtils.loadCircleCover(requireContext(), cp.pictureUrl, R.drawable.ic_account_pic_default, item.findViewById<ImageView>(R.id.iv_photo_right))
    }

    /**
     * Only the daily layout is shown, and a null document or a zero in any of its three fields
     * shows "--" for that field.
     */
    private fun showDay(product: ActivitiesProduct, day: ActivitiesDay?, item: View) {
        item.findViewById<LinearLayout>(R.id.board).visibility = View.GONE
        item.findViewById<LinearLayout>(R.id.ll_1v1).visibility = View.GONE
        item.findViewById<LinearLayout>(R.id.ll_daily).visibility = View.VISIBLE
        item.findViewById<LinearLayout>(R.id.ll_cp).visibility = View.GONE

        day ?: run {
            item.findViewById<TextView>(R.id.tv_daily_total_rank).text = "--"
            item.findViewById<TextView>(R.id.tv_day_total_tickets).text = "--"
            item.findViewById<TextView>(R.id.tv_day_daily_rank).text = "--"
            return
        }

        if (day.totalRank == 0L) {
            item.findViewById<TextView>(R.id.tv_daily_total_rank).text = "--"
        } else {
            item.findViewById<TextView>(R.id.tv_daily_total_rank).text = day.totalRank.toString()
        }
        if (day.totalTickets == 0L) {
            item.findViewById<TextView>(R.id.tv_day_total_tickets).text = "--"
        } else {
            item.findViewById<TextView>(R.id.tv_day_total_tickets).text = day.totalTickets.toString()
        }
        if (day.rank == 0L) {
            item.findViewById<TextView>(R.id.tv_day_daily_rank).text = "--"
        } else {
            item.findViewById<TextView>(R.id.tv_day_daily_rank).text = day.rank.toString()
        }
    }

    companion object {
        /**
         * Stores the room under the "room" key that onCreate reads, which is the only way the
         * shown code supplies the required argument.
         */
        fun newInstance(room: Room): ActivitiesRankFragment {
            val fragment = ActivitiesRankFragment()
            fragment.arguments = Bundle().apply { putParcelable("room", room) }
            return fragment
        }
    }
}
