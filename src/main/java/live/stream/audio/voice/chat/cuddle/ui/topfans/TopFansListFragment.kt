/*
 * Shows a ranked list of users for a room, loaded from LiveDataManager in pages of ten, plus the
 * viewer's own entry in a separate selfContributes view. onViewCreated sets up the
 * MultiStateView's empty and error screens, hooks the adapter's load-more callback to load(true)
 * and starts the first load. load() takes its offset from the adapter's row count: a first page
 * replaces the data and picks the screen state, and a later page appends. Both paths pass the
 * response's self entry to updateSelfContributes.
 */
package live.stream.audio.voice.chat.cuddle.ui.topfans

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.kennyc.view.MultiStateView
import fm.castbox.live.model.config.LiveConfig
import fm.castbox.live.model.data.topfans.LiveUser
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_top_fans_list.*
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.injection.component.FragmentComponent
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.ui.base.BaseFragment
import live.stream.audio.voice.chat.cuddle.ui.widget.recyclerview.WrapLinearLayoutManager
import javax.inject.Inject

class TopFansListFragment : BaseFragment() {

    @Inject
    lateinit var mAdapter: TopFansAdapter

    @Inject
    lateinit var mLiveDataManager: LiveDataManager

    /**
     * Sent unchanged to getUserList along with roomId. Both must be set before onViewCreated,
     * because the first request is made there.
     */
    var type: String = "daily"

    var roomId: String = ""

    override fun injectFragment(component: FragmentComponent) {
        component.inject(this)
    }

    override fun layoutResId(): Int {
        return R.layout.fragment_top_fans_list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The empty screen hides the message line and reuses the title, with a no-gift icon above
        // the text.
        multiStateView.getView(MultiStateView.VIEW_STATE_EMPTY)!!.run {
            findViewById<TextView>(R.id.errorMsg).visibility = View.GONE
            findViewById<TextView>(R.id.errorTitle).apply {
                setText(R.string.live_top_fans_empty_content)
                setCompoundDrawablesWithIntrinsicBounds(
                    0, R.drawable.live_top_fans_no_gift, 0, 0
                )
            }
        }

        multiStateView.getView(MultiStateView.VIEW_STATE_ERROR)!!.run {
            val button = findViewById<TextView>(R.id.button)
            // Retry runs a first-page load, which replaces the adapter data and resets the screen
            // state.
            button.setOnClickListener {
                load()
            }
            button.setText(R.string.live_my_following_err_btn)
            findViewById<TextView>(R.id.errorMsg).visibility = View.GONE
            findViewById<TextView>(R.id.errorTitle).setText(R.string.none_network)
        }

        recyclerView.layoutManager = WrapLinearLayoutManager(context)
        // Passing true makes the next request start after the rows already shown.
        mAdapter.setOnLoadMoreListener(
            { load(true) },
            recyclerView
        )
        mAdapter.setEnableLoadMore(true)
        recyclerView.adapter = mAdapter
        load()
    }

    fun load(isLoadMore: Boolean = false) {
        val offset = if (isLoadMore) {
            // After two full pages this is 20, so the request starts at the 21st entry.
            mAdapter.data.size
        } else {
            0
        }

        // The first page also asks for the current user's own entry
        val uid = if (offset == 0) "self" else ""

        if (isLoadMore) {
            mLiveDataManager.getUserList(roomId, type, offset, 10, uid)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mAdapter.addData(it.list)
                    // A full page of 10 means more rows may follow. With exactly 10 left, one more
                    // request returns an empty page and then ends load-more.
                    if (it.list.size >= 10) {
                        mAdapter.loadMoreComplete()
                    } else {
                        mAdapter.loadMoreEnd(true)
                    }
                    updateSelfContributes(it.self)
                }, {
                    it.printStackTrace()
                    // Marks load-more complete, not ended, so it can be triggered again. The
                    // screen state stays unchanged.
                    mAdapter.loadMoreComplete()
                })
        } else {
            mLiveDataManager.getUserList(roomId, type, offset, 10, uid)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mAdapter.setNewData(it.list)
                    // A short first page turns off load-more at once.
                    if (it.list.size < 10) {
                        mAdapter.loadMoreEnd(true)
                    }
                    // Checked after setNewData, so an empty first page shows the empty screen.
                    if (mAdapter.data.isEmpty()) {
                        multiStateView.viewState = MultiStateView.VIEW_STATE_EMPTY
                    } else {
                        multiStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
                    }
                    updateSelfContributes(it.self)
                }, {
                    it.printStackTrace()
                    // Only a failed first page switches to the error screen with its retry button.
                    multiStateView?.viewState = MultiStateView.VIEW_STATE_ERROR
                })
        }
    }

    private fun updateSelfContributes(data: LiveUser?) {
        // A null self entry leaves the row as it was.
        data ?: return
        // A rank of -1 together with zero contribution hides the row.
        if (data.rank == -1 && data.contribution == 0L) {
            selfContributes.visibility = View.GONE
            return
        }
        // A missing name falls back to the locally stored user info.
        data.name = data.name ?: LiveConfig.getLiveUserInfo()?.name
        TopFansAdapter.bind(selfContributes, data)
        selfContributes.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
