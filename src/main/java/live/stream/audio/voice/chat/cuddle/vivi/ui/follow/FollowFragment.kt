/*
 * Shows one of a user's two social lists, chosen by the isFollowing argument, in a RecyclerView
 * inside a MultiStateView. newInstance puts the uid and the list kind into the arguments, which
 * are read lazily on first use. onViewCreated sets up load-more and the row callback, then load
 * fetches the first page. Each later page continues from the op_time of the adapter's last row, so
 * pages must be appended in arrival order. toggleFollow changes a row's followed flag only after
 * the server confirms the change.
 */
package live.stream.audio.voice.chat.cuddle.vivi.ui.follow

import android.os.Bundle
import android.view.View
import com.kennyc.view.MultiStateView
import fm.castbox.live.model.data.info.SocialUser
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_follow.*
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.engine.adjust.AdjustEventLogger
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter
import live.stream.audio.voice.chat.cuddle.injection.component.FragmentComponent
import live.stream.audio.voice.chat.cuddle.ui.base.BaseFragment
import live.stream.audio.voice.chat.cuddle.ui.widget.recyclerview.WrapLinearLayoutManager
import live.stream.audio.voice.chat.cuddle.vivi.noble.RxSchedulers

/**
 * One page of a user's vivi social list: the accounts he follows, or his followers, paged by the
 * relation time of the last row. A row's icon follows or unfollows that account.
 */
class FollowFragment : BaseFragment() {

    @Inject
    lateinit var adapter: FollowAdapter
    @Inject
    lateinit var liveDataManager: LiveDataManager
    @Inject
    lateinit var preferencesManager: PreferencesManager
    @Inject
    lateinit var castBoxEventLogger: CastBoxEventLogger
    @Inject
    lateinit var adjustEventLogger: AdjustEventLogger

    /**
     * A missing or non-numeric uid falls back to 0, so both "abc" and null give 0.
     */
    private val uid: Int by lazy { arguments?.getString(ARG_UID)?.toIntOrNull() ?: 0 }
    /**
     * Missing arguments select the followers list.
     */
    private val isFollowing: Boolean by lazy { arguments?.getBoolean(ARG_IS_FOLLOWING) ?: false }

    companion object {
        const val ARG_UID = "uid"
        const val ARG_IS_FOLLOWING = "isFollowingPage"
        /**
         * The number of rows requested per page, passed as the limit to both list calls.
         */
        const val PAGE_SIZE = 20

        fun newInstance(uid: String?, isFollowing: Boolean): FollowFragment {
            return FollowFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_UID, uid)
                    putBoolean(ARG_IS_FOLLOWING, isFollowing)
                }
            }
        }
    }

    override fun injectFragment(component: FragmentComponent?) {
        // The component must not be null; a null component throws here.
        component!!.inject(this)
    }

    override fun layoutResId(): Int = R.layout.fragment_follow

    /**
     * The suffix tells the two tabs apart in screen logs, for example a name ending in :following.
     */
    override fun getScreenName(): String =
        FollowFragment::class.java.name + if (isFollowing) ":following" else ":followers"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list starts in the loading state, and load's callbacks move it on.
        multiStateView.viewState = MultiStateView.VIEW_STATE_LOADING
        recyclerView.layoutManager = WrapLinearLayoutManager(context)
        // Each load-more request calls load, which continues from the current last row.
        adapter.setOnLoadMoreListener({ load() }, recyclerView)
        adapter.setEnableLoadMore(true)
        recyclerView.adapter = adapter
        // The adapter reports a tap with the row's user and position, and toggleFollow uses the
        // position to redraw that row.
        adapter.callEventCallback = { user, position -> toggleFollow(user, position) }
        load()
    }

    fun load() {
        // An empty adapter sends 0, which requests the first page. Otherwise the last row's
        // op_time is the cursor: if the last of 20 loaded rows has op_time T, the next page starts
        // from T.
        val skipMs = adapter.data.lastOrNull()?.op_time ?: 0L
        val page = if (isFollowing) liveDataManager.getVideoChatFollowings(uid, skipMs, PAGE_SIZE)
        else liveDataManager.getVideoChatFollowers(uid, skipMs, PAGE_SIZE)
        // The scheduling transformer comes after binding, so results reach the main thread where
        // the views are changed.
        page.compose(bindToLifecycle())
            .compose(RxSchedulers.observerIOMain())
            .subscribe({ result ->
                if (result.list.isNotEmpty()) {
                    // Content is shown as soon as any rows arrive; an empty page adds nothing.
                    multiStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
                    adapter.addData(result.list)
                }
                // result.more decides whether the adapter may ask for another page.
                if (result.more) adapter.loadMoreComplete() else adapter.loadMoreEnd(true)
                // This is checked after adding. An empty first page therefore shows the empty
                // state, while an empty later page leaves the existing rows on screen.
                if (adapter.data.isEmpty()) multiStateView.viewState = MultiStateView.VIEW_STATE_EMPTY
            }, {
                // A failure before any row has loaded shows the error state. After that, only the
                // load-more footer reports the failure and the rows stay visible.
                if (adapter.data.isEmpty()) multiStateView?.viewState = MultiStateView.VIEW_STATE_ERROR
                else adapter.loadMoreFail()
            })
    }

    private fun toggleFollow(user: SocialUser, position: Int) {
        // As in the other follow lists, a signed-out user is sent to login instead.
        if (!accountManager.account.isRealLogin) {
            AppRouter.openLogin("live")
            return
        }
        // The request depends on the row's current flag. A followed row is unfollowed; any other
        // row is followed with the source vivi_social_list.
        val request = if (user.followed) liveDataManager.unfollow(user.uid)
        else liveDataManager.follow(user.uid, source = "vivi_social_list")
        request.compose(bindToLifecycle())
            .compose(RxSchedulers.observerIOMain())
            .subscribe({ changed ->
                if (changed) {
                    // The flag flips only when the server reports a change. A false result leaves
                    // the row unchanged, and errors are only printed.
                    user.followed = !user.followed
                    adapter.notifyItemChanged(position)
                }
            }, { it.printStackTrace() })
    }
}
