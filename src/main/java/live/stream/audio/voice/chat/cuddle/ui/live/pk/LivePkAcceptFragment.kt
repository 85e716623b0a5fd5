/*
 * Shows the pending PK invites for one live room and lets the host turn PK acceptance on or off
 * and accept or reject each invite. The Room arrives through the arguments, and onViewCreated
 * first builds the views and then registers a Firestore listener on that room. Each snapshot
 * rebuilds a sorted invite list, picking the whole list or the normal-only list depending on an
 * app config switch. It then fills the adapter, sets the loading, content or empty state and
 * passes the count up to the parent LivePkDialog. Adapter taps come back through onInviteSelected,
 * which sends one of four server requests, and a successful accept closes the parent dialog.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.pk

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout

import com.google.firebase.firestore.ListenerRegistration
import com.kennyc.view.MultiStateView

import fm.castbox.live.model.data.room.Room
import fm.castbox.live.model.log.Logger as LiveLogger

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_live_pk_accept.*

import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.chatroom.R as ChatroomR
import live.stream.audio.voice.chat.cuddle.data.firebase.PkInvite
import live.stream.audio.voice.chat.cuddle.data.firebase.PkTypeCode
import live.stream.audio.voice.chat.cuddle.data.store.FirestoreHelper
import live.stream.audio.voice.chat.cuddle.data.store.RootStore
import live.stream.audio.voice.chat.cuddle.engine.DataManager
import live.stream.audio.voice.chat.cuddle.engine.RemoteConfig
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger
import live.stream.audio.voice.chat.cuddle.injection.component.FragmentComponent
import live.stream.audio.voice.chat.cuddle.ui.base.BaseFragment
import live.stream.audio.voice.chat.cuddle.ui.base.subscribeObservable
import live.stream.audio.voice.chat.cuddle.ui.widget.dialog.DialogFactory
import live.stream.audio.voice.chat.cuddle.ui.widget.recyclerview.WrapLinearLayoutManager
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil
import live.stream.audio.voice.chat.cuddle.util.ui.ToastUtil.ToastUtils

class LivePkAcceptFragment : BaseFragment(), View.OnClickListener,
    InviteCallBack<PkInvite> {

    companion object {
        /**
         * The Room is stored under the key "room", which onCreate reads back with non-null
         * assertions, so the fragment has to be created through this factory.
         */
        fun newInstance(roomInfo: Room): LivePkAcceptFragment {
            val fragment = LivePkAcceptFragment()
            val bundle = Bundle()
            bundle.putParcelable("room", roomInfo)
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var mRootStore: RootStore
    @Inject
    lateinit var mDataManager: DataManager
    @Inject
    lateinit var mClickUtil: SingleClickUtil
    @Inject
    lateinit var mEventLogger: CastBoxEventLogger
    @Inject
    lateinit var mLiveDataManager: LiveDataManager
    @Inject
    lateinit var mAdapter: LivePkInviteAdapter
    @Inject
    lateinit var mFireStoreHelper: FirestoreHelper
    @Inject
    lateinit var mRemoteConfig: RemoteConfig


    private lateinit var mRoom: Room
    /**
     * Set by observeLiveRoom and removed in onDestroyView, so snapshots stop arriving once the
     * view is gone.
     */
    private var mPkListener: ListenerRegistration? = null

    override fun injectFragment(component: FragmentComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the arguments are missing or hold no "room" entry.
        mRoom = arguments!!.getParcelable<Room>("room")!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        // initUI puts the list into its loading state first, and the snapshot callback later
        // replaces it with content or empty.
        observeLiveRoom()
    }

    override fun layoutResId(): Int {
        return R.layout.fragment_live_pk_accept
    }

    private fun initUI() {

        pk_accept_msv.viewState = MultiStateView.VIEW_STATE_LOADING
        pk_accept_rv.layoutManager = WrapLinearLayoutManager(context)
        pk_accept_rv.adapter = mAdapter
        // The adapter reports accept and reject taps back through onInviteSelected.
        mAdapter.mSelectedCallback = this
        // isChecked is set before the change listener is attached, so setting the initial value
        // does not call switchPk.
        pk_accept_switch.isChecked = mRoom.isAllowPk
        pk_accept_switch.setOnCheckedChangeListener { buttonView, isChecked -> switchPk(isChecked) }
        pk_accept_iv_mark.setOnClickListener(this)

        // After the first layout pass, the multi-state view gets the height left over in the
        // scroll view under the content block. For example, an 800px scroll view with 300px of
        // content gives it 500px. The listener then removes itself, so this runs only once.
        live_pk_accept_nsv.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Returns early if the synthetic view lookup finds no view.
                live_pk_accept_nsv ?: return
                val nsvHeight = live_pk_accept_nsv.height
                val ivHeight = live_pk_ll_content.height
                pk_accept_msv.layoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        nsvHeight - ivHeight
                    )
                live_pk_accept_nsv.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }

        })

    }

    private fun switchPk(isAccept: Boolean) {
        // The request runs on the IO scheduler and reports on the main thread, and bindToLifecycle
        // ties the subscription to the fragment. The later server calls are wired the same way.
        val observable = mLiveDataManager.allowPk(isAccept)
            .compose(bindToLifecycle())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        subscribeObservable(observable, {
            LiveLogger.i("LivePkAcceptFragment", "switchPk: $isAccept")
            // mRoom is updated only on success. On an error, only the stack trace is printed and
            // mRoom keeps its old value.
            mRoom.isAllowPk = isAccept
        }, {
            it.printStackTrace()
        })
    }

    private fun observeLiveRoom() {
        mPkListener =
            mFireStoreHelper.observeLiveRoom(mRoom.id,
                {
                    // A snapshot can arrive after the fragment is detached, and then the views
                    // must not be touched.
                    if (!isAdded) return@observeLiveRoom

                    val waitingPkList = ArrayList<PkInvite>()
                    // With the config switch on, the room's pkList is shown as it is. With it off,
                    // the list is first filtered by PkHelper.getNormalPkList. A null snapshot
                    // shows the empty state and reports a count of 0.
                    if (mRootStore.getAppConfig().switch.isPkQualify) {
                        val qualifyPkList = it?.pkList
                        if (!qualifyPkList.isNullOrEmpty()) {
                            pk_accept_msv.viewState = MultiStateView.VIEW_STATE_CONTENT
                            waitingPkList.addAll(qualifyPkList)
                            // Sorts by PkInvite's natural (Comparable) order.
                            waitingPkList.sort()
                            mAdapter.replaceData(waitingPkList)
                        } else {
                            // Only the state view changes here, and the adapter keeps whatever
                            // data it was last given.
                            pk_accept_msv.viewState = MultiStateView.VIEW_STATE_EMPTY
                        }
                    } else {
                        val normalPkList = PkHelper.getNormalPkList(it?.pkList)
                        if (!normalPkList.isNullOrEmpty()) {
                            pk_accept_msv.viewState = MultiStateView.VIEW_STATE_CONTENT
                            waitingPkList.addAll(normalPkList)
                            waitingPkList.sort()
                            mAdapter.replaceData(waitingPkList)
                        } else {
                            pk_accept_msv.viewState = MultiStateView.VIEW_STATE_EMPTY
                        }
                    }
                    // Reports the number of invites shown, which is 0 in either empty branch.
                    refreshAcceptPkCount(waitingPkList.size)
                })
    }


    /**
     * Does nothing when the fragment is not hosted inside a LivePkDialog.
     */
    private fun refreshAcceptPkCount(count: Int) {
        val parent = parentFragment
        if (parent is LivePkDialog) {
            parent.refreshAcceptPkCount(count)
        }
    }

    override fun onClick(view: View?) {
        // Repeated taps that SingleClickUtil rejects are ignored.
        if (!mClickUtil.isSingleClick()) return
        when (view?.id) {
            ChatroomR.id.pk_accept_iv_mark -> {
                activity?.let {
                    LivePkHelpDialog.show(it)
                }
            }
        }
    }

    /**
     * Accepting a NORMAL invite with audio connected first asks for confirmation, while one
     * without audio is accepted right away. Any pkType other than NORMAL's code is handled as a
     * qualify PK, for both accept and reject.
     */
    override fun onInviteSelected(item: PkInvite, isAccept: Boolean) {
        if (isAccept) {
            if (item.pkType == PkTypeCode.NORMAL.code) {
                // an invite with audio connected asks for confirmation first
                if (item.isAudioConnect) {
                    showAcceptPkDialog(item)
                } else acceptPk(item)
            } else {
                acceptQualifyPk(item)
            }
        } else {
            if (item.pkType == PkTypeCode.NORMAL.code) {
                rejectPk(item)
            } else {
                rejectQualifyPk(item)
            }
        }
    }

    private fun showAcceptPkDialog(item: PkInvite) {
        // Nothing is shown if the fragment has no context.
        val builder = DialogFactory.Builder(context ?: return)
        builder.title(R.string.live_accept_pk_title)
            .content(context!!.resources.getString(R.string.live_accept_pk_content))
            .negativeText(R.string.cancel)
            .positiveText(R.string.live_pk_accept)
            .onPositive { dialog, _ ->
                dialog.dismiss()
                acceptPk(item)
            }
            .build()
            .show()
    }

    private fun acceptPk(item: PkInvite) {
        // The event is logged before the request, whatever its outcome.
        mEventLogger.logEvent("lv_rm_pk", "pk_accept", item.uid.toString())
        val observable = mLiveDataManager.acceptPk(item.uid)
            .compose(bindToLifecycle())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        subscribeObservable(observable, {
            LiveLogger.i("LivePkAcceptFragment",
                "acceptPk uid ${item.uid}  result_code: ${it.code}")
            // Code 0 means success and closes the whole PK dialog. Any other code shows the server
            // message, or "accept fail" when the message is null.
            if (it.code == 0) {
                dismissPkDialog()
            } else {
                ToastUtils.show(it.msg ?: "accept fail")
            }
        }, {
            it.printStackTrace()
        })
    }

    /**
     * Handles the result the same way as acceptPk, but calls joinQualifyPk and logs no event.
     */
    private fun acceptQualifyPk(item: PkInvite) {
        val observable = mLiveDataManager.joinQualifyPk(item.uid)
            .compose(bindToLifecycle())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        subscribeObservable(observable, {
            LiveLogger.i("LivePkAcceptFragment",
                "acceptPk uid ${item.uid}  result_code: ${it.code}")
            if (it.code == 0) {
                dismissPkDialog()
            } else {
                ToastUtils.show(it.msg ?: "accept fail")
            }
        }, {
            it.printStackTrace()
        })
    }

    /**
     * On success this only writes a log line and changes nothing in the UI.
     */
    private fun rejectPk(item: PkInvite) {
        val observable = mLiveDataManager.rejectPk(item.uid)
            .compose(bindToLifecycle())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        subscribeObservable(observable, {
            LiveLogger.i("LivePkAcceptFragment", "rejectPk uid ${item.uid}")
        }, {
            it.printStackTrace()
        })
    }

    private fun rejectQualifyPk(item: PkInvite) {
        val observable = mLiveDataManager.rejectQualifyPk(item.uid)
            .compose(bindToLifecycle())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        subscribeObservable(observable, {
            LiveLogger.i("LivePkAcceptFragment", "rejectQualifyPk uid ${item.uid}")
        }, {
            it.printStackTrace()
        })
    }

    /**
     * Has no effect unless the parent fragment is a LivePkDialog.
     */
    private fun dismissPkDialog() {
        val parent = parentFragment
        if (parent is LivePkDialog) {
            parent.dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration made in onViewCreated. A recreated view registers a fresh
        // listener.
        mPkListener?.remove()
    }


}
