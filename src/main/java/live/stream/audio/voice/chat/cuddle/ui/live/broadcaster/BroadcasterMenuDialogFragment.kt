/*
 * Shows the broadcaster's room menu as a bottom sheet, with items in a four-column grid keyed by
 * integer type. The room comes in as a parcelable argument that onCreate reads. onCreateDialog
 * inflates the layout and calls bindView, which builds the item list once, hands it to the
 * injected adapter and routes taps by type to listener callbacks, router screens or the lock and
 * unlock flows. Item state such as selected flags and badge counts is changed in place on the
 * adapter's data and redrawn with notifyDataSetChanged. These changes come from local actions and
 * from a Firestore room observer that is registered in bindView and removed in onDestroyView.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.broadcaster

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.firestore.ListenerRegistration
import fm.castbox.live.model.data.room.Room
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.regex.Pattern
import javax.inject.Inject
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.model.live.BottomBarItem
import live.stream.audio.voice.chat.cuddle.data.store.FirestoreHelper
import live.stream.audio.voice.chat.cuddle.data.store.RootStore
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter
import live.stream.audio.voice.chat.cuddle.engine.DataManager
import live.stream.audio.voice.chat.cuddle.engine.RemoteConfig
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.engine.logger.EventLogger
import live.stream.audio.voice.chat.cuddle.injection.component.FragmentComponent
import live.stream.audio.voice.chat.cuddle.ui.base.BaseBottomSheetDialogFragment
import live.stream.audio.voice.chat.cuddle.ui.live.BroadcasterMenuListener
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.password.PasswordCreateDialog
import live.stream.audio.voice.chat.cuddle.ui.live.listener.LiveBottomMenuAdapter
import live.stream.audio.voice.chat.cuddle.ui.live.pk.PkHelper
import live.stream.audio.voice.chat.cuddle.ui.widget.dialog.DialogFactory
import live.stream.audio.voice.chat.cuddle.ui.widget.recyclerview.WrapGridLayoutManager
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil
import live.stream.audio.voice.chat.cuddle.util.ui.ToastUtil

class BroadcasterMenuDialogFragment : BaseBottomSheetDialogFragment() {

    @Inject
    lateinit var mRootStore: RootStore
    @Inject
    lateinit var mDataManager: DataManager
    @Inject
    lateinit var mClickUtil: SingleClickUtil
    @Inject
    lateinit var mEventLogger: EventLogger
    @Inject
    lateinit var mGlideLoadCoverUtils: GlideLoadCoverUtils
    @Inject
    lateinit var mLiveDataManager: LiveDataManager
    @Inject
    lateinit var firstoreHelper: FirestoreHelper
    @Inject
    lateinit var mRemoteConfig: RemoteConfig
    @Inject
    lateinit var mAdapter: LiveBottomMenuAdapter

    private lateinit var mRootView: View

    private lateinit var mRoom: Room
    /**
     * Set only by observePkData, and stays null for rooms that are not of normal type, so the
     * removal in onDestroyView is then a no-op.
     */
    private var mPkListener: ListenerRegistration? = null

    /**
     * Every call through it is null-safe, so without a listener the forwarding items do nothing
     * beyond dismissing the menu.
     */
    var mListener: BroadcasterMenuListener? = null

    /**
     * Filled once by initData; the size guard there keeps a second bindView from adding duplicate
     * items.
     */
    private val itemList: MutableList<BottomBarItem> = mutableListOf()

    override fun injectFragment(component: FragmentComponent) {
        component.inject(this)
    }


    companion object {
        /**
         * The room is stored under "room", the key onCreate reads back with !!, so a fragment
         * created any other way throws in onCreate.
         */
        fun newInstance(room: Room): BroadcasterMenuDialogFragment {
            val fragment = BroadcasterMenuDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("room", room)
                }
            }

            return fragment
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments!!
        mRoom = args.getParcelable<Room>("room")!!
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(context!!, R.style.Theme_CastBox_Live_BottomSheetDialog_Light)
        val contentView = View.inflate(context, layoutResId(), null)
        dialog.setContentView(contentView)

        (contentView.parent as View).run {
            bottomSheet = BottomSheetBehavior.from(this)
        }
        // onCreateDialog calls bindView directly, so the items and the tap callback are set up
        // before the dialog is shown.
        bindView(contentView)
        return dialog
    }

    override fun bindView(view: View) {
        mRootView = view
        // Four columns, so a normal-type room's 10 items take 3 rows (4, 4, 2), and the 9 items of
        // other rooms also take 3 rows.
        val wrapGridLayoutManager = WrapGridLayoutManager(context, 4)
        mRootView.findViewById<RecyclerView>(R.id.live_bottom_menu_rv).layoutManager = wrapGridLayoutManager
        mRootView.findViewById<RecyclerView>(R.id.live_bottom_menu_rv).adapter = mAdapter
        initData()
        // Later lookups go through mAdapter.data in findItem, so state changes are made on the
        // items the adapter holds.
        mAdapter.addData(itemList)
        // The type values here match the ones created in initData. A type without a branch does
        // nothing.
        mAdapter.mOnBottomBarCallback = setMOnBottomBarCallback@{
            when (it.type) {
                5 -> share()

                11 -> {
                    val pkItem = findItem(11)
                    // The PK item is selected while the observer reports that a PK is showing. A
                    // tap then only shows a toast and keeps the menu open.
                    if (pkItem?.isSelected == true) {
                        ToastUtil.show(R.string.live_pking_toast)
                        return@setMOnBottomBarCallback
                    }
                    showPk()
                    mEventLogger.logEvent("lv_rm_creator", "pk", "")
                }

                // Only forwards to the listener. The speaker item's selected state changes only
                // through the muteAll methods.
                10 -> speaker()


                12 -> {
                    mListener?.onEmojiClick()

                    dismiss()
                }

                13 -> {
                    luckyWheel()
                    mEventLogger.logEvent("lv_rm_creator", "wheel_icon_clk", "")
                }

                6 -> {
                    if (!::mRoom.isInitialized) {
                        return@setMOnBottomBarCallback
                    }
                    // Item 6 toggles the lock. A private room is unlocked on the server, and a
                    // public room goes through the paid lock flow.
                    if (mRoom.isPrivate()) {
                        mEventLogger.logEvent("lv_rm_creator", "unlock_clk", "")
                        // Only the last argument is non-null. The request runs on a background
                        // scheduler, and errors are only printed. The toast and the local unlock
                        // happen only after the request succeeds.
                        mLiveDataManager.updateRoomInfo(null, null, null, null, null, null, null, null, null, null, null, 0).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
                            ToastUtil.show(R.string.live_lock_pass_unlock_success)
                            mRoom.setPrivate(false)
                            refreshUI()
                        }, { it.printStackTrace() })
                    } else {
                        mEventLogger.logEvent("lv_rm_creator", "lock_clk", "")
                        // The room is not marked private here. That happens only after the
                        // password dialog calls back.
                        lockRoom()
                    }

                }

                7 -> {
                    if (!::mRoom.isInitialized) {
                        return@setMOnBottomBarCallback
                    }
                    // Items 7 to 9 close the menu before opening another screen. The admin list
                    // gets the whole room, and the block and mute lists get the owner's uid.
                    dismissAllowingStateLoss()
                    mEventLogger.logEvent("lv_rm_creator", "admin_list_clk", "")

                    AppRouter.openAdminList(mRoom)

                }

                8 -> {
                    if (!::mRoom.isInitialized) {
                        return@setMOnBottomBarCallback
                    }
                    dismissAllowingStateLoss()
                    mEventLogger.logEvent("lv_rm_creator", "block_list_clk", "")
                    AppRouter.openBlockList(mRoom.userInfo.uid)
                }

                9 -> {
                    if (!::mRoom.isInitialized) {
                        return@setMOnBottomBarCallback
                    }
                    dismissAllowingStateLoss()
                    mEventLogger.logEvent("lv_rm_creator", "mute_list_clk", "")

                    AppRouter.openMuteList(mRoom.userInfo.uid)
                }

                // The last grid item forwards to the listener and closes the menu.
                10000 -> {
                    mListener?.onExtraItemClick()

                    dismiss()
                }
            }
        }
        // Syncs the lock item with the room's current state, then starts PK updates, and logs the
        // menu impression with the room id.
        refreshUI()
        observePkData()
        mEventLogger.logEvent("lv_rm_listener", "emoji_menu_imp", mRoom.id)
    }

    private fun observePkData() {
        if (!::mRoom.isInitialized) {
            return
        }
        // Only normal-type rooms are observed, which matches initData adding the PK item only for
        // them.
        if (mRoom.isNromalType.not()) {
            return
        }


        mPkListener = firstoreHelper.observeLiveRoom(mRoom.id) {
            // The Firestore callback can arrive after the fragment is detached, so it is ignored
            // then.
            if (isAdded.not()) {
                return@observeLiveRoom
            }
            val status = PkHelper.isBroadcasterShowPK(mRoom, it?.pkData)
            val pkItem = findItem(11)
            pkItem?.isSelected = status
            // The badge shows the PK list size. A null snapshot or list gives 0.
            pkItem?.num = it?.pkList?.size ?: 0
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The insertion order is the grid order. Without an initialized room the list stays empty.
     */
    fun initData() {
        if (!::mRoom.isInitialized) {
            return
        }
        if (itemList.size > 0) {
            return
        }
        itemList.add(BottomBarItem(5, R.drawable.icon_bar_share, getString(R.string.live_bottom_bar_share)))
        // The selected flag means unlocked, so a private room gets the label "Unlock" with
        // isSelected false.
        itemList.add(BottomBarItem(6, R.drawable.live_lock_room_selector, if (mRoom.isPrivate()) "Unlock" else "Lock", isSelected = (mRoom.isPrivate()).not()))
        itemList.add(BottomBarItem(7, R.drawable.live_menu_admin_list, getString(R.string.live_chat_room_menu_admin_list)))
        itemList.add(BottomBarItem(8, R.drawable.live_menu_block_list, getString(R.string.live_chat_room_menu_block_list)))
        itemList.add(BottomBarItem(9, R.drawable.live_menu_mute_list, getString(R.string.live_chat_room_menu_mute_list)))
        itemList.add(BottomBarItem(10, R.drawable.live_btn_speaker_selector, getString(R.string.live_bottom_bar_speaker), isSelected = mRoom.isMuteAll))
        if (mRoom.isNromalType) {
            itemList.add(BottomBarItem(11, R.drawable.live_bottom_bar_pk, getString(R.string.live_bottom_bar_pk), R.color.txt_bottom_bar_color))

        }

        itemList.add(BottomBarItem(12, R.drawable.icon_bar_emoji, getString(R.string.live_btn_emoji)))
        itemList.add(BottomBarItem(13, R.drawable.ic_lucky_wheel, getString(R.string.live_bottom_bar_lucky_wheel)))
        itemList.add(BottomBarItem(10000, R.drawable.live_bottom_bar_game, getString(R.string.live_bottom_bar_game)))
    }

    fun lockRoom() {
        // A missing fee setting gives 0. With a fee of 100, the message is formatted with "100",
        // and that text is then colored red.
        val price = mRootStore.getFirestoreSettings().roomLockFee ?: 0
        val desc = String.format(context!!.resources.getString(R.string.live_lock_coin), price!!.toString())

        DialogFactory.Builder(context!!)
                .content(matchCoinText(desc, price.toString()))
                .positiveText(R.string.ok)
                .negativeText(R.string.cancel)
                .onPositive(object : MaterialDialog.SingleButtonCallback {
                    override fun onClick(adb: MaterialDialog, which: DialogAction) {
                        val balance = mRootStore.getItemStore().state
                        // The balance is read at the moment OK is pressed, not when the dialog is
                        // built.
                        if (balance != null) {
                            // The balance must be at least the fee. A lower balance opens the
                            // wallet. When no balance is cached,
                            // neither branch runs.
                            if (balance!!.coinBalance >= price) {
                                showPasswordDialog()
                            } else {
                                AppRouter.openWalletCoins()
                                dismiss()
                            }
                        }
                    }

                }).onNegative(object : MaterialDialog.SingleButtonCallback {
                    override fun onClick(adb: MaterialDialog, which: DialogAction) {
                        dismiss()
                    }

                })
                .build()
                ?.show()


    }

    /**
     * The key is compiled as a regex, and every match is colored red, not just the first. With
     * text "costs 50 coins" and key "50", a span covers positions 6 to 8.
     */
    fun matchCoinText(text: String, key: String): SpannableString {
        val spannableString = SpannableString(text)
        val m = Pattern.compile(key).matcher(spannableString)
        while (m.find()) {
            val s = m.start()
            val e = m.end()
            spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#ff0000")), s, e, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannableString
    }


    /**
     * The room is marked private, and the lock item refreshed, only when the password dialog calls
     * its callback. The menu stays open meanwhile. The cast requires the host context to be a
     * FragmentActivity.
     */
    fun showPasswordDialog() {
        PasswordCreateDialog()
                .apply {
                    mCallback = {
                        mRoom.setPrivate(true)
                        refreshUI()
                    }
                }
                .show((context as FragmentActivity).supportFragmentManager, "password create")
    }

    override fun layoutResId(): Int {
        return R.layout.fragment_bottom_menu_live_room
    }


    /**
     * Reports the room to the listener on every dismissal, whichever item or gesture caused it.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        mListener?.onMenuDismiss(mRoom)
    }

    /**
     * Removing the Firestore registration stops callbacks that would otherwise keep updating this
     * fragment's adapter.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mPkListener?.remove()
    }

    /**
     * Lets the host set the speaker item's state directly, for example after a mute-all change
     * made elsewhere.
     */
    open fun muteAll(isMute: Boolean) {
        findItem(10)?.isSelected = isMute
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Toggles the speaker item and returns its new state: an unselected item becomes selected and
     * true is returned. Without a speaker item it returns false and changes nothing.
     */
    open fun muteAll(): Boolean {
        val speakerItem = findItem(10)
        val status = speakerItem?.isSelected ?: false
        speakerItem?.isSelected = status.not()
        mAdapter.notifyDataSetChanged()
        return speakerItem?.isSelected ?: false
    }

    /**
     * Looks up item 6 and marks it selected when the room is not private, the same rule initData
     * uses.
     */
    private fun refreshUI() {
        if (!::mRoom.isInitialized) {
            return
        }
        val pkItem = findItem(6)
        pkItem?.isSelected = mRoom.isPrivate.not()
        mAdapter.notifyDataSetChanged()
    }

    /**
     * A linear scan that returns the first item of the given type. A missing item or any exception
     * gives null, and callers use safe calls, so a missing item is a no-op.
     */
    private fun findItem(type: Int): BottomBarItem? {
        return try {
            mAdapter.data.forEach {
                if (it.type == type) {
                    return@findItem it
                }
            }
            null
        } catch (e: Exception) {
            return null
        }
    }

    private fun share() {
        mListener?.onShareClick()
    }

    private fun speaker() {
        mListener?.onSpeakerClick()
    }

    /**
     * Logs under the listener category. The type 11 branch then logs again under the creator
     * category.
     */
    private fun showPk() {
        mEventLogger.logEvent("lv_rm_listener", "pk", "")
        mListener?.onPkClick()
        dismiss()
    }


    /**
     * Closes the menu with dismissAllowingStateLoss, unlike share and the emoji item.
     */
    private fun luckyWheel() {
        mListener?.onLuckyWheelClick()
        dismissAllowingStateLoss()
    }

}
