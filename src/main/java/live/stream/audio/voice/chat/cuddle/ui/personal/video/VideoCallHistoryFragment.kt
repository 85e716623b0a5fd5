/*
 * Shows a paged history of video calls of one type, loaded from LiveDataManager into a
 * MultiStateView that switches between loading, content, empty and error states. onViewCreated
 * wires the retry click, the adapter and its load-more listener, then calls load. Each load uses
 * the createTime of the last record held as a cursor, so later pages are appended after the rows
 * already shown. Tapping a row's call action invites that user to a video chat, and the response
 * code picks a tips dialog or a toast.
 */
package live.stream.audio.voice.chat.cuddle.ui.personal.video

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.kennyc.view.MultiStateView
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_video_call_history.*
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.model.video.VideoRecord
import live.stream.audio.voice.chat.cuddle.engine.adjust.AdjustEventLogger
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger
import live.stream.audio.voice.chat.cuddle.injection.component.FragmentComponent
import live.stream.audio.voice.chat.cuddle.ui.base.BaseFragment
import live.stream.audio.voice.chat.cuddle.ui.widget.recyclerview.WrapLinearLayoutManager
import live.stream.audio.voice.chat.cuddle.util.ui.ToastUtil
import live.stream.audio.voice.chat.cuddle.vivi.noble.RxSchedulers
import live.stream.audio.voice.chat.cuddle.vivi.ui.tips.TipsDialogFragment
import live.stream.audio.voice.chat.cuddle.vivi.ui.tips.TipsType

class VideoCallHistoryFragment : BaseFragment() {

    @Inject
    lateinit var mAdapter: VideoCallHistoryAdapter

    @Inject
    lateinit var mLiveDataManager: LiveDataManager

    @Inject
    lateinit var mPreferencesManager: PreferencesManager

    @Inject
    lateinit var mEventLogger: CastBoxEventLogger

    @Inject
    lateinit var adjustEventLogger: AdjustEventLogger

    /**
     * Read once on first access; it falls back to HISTORY_ALL only when the fragment has no
     * arguments bundle.
     */
    private val historyType: Int by lazy {
        arguments?.getInt(ARG_TYPE) ?: HistoryType.HISTORY_ALL.value
    }

    companion object {
        const val ARG_TYPE = "history_type"

        /**
         * The type is stored in the arguments bundle as its int value, which is where historyType
         * reads it from.
         */
        fun newInstance(type: HistoryType): VideoCallHistoryFragment {
            return VideoCallHistoryFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_TYPE, type.value)
                }
            }
        }
    }

    override fun injectFragment(component: FragmentComponent?) {
        // The non-null assertion throws if no component is supplied, and every @Inject lateinit
        // field stays unset until this runs.
        component!!.inject(this)
    }

    override fun layoutResId(): Int = R.layout.fragment_video_call_history

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The error view's content area acts as a retry: it shows loading again and reloads from
        // the current cursor. The assertion throws if the layout has no error view.
        val errorView = multiStateView.getView(MultiStateView.VIEW_STATE_ERROR)!!
        errorView.findViewById<LinearLayout>(R.id.llErrorContent).setOnClickListener {
            multiStateView.viewState = MultiStateView.VIEW_STATE_LOADING
            load()
        }

        multiStateView.viewState = MultiStateView.VIEW_STATE_LOADING
        recyclerView.layoutManager = WrapLinearLayoutManager(context)
        // Scrolling to the end calls load again, which fetches the page after the last held
        // record.
        mAdapter.setOnLoadMoreListener({ load() }, recyclerView)
        mAdapter.setEnableLoadMore(true)
        recyclerView.adapter = mAdapter

        // The adapter reports which record's call action was tapped and at what position.
        mAdapter.callEventCallback = { record, position ->
            callEventCallback(record, position)
        }
        load()
    }

    fun load() {
        // The cursor is 0 when nothing is loaded, which requests the first page. If the last held
        // record has createTime 1700, 1700 is sent instead.
        val lastCreateTime = mAdapter.data.lastOrNull()?.createTime ?: 0L
        mLiveDataManager.getVideoCallHistory(historyType, lastCreateTime)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.observerIOMain())
                .subscribe({ result ->

                    val list = result.data.list
                    // A non-empty page shows the content state. It replaces the data when the
                    // adapter is empty and is appended otherwise.
                    if (!list.isNullOrEmpty()) {
                        multiStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
                        mAdapter.loadMoreComplete()
                        if (mAdapter.data.isEmpty()) {
                            mAdapter.setNewData(list.toList())
                        } else {
                            mAdapter.addData(list)
                        }
                    } else {
                        // A null or empty page ends paging. The empty state is shown only if no
                        // rows were loaded before, so an empty later page keeps the existing rows
                        // visible.
                        mAdapter.loadMoreEnd(true)
                        if (mAdapter.data.isEmpty()) {
                            multiStateView.viewState = MultiStateView.VIEW_STATE_EMPTY
                        }
                    }
                }, {
                    // Any failure, on the first or a later page, switches to the error view, whose
                    // retry reloads from the same cursor.
                    multiStateView?.viewState = MultiStateView.VIEW_STATE_ERROR
                })

    }

    private fun callEventCallback(record: VideoRecord, position: Int) {
        // The record's uid is sent as a string together with this screen's screenName.
        mLiveDataManager.inviteVideoChat(record.uid.toString(), screenName)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.observerIOMain())
                .subscribe({ result ->
                    val tipsDialog = when (result.code) {
                        1003 -> {
                            TipsDialogFragment.newInstance(TipsType.TIPS_BLOCK.name)
                        }

                        //对方正在通话中,或无法接听
                        2020->{
                            // The record's name is passed to the dialog, or "" when it is null.
                            TipsDialogFragment.newInstance(TipsType.TIPS_USER_NOT_AVAILABLE.name, record.name ?: "")
                        }
                        2021 -> {
                            // Code 2021 shows the server's message as a toast only when the
                            // message has text, and it shows no dialog.
                            if (!result.msg.isNullOrBlank()) {
                                ToastUtil.ToastUtils.show(result.msg)
                            }
                            null
                        }
                        else -> null
                    }
                    // Only codes 1003 and 2020 produce a dialog; any other code shows nothing.
                    tipsDialog?.apply {
                        dissMissCallback = {

                        }
                        // The dialog is shown through the child fragment manager under the tag
                        // "TipsDialogFragment".
                        show(this@VideoCallHistoryFragment.childFragmentManager, "TipsDialogFragment")
                    }
                }, {
                    // A failed request (network error, timeout, server error) says so in a toast.
                    ToastUtil.ToastUtils.show(R.string.live_room_action_failed)
                })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
