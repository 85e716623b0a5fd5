/*
 * Shows a broadcaster's voice call list in a bottom sheet and keeps its title, empty-state hint
 * and call on/off switch in step with the list. The host must call initData with the room, adapter
 * and callback before the dialog is built, because bindView skips all list and switch setup when
 * the adapter is unset. An adapter observer refreshes the title count and hint and reports
 * requested and accepted counts through the callback. A one-second interval redraws the list until
 * the base class's lifecycle binding ends it. closeCallIn ends every entry through the adapter and
 * then empties the list.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.broadcaster

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.Switch
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import fm.castbox.live.model.data.info.UserInfo
import fm.castbox.live.model.data.room.Room

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.ObservableTransformer

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.store.RootStore
import live.stream.audio.voice.chat.cuddle.engine.DataManager
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger
import live.stream.audio.voice.chat.cuddle.injection.component.FragmentComponent
import live.stream.audio.voice.chat.cuddle.ui.base.BaseBottomSheetDialogFragment
import live.stream.audio.voice.chat.cuddle.ui.widget.recyclerview.WrapLinearLayoutManager
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil

class VoiceCallListDialogFragment : BaseBottomSheetDialogFragment(), View.OnClickListener {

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
     * Assigned in bindView, then read by the adapter observer and the switch handlers to find
     * child views.
     */
    lateinit var mRootView: View
    private lateinit var mRoom: Room
    private lateinit var mVoiceListAdapter: VoiceCallListAdapter

    override fun injectFragment(component: FragmentComponent) {
        component.inject(this)
    }

    /**
     * The observer is registered here rather than in bindView, so the host's callback gets counts
     * whenever the adapter reports a change, even while no activity is attached and the views are
     * skipped.
     */
    fun initData(roomInfo: Room, adapter: VoiceCallListAdapter, callback: CallListStatusCallback) {
        this.mRoom = roomInfo
        this.mVoiceListAdapter = adapter
        this.mVoiceListAdapter.init(mRoom)

        mVoiceListAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                if (activity != null) {
                    mRootView.findViewById<TextView>(R.id.callIn).text = resources.getString(R.string.live_voice_call_list_title,
                            mVoiceListAdapter.itemCount.toString())
                    // The hint shows only when calls are switched off and the list is empty:
                    // switch off with 0 entries gives VISIBLE, and switch off with 1 entry gives
                    // GONE.
                    mRootView.findViewById<TextView>(R.id.close_hint).visibility = if (!mRoom.getCallSwitch() && mVoiceListAdapter.data.isEmpty()) View.VISIBLE else View.GONE
                }

                // status 1: call requested, status 2: call accepted
                callback.onCallListStatusCallback(mVoiceListAdapter.data.count {
                    it.callInfo.status == 1
                }, mVoiceListAdapter.data.count {
                    it.callInfo.status == 2
                })
            }
        })
    }

    /**
     * True when no entry with the same uid has status 2. An entry with status 1 still allows an
     * invite. Returns false before initData has run.
     */
    fun isCanInvite(user: UserInfo): Boolean {
        return if (!this::mVoiceListAdapter.isInitialized) {
            false
        } else {
            mVoiceListAdapter.data.none { it.user.getUid() == user.getUid() && it.callInfo.status == 2 }
        }
    }

    /**
     * Once the adapter is set, this is the exact opposite of isCanInvite. Before that, both return
     * false.
     */
    fun isInCallList(user: UserInfo): Boolean {
        return if (!this::mVoiceListAdapter.isInitialized) {
            false
        } else {
            mVoiceListAdapter.data.any { it.user.getUid() == user.getUid() && it.callInfo.status == 2 }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(context!!, R.style.Theme_CastBox_Live_BottomSheetDialog_Light)
        val contentView = View.inflate(context, layoutResId(), null)
        dialog.setContentView(contentView)

        // The behavior is taken from the parent that setContentView gave the content view, so it
        // must follow that call.
        bottomSheet = BottomSheetBehavior.from(contentView.parent as View)

        bindView(contentView)

        return dialog
    }

    override fun bindView(view: View) {
        mRootView = view

        // Without an adapter the sheet opens with no list, title text, listeners or refresh timer.
        if (!this::mVoiceListAdapter.isInitialized) return

        mRootView.findViewById<RecyclerView>(R.id.list).layoutManager = WrapLinearLayoutManager(context)
        mRootView.findViewById<RecyclerView>(R.id.list).adapter = mVoiceListAdapter

        mRootView.findViewById<TextView>(R.id.callIn).text = resources.getString(R.string.live_voice_call_list_title,
                mVoiceListAdapter.itemCount.toString())
        mRootView.findViewById<TextView>(R.id.callIn).setOnClickListener(this)
        // In multi-host rooms the switch is hidden and gets no listener, so the call setting
        // cannot be changed from this sheet.
        if (mRoom.isMultiHost()) {
            mRootView.findViewById<Switch>(R.id.switchCall).visibility = View.GONE
        } else {
            mRootView.findViewById<Switch>(R.id.switchCall).visibility = View.VISIBLE
            mRootView.findViewById<Switch>(R.id.switchCall).isChecked = mRoom.getCallSwitch()
            mRootView.findViewById<Switch>(R.id.switchCall).setOnCheckedChangeListener(
                    object : CompoundButton.OnCheckedChangeListener {
                        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                            mRoom.setCallSwitch(isChecked)
                            mRootView.findViewById<TextView>(R.id.close_hint).visibility = if (!mRoom.getCallSwitch() && mVoiceListAdapter.data.isEmpty()) View.VISIBLE else View.GONE
                            // Blocks repeat toggles while the room update is pending; the switch
                            // becomes clickable again once the update succeeds or fails.
                            mRootView.findViewById<Switch>(R.id.switchCall).isClickable = false
                            // Only the final argument, the new switch state, is passed, and every
                            // other field is null.
                            mLiveDataManager.updateRoomInfo(null, null, null,
                                    null, null, isChecked)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(Consumer {
                                        mRootView.findViewById<Switch>(R.id.switchCall).isClickable = true
                                    }, Consumer<Throwable> {
                                        // On failure the room flag and the switch are put back to
                                        // their earlier state and the hint is recomputed. For
                                        // example, turning calls on and failing leaves the room
                                        // and switch off again.
                                        it.printStackTrace()
                                        mRoom.setCallSwitch(!isChecked)
                                        // The listener is removed while isChecked is reset so the
                                        // change does not re-enter onCheckedChanged and send a
                                        // second update. It is then re-attached as this same
                                        // listener object.
                                        buttonView.setOnCheckedChangeListener(null)
                                        buttonView.isChecked = !isChecked
                                        buttonView.setOnCheckedChangeListener(this)
                                        mRootView.findViewById<TextView>(R.id.close_hint).visibility = if (!mRoom.getCallSwitch() && mVoiceListAdapter.data.isEmpty()) View.VISIBLE else View.GONE
                                        mRootView.findViewById<Switch>(R.id.switchCall).isClickable = true
                                    })
                        }
                    }
            )
        }
        mRootView.findViewById<TextView>(R.id.switch_summary).setOnClickListener(this)
        mRootView.findViewById<TextView>(R.id.close_hint).visibility = if (!mRoom.getCallSwitch() && mVoiceListAdapter.data.isEmpty()) View.VISIBLE else View.GONE

        // Each tick calls notifyDataSetChanged, which also fires the observer from initData. As a
        // result, the title and the host callback are refreshed about once per second while this
        // runs.
        Observable.interval(1, TimeUnit.SECONDS)
                .compose(bindUntilEvent() as ObservableTransformer<Long, Long>)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    mVoiceListAdapter.notifyDataSetChanged()
                }, Consumer<Throwable> { it.printStackTrace() })

    }


    override fun onClick(v: View) {
        // Clicks that SingleClickUtil does not count as a single click are ignored.
        if (!mClickUtil.isSingleClick()) return
        when (v.id) {
            R.id.callIn -> {
            }
        }
    }

    fun closeCallIn() {
        if (this::mVoiceListAdapter.isInitialized) {
            // Entries with status 1 are rejected and entries with status 2 go to handup, each with
            // its list index. Entries with any other status are skipped here.
            for ((index, model) in mVoiceListAdapter.data.withIndex()) {
                if (model.callInfo.status == 1) {
                    mVoiceListAdapter.reject(model, index)
                } else if (model.callInfo.status == 2) {
                    mVoiceListAdapter.handup(model, index)
                }
            }
            // Clearing follows the loop, so each reject or handup call receives the index the
            // entry had before removal. Skipped entries are dropped as well.
            mVoiceListAdapter.data.clear()
        }

    }

    override fun layoutResId(): Int {
        return R.layout.fragment_bottom_live_voice_call_list
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Receives the requested count (status 1) and accepted count (status 2) after each adapter
     * change.
     */
    interface CallListStatusCallback {
        fun onCallListStatusCallback(requestCount: Int, acceptCount: Int)
    }
}
