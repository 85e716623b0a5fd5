/*
 * Shows a bottom-sheet list of call entries for a multi-host room and reports to a callback how
 * many entries have status 1 and how many have status 2. initData must run before the dialog is
 * created. It binds the adapter to the room and registers the count observer, and bindView skips
 * all list setup while the adapter is unset. Once bound, a one-second timer calls
 * notifyDataSetChanged, which both redraws the rows and fires the observer, so the caller gets
 * fresh counts every second.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.multihost

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Switch
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import fm.castbox.live.model.data.info.UserInfo
import fm.castbox.live.model.data.room.Room

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.injection.component.FragmentComponent
import live.stream.audio.voice.chat.cuddle.data.store.RootStore
import live.stream.audio.voice.chat.cuddle.engine.DataManager
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger
import live.stream.audio.voice.chat.cuddle.ui.base.BaseBottomSheetDialogFragment
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.VoiceCallListDialogFragment
import live.stream.audio.voice.chat.cuddle.ui.widget.recyclerview.WrapLinearLayoutManager
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil

class MultiHostCallListDialogFragment : BaseBottomSheetDialogFragment(), View.OnClickListener {

    @Inject
    lateinit var mRootStore: RootStore
    @Inject
    lateinit var mDataManager: DataManager
    @Inject
    lateinit var mClickUtil: SingleClickUtil
    @Inject
    lateinit var mEventLogger: CastBoxEventLogger

    @Inject
    lateinit var mPreferencesManager: PreferencesManager

    @Inject
    lateinit var mLiveDataManager: LiveDataManager

    /**
     * Assigned in bindView on every call, even when the list setup is skipped.
     */
    lateinit var mRootView: View

    /**
     * Set only by initData, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mRoom: Room

    lateinit var mVoiceListAdapter: MultiHostCallListAdapter
    override fun injectFragment(component: FragmentComponent) {
        component.inject(this)
    }
    @SuppressLint("CheckResult")
    fun initData(roomInfo: Room, adapter: MultiHostCallListAdapter,
                 fragment: BaseBroadcasterMultiHostFragment, callback: VoiceCallListDialogFragment.CallListStatusCallback) {
        mRoom = roomInfo
        mVoiceListAdapter = adapter
        mVoiceListAdapter.init(mRoom, fragment)
        // onChanged runs on every notifyDataSetChanged, including each tick of the timer started
        // in bindView.
        mVoiceListAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {

                // Example: entries with statuses 1, 2, 2 and 3 give activeSize 1 and pendingSize
                // 2; status 3 is counted in neither.
                val activeSize = mVoiceListAdapter.data.count { it.content.status == 1 }

                val pendingSize = mVoiceListAdapter.data.count { it.content.status == 2 }
                callback.onCallListStatusCallback(activeSize, pendingSize)
            }
        })
    }


    /**
     * Returns true when no entry for this uid has status 2, so a user whose only entry has status
     * 1 can still be invited. It returns false while the adapter is unset.
     */
    fun isCanInvite(user: UserInfo): Boolean {
        if (!this::mVoiceListAdapter.isInitialized) {
            return false
        }
        return mVoiceListAdapter.data.none { it.user.uid == user.uid && it.content.status == 2 }
    }

    /**
     * Once the adapter is set, this is the exact negation of isCanInvite; before that, both return
     * false.
     */
    fun isInCallList(user: UserInfo): Boolean {
        if (!this::mVoiceListAdapter.isInitialized) {
            return false
        }
        return mVoiceListAdapter.data.any { it.user.uid == user.uid && it.content.status == 2 }
    }


    @SuppressLint("RestrictedApi")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Throws if the fragment is not attached to a context.
        val context = context!!
        val dialog = BottomSheetDialog(context, R.style.Theme_CastBox_Live_BottomSheetDialog_Light)
        val contentView = View.inflate(context, layoutResId(), null)

        dialog.setContentView(contentView)

        // The content view's parent is the sheet container that BottomSheetDialog creates, which
        // exists only after setContentView, so this must follow that call.
        bottomSheet = (contentView.parent as View).let{
            BottomSheetBehavior.from(it)
        }


        bindView(contentView)

        return dialog
    }

    override fun bindView(view: View) {
        mRootView = view

        // Without initData, the list gets no layout manager or adapter and no refresh timer
        // starts.
        if (!this::mVoiceListAdapter.isInitialized) {
            return
        }

        mRootView.findViewById<RecyclerView>(R.id.list).layoutManager =
            WrapLinearLayoutManager(context)
        mRootView.findViewById<RecyclerView>(R.id.list).adapter = mVoiceListAdapter

        mRootView.findViewById<TextView>(R.id.callIn).text = resources.getString(R.string.live_voice_call_multi_host_title)

        // The switch and its two hint texts from the shared layout are hidden in this dialog.
        mRootView.findViewById<Switch>(R.id.switchCall).visibility = View.GONE
        mRootView.findViewById<TextView>(R.id.close_hint).visibility = View.GONE
        mRootView.findViewById<TextView>(R.id.switch_summary).visibility = View.GONE

        // Refresh the list once a second
        Observable.interval(1L, TimeUnit.SECONDS).compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mVoiceListAdapter.notifyDataSetChanged()
            },{
                it.printStackTrace()
            })

    }

    override fun onClick(v: View) {
        // Drops clicks that mClickUtil rejects, before any view id is checked.
        if(!mClickUtil.canClick()) {
            return
        }
        when (v.id) {
            live.stream.audio.voice.chat.cuddle.chatroom.R.id.callIn -> {

            }
        }
    }
    override fun layoutResId(): Int {
        return R.layout.fragment_bottom_live_voice_call_list
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
