/*
 * Shows a bottom-sheet grid of actions for a listener in a live room and passes taps back to the
 * host. newInstance packs the room and the call state into arguments, and onCreate reads them.
 * onCreateDialog builds the sheet and calls bindView, which fills the menu once through initData
 * and hands the items to the adapter. Each item is keyed by an integer type, and a tap is
 * dispatched on that type to the ListenerMenuListener, the event logger or the report screen.
 * Public setters let the host change the like, call-in, share and emoji entries later by looking
 * items up in the adapter's data.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.listener

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import fm.castbox.live.model.config.LiveConfig
import fm.castbox.live.model.data.room.Room
import javax.inject.Inject
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.model.live.BottomBarItem
import live.stream.audio.voice.chat.cuddle.data.store.RootStore
import live.stream.audio.voice.chat.cuddle.engine.DataManager
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter
import live.stream.audio.voice.chat.cuddle.injection.component.FragmentComponent
import live.stream.audio.voice.chat.cuddle.ui.base.BaseBottomSheetDialogFragment
import live.stream.audio.voice.chat.cuddle.ui.live.ListenerMenuListener
import live.stream.audio.voice.chat.cuddle.ui.widget.recyclerview.WrapGridLayoutManager
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil

/**
 * 监听者的更多菜单
 */

class RoomMenuDialogFragment : BaseBottomSheetDialogFragment() {


    companion object {
        /**
         * Arguments are the only way the room and isCalling reach the fragment; onCreate unwraps
         * both with !!, so creating the fragment without newInstance throws.
         */
        fun newInstance(room: Room, isCalling: Boolean): RoomMenuDialogFragment {
            return RoomMenuDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("room", room)
                    putBoolean("isCalling", isCalling)
                }
            }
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
    lateinit var mGlideLoadCoverUtils: GlideLoadCoverUtils
    @Inject
    lateinit var mLiveDataManager: LiveDataManager
    @Inject
    lateinit var mAdapter: LiveBottomMenuAdapter

    private lateinit var mRootView: View
    private lateinit var mRoom: Room
    /**
     * Read from the arguments; when true, initData adds the emoji entry (type 12) and logs its
     * impression.
     */
    private var isCalling = false
    /**
     * Host callbacks are made through ?., so with no listener set, taps still dismiss the sheet or
     * log but notify no one.
     */
    var mListener: ListenerMenuListener? = null
    /**
     * Menu items in display order, filled once by initData; later additions and removals edit this
     * list and then replace the adapter data with it.
     */
    private var itemList: MutableList<BottomBarItem> = ArrayList()

    override fun injectFragment(component: FragmentComponent) {
        component.inject(this)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mRoom = this.arguments!!.getParcelable("room")!!
        isCalling = this.arguments!!.getBoolean("isCalling")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(context!!, R.style.Theme_CastBox_Live_BottomSheetDialog_Light)
        val view = View.inflate(context, layoutResId(), null)
        dialog.setContentView(view)

        // Read after setContentView, because the inflated view only gets its parent sheet
        // container once the dialog holds it.
        bottomSheet = BottomSheetBehavior.from(view.parent as View)
        bindView(view)
        return dialog
    }

    override fun bindView(view: View) {
        mRootView = view
        // Four columns, so with call-in, report, share, like and emoji, the fifth item wraps to a
        // second row.
        val mLayoutManager = WrapGridLayoutManager(context, 4)
        mRootView.findViewById<RecyclerView>(R.id.live_bottom_menu_rv).layoutManager = mLayoutManager
        mRootView.findViewById<RecyclerView>(R.id.live_bottom_menu_rv).adapter = mAdapter
        initData()
        mAdapter.addData(itemList)
        mAdapter.mOnBottomBarCallback = { item ->
            when (item.type) {
                // Share notifies the host, closes the sheet and drops the emoji entry from the
                // list.
                5 -> {
                    mListener?.onShareClicked()
                    dismiss()
                    showEmoji(false)
                }
                12 -> {
                    mListener?.onEmojiClicked()
                    dismiss()
                }
                15 -> {
                    mListener?.onCallInClicked()
                    dismiss()
                }
                16 -> {
                    // Liking is allowed once per room. The room's flag and the item's selected
                    // state both block repeat calls, but the click is logged every time.
                    val isLikeSelected: Boolean = LiveConfig.get(mRoom.id + "_extra_is_like_selected") ?: false
                    val selectedItem = findItem(16)
                    // Example: on a first tap, with the flag unset and the item unselected, the
                    // host is told and the flag is stored under the room-id key, so a later tap
                    // for that room in any sheet skips straight to logging.
                    if (selectedItem != null && !selectedItem.isSelected && !isLikeSelected) {
                        mListener?.onLikeClicked()
                        LiveConfig.put(mRoom.id + "_extra_is_like_selected", true)
                        dismiss()
                    }
                    mEventLogger.logEvent("lv_rm_listener", "heart_clk", mRoom.id)
                }
                17 -> {
                    // This event carries the current account uid, where the other events carry the
                    // room id.
                    mEventLogger.logEvent("lv_rm_listener", "report", mRootStore.account.uid.toString())
                    dismiss()
                    AppRouter.openReport(mRoom.id ,false)
                }
            }
        }
    }

    private fun initData() {
        // Guards calls made before onCreate has read the arguments.
        if (!::mRoom.isInitialized) {
            return
        }

        // A non-empty list means the menu was already built, so entries are not added twice.
        if (itemList.size > 0) {
            return
        }

        mRoom.apply {
            // Call-in appears only when isNromalType() is true and isHide(4) is false, and it is
            // placed first.
            if (isNromalType()) {
                if (!mRoom.isHide(4)) {
                    itemList.add(BottomBarItem(15, R.drawable.live_bottom_bar_call, getString(R.string.live_btn_call_in), R.color.txt_bottom_bar_color))
                }
            }

            itemList.add(BottomBarItem(17, R.drawable.live_report_write, getString(R.string.live_chat_room_menu_report)))
            itemList.add(BottomBarItem(5, R.drawable.icon_bar_share, getString(R.string.share)))
            val isLikeSelected: Boolean = LiveConfig.get(mRoom.id + "_extra_is_like_selected") ?: false
            // The like entry starts selected when the room's like flag was already stored.
            itemList.add(BottomBarItem(16, R.drawable.live_btn_like_selector, getString(R.string.live_btn_like), R.color.txt_bottom_bar_color, isLikeSelected))
            if (isCalling) {
                // This reads mRootView, so initData must run after bindView has assigned it.
                val emojiString = mRootView.context.resources.getString(R.string.live_btn_emoji)
                itemList.add(BottomBarItem(12, R.drawable.icon_bar_emoji, emojiString))
                mEventLogger.logEvent("lv_rm_listener", "emoji_menu_imp", mRoom.id)
            }
        }
    }

    /**
     * Marks the like entry (type 16) selected or not and redraws; if the item is missing nothing
     * changes, and the redraw is skipped before injection.
     */
    fun setLikeState(isSelected: Boolean) {
        val likeItem = findItem(16)
        likeItem?.apply {
            this.isSelected = isSelected
        }
        if (::mAdapter.isInitialized) {
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Works like setLikeState but for the call-in entry (type 15), so nothing changes when the
     * menu has no call-in item.
     */
    fun setCallInState(isSelected: Boolean) {
        val likeItem = findItem(15)
        likeItem?.apply {
            this.isSelected = isSelected
        }
        if (::mAdapter.isInitialized) {
            mAdapter.notifyDataSetChanged()
        }
    }

    fun hideShare() {
        removeItem(5)
    }

    fun showEmoji(isShow: Boolean) {
        val emoji = findItem(12)
        if (isShow) {
            // Before bindView there is no view to read the label from, so the request is dropped.
            if (!::mRootView.isInitialized) return

            // Adding only when no type 12 item exists keeps a single emoji entry, appended at the
            // end of the list.
            if (mRootView.context != null && emoji == null) {
                val emojiString = mRootView.context.resources.getString(R.string.live_btn_emoji)
                itemList.add(BottomBarItem(12, R.drawable.icon_bar_emoji, emojiString))
                mAdapter.replaceData(itemList)
                mEventLogger.logEvent("lv_rm_listener", "emoji_menu_imp", mRoom.id)
            }

        } else {
            removeItem(12)
        }
    }


    /**
     * Does nothing when no item of that type is shown.
     */
    private fun removeItem(type: Int) {
        val item = findItem(type)
        item?.apply {
            itemList.remove(this)
            mAdapter.replaceData(itemList)
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Searches the adapter's current data rather than itemList. Reading an uninjected lateinit
     * adapter throws, and that is turned into null, so the setters can be called before injection
     * without failing.
     */
    private fun findItem(type: Int): BottomBarItem? {
        return try {
            mAdapter.data.find { it.type == type }
        } catch (e: Exception) {
            null
        }
    }

    override fun layoutResId(): Int {
        return R.layout.fragment_bottom_menu_live_room
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
