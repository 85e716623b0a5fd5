/*
 * Lets a live-room host set up and start a lucky wheel game by choosing an entrance fee, a maximum
 * player count and whether the host joins as a player. The two injected adapters hold the current
 * selections. Their values are copied into the fee and player-count TextViews, and two popups
 * anchored under their rows let the user pick new values, saving the chosen index to preferences.
 * The start button reads the values back from those TextViews and, if the host joins, checks the
 * coin balance. It then logs an event, sends the create request on an IO thread and handles the
 * response code on the main thread. init must be called before any click, because the logging
 * reads the room id.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.wheel

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import fm.castbox.live.model.data.room.Room
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.chatroom.R as ChatroomR
import live.stream.audio.voice.chat.cuddle.data.store.RootStore
import live.stream.audio.voice.chat.cuddle.data.store.gamedata.GameDataReducer
import live.stream.audio.voice.chat.cuddle.data.store.gamedata.LiveBalanceStateReducer
import live.stream.audio.voice.chat.cuddle.engine.extension.dispatchAndSubscribe
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter
import live.stream.audio.voice.chat.cuddle.engine.tracking.SchemePathFilter
import live.stream.audio.voice.chat.cuddle.injection.component.FragmentComponent
import live.stream.audio.voice.chat.cuddle.ui.base.BaseFragment
import live.stream.audio.voice.chat.cuddle.ui.base.RxLifecycleFragment
import live.stream.audio.voice.chat.cuddle.ui.gift.AccountFrozenDialog
import live.stream.audio.voice.chat.cuddle.ui.widget.dialog.DialogFactory
import live.stream.audio.voice.chat.cuddle.ui.widget.recyclerview.WrapLinearLayoutManager
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil

class LuckyWheelCreateFragment: BaseFragment(), View.OnClickListener {

    /**
     * Store read for the live balance and the web game list, and the target of the reducers used
     * on close and after a successful create.
     */
    @Inject
    lateinit var mRootStore: RootStore
    
    /**
     * Gate checked at the top of onClick; when it returns false the tap is dropped for every
     * button.
     */
    @Inject
    lateinit var mClickUtil: SingleClickUtil

    @Inject
    lateinit var jumpRouter: SchemePathFilter

    /**
     * Supplies both the fee popup's list and the selectedItem whose amount is shown in the fee
     * TextView. The same instance is reused each time the popup opens.
     */
    @Inject
    lateinit var mEntranceFeeAdapter: EntranceFeeAdapter

    /**
     * Same role as the fee adapter, but for the player count shown in max_players_count.
     */
    @Inject
    lateinit var mMaxPlayersAdapter: MaxPlayersAdapter

    @Inject
    lateinit var mLiveDataManager: LiveDataManager

    @Inject
    lateinit var preferenceManager: PreferencesManager

    /**
     * Set only by init; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mRoom: Room

    /**
     * Optional callback; only the close button uses it, through onHide, and nothing happens when
     * it is null.
     */
    private var mVisibileListener: OnLuckyWheelVisibileListener? = null

    override fun injectFragment(component: FragmentComponent) {
        component.inject(this)
    }

    override fun layoutResId(): Int = R.layout.fragment_live_lucky_wheel_create

    /**
     * Must run before the user clicks help or start, because both log mRoom.id.
     */
    fun init(room: Room, visibileListener: OnLuckyWheelVisibileListener?) {
        this.mRoom = room
        mVisibileListener = visibileListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The join checkbox starts selected, so by default the host counts as a player and the
        // balance check applies.
        requireView().findViewById<ImageView>(R.id.join_hint_checkbox).isSelected = true

        requireView().findViewById<ImageView>(R.id.help).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.close).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.start_btn).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.join_hint_layout).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.entrance_fee).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.max_players).setOnClickListener(this)

        // Seeds the TextViews from the adapters, because the start button later parses these texts
        // as the amount and count.
        requireView().findViewById<TextView>(R.id.fee).text = mEntranceFeeAdapter.selectedItem.amount.toString()
        requireView().findViewById<TextView>(R.id.max_players_count).text = mMaxPlayersAdapter.selectedItem.count.toString()
    }

    override fun onClick(v: View?) {
        if (!mClickUtil.canClick()) {
            return
        }
        when (v?.id) {
            ChatroomR.id.help -> {
                screenLogger.logEvent("wheel_policy_imp", "", mRoom.id)
                jumpRouter.handleUrl("https://www.app.example/helpdesk/instruction-for-lucky-wheel", "", "")
            }
            ChatroomR.id.join_hint_layout -> {
                // Toggles the selected state, which is the only flag start reads to decide
                // isPlayer.
                requireView().findViewById<ImageView>(R.id.join_hint_checkbox).isSelected = !requireView().findViewById<ImageView>(R.id.join_hint_checkbox).isSelected
            }
            ChatroomR.id.close -> {
                mVisibileListener?.onHide()
                // Clears the selection on the first game in the store whose isSelected is true and
                // pushes it through GameDataReducer. If the list or web game is null, only the
                // listener is notified.
                mRootStore.webGame?.gameDataList?.games?.find { it.isSelected }?.let {
                    it.selected = false
                    GameDataReducer.create(mRootStore).updateGameDataItem(it)
                }
            }
            ChatroomR.id.entrance_fee -> {
                requireView().findViewById<LinearLayout>(R.id.entrance_fee).let {
                    showEntranceFeePopup(it)
                }
            }
            ChatroomR.id.max_players -> {
                requireView().findViewById<LinearLayout>(R.id.max_players).let {
                    showMaxPlayersPopup(it)
                }
            }
            ChatroomR.id.start_btn -> {
                // The text always comes from an adapter item's number, so toInt parses a value the
                // adapters produced.
                val amount = requireView().findViewById<TextView>(R.id.fee).text.toString().toInt()
                val count = requireView().findViewById<TextView>(R.id.max_players_count).text.toString().toInt()
                val isPlayer = requireView().findViewById<ImageView>(R.id.join_hint_checkbox).isSelected
                val balance = mRootStore.liveBalance().balance
                // The balance check runs only for a joining host, and a null balance counts as 0.
                // Example: balance 50 and fee 100 give 50 - 100 = -50, so the recharge dialog is
                // shown and creation stops. With a fee of 0 and a null balance, 0 - 0 = 0 passes.
                if (isPlayer && (balance?.coinBalance ?: 0) - amount < 0) {
                    DialogFactory.Builder(context!!)
                        .title(R.string.live_gift_recharge_dialog_title)
                        .content(R.string.live_gift_recharge_dialog_content)
                        .positiveText(R.string.live_gift_recharge_dialog_ok)
                        .negativeText(R.string.cancel)
                        .onPositive { dialog: MaterialDialog, _: DialogAction ->
                            dialog.dismiss()
                            AppRouter.openWalletCoins()
                        }.onNegative { dialog: MaterialDialog, _: DialogAction ->
                            dialog.dismiss()
                        }.build().show()
                    return
                }
                // The last argument logs the fee that was sent, whether or not the host joins.
                screenLogger.logEvent("wheel_host_create", if (isPlayer) "is_player" else "not_player", mRoom.id, amount)

                // The request runs on the IO scheduler and its results arrive on the main thread,
                // so the dialogs and store dispatches below run on the UI thread.
                val request = mLiveDataManager.luckyWheelCreate(amount, count, isPlayer)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

                // The success handler switches on the response code and ignores any other value.
                // The error handler only prints the stack trace, so the user sees no message on
                // failure.
                RxLifecycleFragment.lifecycleSubscribe(this, request, {
                    when (it.code) {
                        1000 -> {
                            // Assumes the fragment's context is a FragmentActivity, because the
                            // cast fails otherwise.
                            AccountFrozenDialog().show((context as androidx.fragment.app.FragmentActivity).supportFragmentManager, "account frozen")
                        }
                        0 -> {
                            // Dispatches a balance refresh into the store once the server reports
                            // success.
                            mRootStore.dispatchAndSubscribe(LiveBalanceStateReducer.RefreshAction(mLiveDataManager))
                        }
                        else -> {

                        }
                    }
                }, {
                    it.printStackTrace()
                })
            }
        }
    }

    /**
     * Builds a new PopupWindow on every call, while the adapter is shared across calls.
     */
    private fun showEntranceFeePopup(anchor: android.view.View) {
        val popup = PopupWindow(anchor.context)
        val content: View = LayoutInflater.from(context).inflate(R.layout.popup_live_lucky_wheel_entrance_fee, null)
        content.findViewById<RecyclerView>(R.id.list).apply {
            layoutManager = WrapLinearLayoutManager(context)
            adapter = mEntranceFeeAdapter
            (layoutParams as FrameLayout.LayoutParams).width = anchor.width
            layoutParams = layoutParams
        }
        // Replaces the adapter's click listener on each call, so the handler always dismisses the
        // popup created by this call.
        mEntranceFeeAdapter.setOnItemClickListener { adapter, _: View?, position: Int ->
            preferenceManager.luckyWheelEntranceFeeIndex = position
            mEntranceFeeAdapter.selectedItem = adapter.data[position] as EntranceFee
            // Updates the TextView that start parses, so the picked fee is what gets sent.
            requireView().findViewById<TextView>(R.id.fee).text = mEntranceFeeAdapter.selectedItem.amount.toString()
            popup.dismiss()
        }
        popup.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popup.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popup.setBackgroundDrawable(context!!.resources.getDrawable(R.drawable.transparent))
        popup.isOutsideTouchable = true
        popup.isTouchable = true
        // With focus off and outside touches enabled, the popup closes on a tap elsewhere and does
        // not take input focus from the fragment's window.
        popup.isFocusable = false
        popup.contentView = content
        // Dismisses the popup if the anchor leaves the window, so it does not outlive the
        // fragment's view. The listener is removed when it fires or the popup closes.
        val detach = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: android.view.View) {}
            override fun onViewDetachedFromWindow(v: android.view.View) {
                popup.dismiss()
                anchor.removeOnAttachStateChangeListener(this)
            }
        }
        anchor.addOnAttachStateChangeListener(detach)
        popup.setOnDismissListener { anchor.removeOnAttachStateChangeListener(detach) }
        // The layout is requested before the anchor position is measured and the popup is shown.
        content.requestLayout()
        val vpos = IntArray(2)
        anchor.getLocationOnScreen(vpos)
        // Places the popup's top-left corner at the anchor's bottom-left in screen coordinates.
        // Example: an anchor at x=40, y=400 with height 60 puts the popup at (40, 460).
        popup.showAtLocation(anchor, Gravity.NO_GRAVITY, vpos[0], vpos[1] + anchor.height)
    }

    /**
     * Mirrors showEntranceFeePopup but uses the max players adapter and writes to
     * max_players_count. It inflates the same popup layout, so the list id and FrameLayout params
     * match.
     */
    private fun showMaxPlayersPopup(anchor: android.view.View) {
        val popup = PopupWindow(anchor.context)
        val content: View = LayoutInflater.from(context).inflate(R.layout.popup_live_lucky_wheel_entrance_fee, null)
        content.findViewById<RecyclerView>(R.id.list).apply {
            layoutManager = WrapLinearLayoutManager(context)
            adapter = mMaxPlayersAdapter
            (layoutParams as FrameLayout.LayoutParams).width = anchor.width
            layoutParams = layoutParams
        }
        mMaxPlayersAdapter.setOnItemClickListener { adapter, _: View?, position: Int ->
            preferenceManager.luckyWheelMaxPlayersIndex = position
            // The cast assumes the adapter's data holds MaxPlayers items.
            mMaxPlayersAdapter.selectedItem = adapter.data[position] as MaxPlayers
            requireView().findViewById<TextView>(R.id.max_players_count).text = mMaxPlayersAdapter.selectedItem.count.toString()
            popup.dismiss()
        }
        popup.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popup.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popup.setBackgroundDrawable(context!!.resources.getDrawable(R.drawable.transparent))
        popup.isOutsideTouchable = true
        popup.isTouchable = true
        popup.isFocusable = false
        popup.contentView = content
        // The same detach handling as the fee popup, keyed to this popup instance.
        val detach = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: android.view.View) {}
            override fun onViewDetachedFromWindow(v: android.view.View) {
                popup.dismiss()
                anchor.removeOnAttachStateChangeListener(this)
            }
        }
        anchor.addOnAttachStateChangeListener(detach)
        popup.setOnDismissListener { anchor.removeOnAttachStateChangeListener(detach) }
        content.requestLayout()
        val vpos = IntArray(2)
        anchor.getLocationOnScreen(vpos)
        // Uses the same below-anchor placement as the fee popup.
        popup.showAtLocation(anchor, Gravity.NO_GRAVITY, vpos[0], vpos[1] + anchor.height)
    }

}
