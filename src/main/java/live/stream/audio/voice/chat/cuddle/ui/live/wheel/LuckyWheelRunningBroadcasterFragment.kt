/*
 * Shows the broadcaster's view of a lucky wheel that is running and drives its controls. The host
 * calls init with the room, the wheel snapshot and a visibility listener. Each later snapshot goes
 * through onFirestoreChange, which redraws the counts, the prize and the players (profiles are
 * fetched once and cached in userCacheMap), and plays the result animation once per finished
 * wheel. Taps can minimise the panel, cancel the wheel on the server after a confirm dialog, or
 * start the spin. After the result, restartWheel renews the wheel, and a 205 reply swaps this
 * screen for the create screen.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.wheel

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import fm.castbox.live.model.data.info.LiveUserInfo
import fm.castbox.live.model.data.room.Room
import fm.castbox.live.model.log.Logger

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.firebase.FirestoreLuckyWheel
import live.stream.audio.voice.chat.cuddle.data.store.RootStore
import live.stream.audio.voice.chat.cuddle.data.store.gamedata.GameDataReducer
import live.stream.audio.voice.chat.cuddle.data.store.gamedata.LiveBalanceStateReducer
import live.stream.audio.voice.chat.cuddle.engine.extension.dispatchAndSubscribe
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.engine.live.LiveManager
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager
import live.stream.audio.voice.chat.cuddle.engine.tracking.SchemePathFilter
import live.stream.audio.voice.chat.cuddle.injection.component.FragmentComponent
import live.stream.audio.voice.chat.cuddle.ui.base.BaseFragment
import live.stream.audio.voice.chat.cuddle.ui.base.lifecycleSubscribe
import live.stream.audio.voice.chat.cuddle.ui.gift.widget.listen
import live.stream.audio.voice.chat.cuddle.ui.widget.dialog.DialogFactory
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil
import live.stream.audio.voice.chat.cuddle.util.ui.ToastUtil

class LuckyWheelRunningBroadcasterFragment: BaseFragment(), View.OnClickListener {
    @Inject
    lateinit var mRootStore: RootStore
    @Inject
    lateinit var mClickUtil: SingleClickUtil
    @Inject
    lateinit var jumpRouter: SchemePathFilter
    @Inject
    lateinit var mLiveDataManager: LiveDataManager
    @Inject
    lateinit var glideLoadCoverUtils: GlideLoadCoverUtils
    @Inject
    lateinit var mPreferencesManager: PreferencesManager
    @Inject
    lateinit var mLiveManager: LiveManager

    /**
     * Set only by init. onClick and restartWheel read it without a guard, so init must run before
     * the user can tap or the wheel can restart.
     */
    private lateinit var mRoom: Room
    /**
     * The latest snapshot, replaced on each onFirestoreChange. Paths that can run before init
     * check isInitialized first.
     */
    internal lateinit var mFirestoreLuckyWheel: FirestoreLuckyWheel
    /**
     * The finished wheel whose result animation last played. It is written only in showDoneAnim,
     * so it stays null or stale until some wheel finishes.
     */
    private var previousLuckyWheel: FirestoreLuckyWheel? = null
    private var visibilityListener: OnLuckyWheelVisibileListener? = null
    /**
     * The running result animation. It is cancelled before a new one starts and in destroy, and
     * onBackPressed checks it.
     */
    private var doneAnim: AnimatorSet? = null
    /**
     * Maps uid to profile. It is filled by updateUserList and is never cleared, so profiles last
     * as long as this fragment instance.
     */
    private val userCacheMap = mutableMapOf<Int, LiveUserInfo>()

    override fun layoutResId() = R.layout.fragment_live_lucky_wheel_running

    override fun injectFragment(component: FragmentComponent) { component.inject(this) }

    override fun getMainScrollableView(): Nothing? = null

    /**
     * Must be called before the view is created; otherwise onViewCreated has no snapshot to replay
     * and the lateinit fields throw when read.
     */
    fun init(room: Room, firestoreLuckyWheel: FirestoreLuckyWheel,
             visibileListener: OnLuckyWheelVisibileListener?) {
        this.mRoom = room
        this.mFirestoreLuckyWheel = firestoreLuckyWheel
        this.visibilityListener = visibileListener
    }

    /**
     * Uses requireView, so it may only be called between onViewCreated and onDestroyView.
     */
    fun onFirestoreChange(firestoreLuckyWheel: FirestoreLuckyWheel) {
        this.mFirestoreLuckyWheel = firestoreLuckyWheel

        Logger.log("LuckyWheelRunningBroadcasterFragment onFirestoreChange: ", this.mFirestoreLuckyWheel.toString())

        // If winnerRate is fractional, toInt drops the remainder: 3 players × fee 15 × rate 0.9 =
        // 40.5, shown as 40.
        var winnerCoinAmount = (mFirestoreLuckyWheel.playerList.size * mFirestoreLuckyWheel.entranceFee * mFirestoreLuckyWheel.winnerRate).toInt()
        // Shown as joined over capacity, e.g. "3/8".
        requireView().findViewById<TextView>(R.id.joined_count).text = "${mFirestoreLuckyWheel.playerList.size}/${mFirestoreLuckyWheel
                .maxPlayers}"
        requireView().findViewById<TextView>(R.id.amount).text = winnerCoinAmount.toString()

        updateUserList()

        // Counts, prize and players were refreshed above. A snapshot with the same rid and status
        // as the animated wheel stops here, so the animation does not restart. Snapshots of a
        // wheel that is not finished always pass, because previousLuckyWheel is only set once a
        // wheel is done.
        previousLuckyWheel?.let {
            if (it.rid == firestoreLuckyWheel.rid && it.status == firestoreLuckyWheel.status) {
                return
            }
        }

        // The start state is reset first; showDoneAnim then returns at once unless the wheel is
        // done.
        showBroadcastUI()
        showDoneAnim()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ImageView>(R.id.close).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.mini).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.wheel_btn).setOnClickListener(this)

        requireView().findViewById<ImageView>(R.id.close).visibility = View.VISIBLE

        // The cast needs wheel_bg's background to be an AnimationDrawable in the layout; any other
        // drawable throws ClassCastException here.
        val wheelBackgroundAnimation = requireView().findViewById<ImageView>(R.id.wheel_bg).background as AnimationDrawable
        wheelBackgroundAnimation.start()

        // Replays a snapshot that init handed over before the view existed.
        if (this::mFirestoreLuckyWheel.isInitialized) {
            onFirestoreChange(mFirestoreLuckyWheel)
        }
    }

    fun destroy() {
        doneAnim?.cancel()
    }

    /**
     * Both the result and the error are ignored, and the disposable is not kept, so this request
     * is not bound to the view's lifecycle, unlike the close path.
     */
    fun cancelLuckyWheel() {
        if (this::mFirestoreLuckyWheel.isInitialized) {
            mLiveDataManager.luckyWheelCancel(mFirestoreLuckyWheel.rid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }, { })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        destroy()
        // A new view starts blank, so a finished wheel is animated again on it.
        previousLuckyWheel = null
    }

    // true while the result animation runs or the wheel is done, so the host can't leave yet.
    fun onBackPressed(): Boolean {
        // Before init there is no wheel to protect, so the back press is left to the host.
        if (!this::mFirestoreLuckyWheel.isInitialized) {
            return false
        }

        doneAnim?.let {
            if (it.isRunning) {
                ToastUtil.showShortToast(R.string.live_lucky_wheel_cant_end_toast)
                return true
            }
        }

        if (mFirestoreLuckyWheel.isDone()) {
            ToastUtil.showShortToast(R.string.live_lucky_wheel_cant_end_toast)
            return true
        }

        return false
    }

    override fun onClick(v: View?) {
        // Drops rapid repeat taps, using the gate in mClickUtil.
        if (!mClickUtil.canClick()) { return }

        when (v?.id) {
            // Only tells the listener; the wheel itself keeps running on the server.
            R.id.mini -> visibilityListener?.onClose()
            R.id.close -> {
                if (!this::mFirestoreLuckyWheel.isInitialized) { return }
                // A done wheel already has a winner, so it cannot be ended.
                if (mFirestoreLuckyWheel.isDone()) {
                    ToastUtil.showShortToast(R.string.live_lucky_wheel_cant_end_toast)
                    return
                }
                screenLogger.logEvent("wheel_host_end", "", mRoom.id)
                // The block passed to showEndDialog cancels the wheel on the server, sends a toast
                // to the room, hides this panel and marks the lucky-wheel game entry as closed in
                // the store.
                showEndDialog(requireContext()) {
                    val cancelWheelRpc = mLiveDataManager.luckyWheelCancel(mFirestoreLuckyWheel.rid)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    lifecycleSubscribe(cancelWheelRpc, { }, { })
                    mLiveManager.broadcastToast(getString(R.string.live_lucky_wheel_dialog_cancel_toast))
                    visibilityListener?.onHide()

                    // Only the first game flagged isLuckyWheel is updated. If there is no web game
                    // state or game list, nothing changes.
                    mRootStore.getWebGame()?.let { state ->
                        state.gameDataList?.games?.firstOrNull { it.isLuckyWheel }?.let {
                            it.isLuckyWheelOpen = false
                            GameDataReducer.create(mRootStore).updateGameDataItem(it)
                        }
                    }
                }
            }
            // host kick off wheel.
            R.id.wheel_btn -> {
                if (!this::mFirestoreLuckyWheel.isInitialized) { return }

                // The same prize formula as onFirestoreChange, recomputed here only for the log
                // event.
                val winnerCoinAmount = (mFirestoreLuckyWheel.playerList.size * mFirestoreLuckyWheel.entranceFee * mFirestoreLuckyWheel.winnerRate).toInt()
                screenLogger.logEventWithValue("wheel_host_spin", "", mRoom.id, winnerCoinAmount)

                val startWheelRpc = mLiveDataManager.luckyWheelStart(mFirestoreLuckyWheel.rid)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                // On success the coin balance is refreshed; errors are swallowed. showBroadcastUI
                // enables this button only when there are at least two players.
                lifecycleSubscribe(startWheelRpc, {
                    mRootStore.dispatchAndSubscribe(
                            LiveBalanceStateReducer.RefreshAction(mLiveDataManager))
                }, { })
            }
        }
    }

    private fun showDoneAnim() {
        // Only finished wheels animate. The winner!! below assumes a done wheel always carries a
        // winner and throws if it does not.
        if (!mFirestoreLuckyWheel.isDone()) { return }

        doneAnim?.cancel()

        val winner = mFirestoreLuckyWheel.winner!!
        // If the winner's profile is not cached yet, a bare LiveUserInfo stands in; the callback
        // in updateUserList writes the real name and icon later.
        val winnerUser = userCacheMap[winner] ?: LiveUserInfo(winner)

        // 设置 win_user_icon
        glideLoadCoverUtils.loadCircleCover(requireContext(), winnerUser.portraitUrl,
                R.drawable.ic_account_pic_default,
                requireView().findViewById(R.id.win_user_icon))

        // 设置 win_user_name
        requireView().findViewById<TextView>(R.id.win_user_name).text = winnerUser.name

        // 设置 win_coin
        val coinAmount = mFirestoreLuckyWheel.winnerFee
        // A null winnerFee leaves the text empty.
        requireView().findViewById<TextView>(R.id.win_coin).text = coinAmount?.toString() ?: ""

        // 设置 wheel_btn
        requireView().findViewById<TextView>(R.id.wheel_btn).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_18sp))

        // The animator has no target. It only produces values, which the listen block writes into
        // wheel_btn.
        val wheelAnim = ObjectAnimator()
                .apply {
                    // Counts down 3, 2, 1, 0 over 2 s. The listen block shows "3", "2", "1" and
                    // blanks the button at 0.
                    setIntValues(3, 2, 1, 0)
                    interpolator = LinearInterpolator()
                    duration = 2000
                }
        wheelAnim.listen { animator ->
                    val number = animator.animatedValue as Int
                    requireView().findViewById<TextView>(R.id.wheel_btn).text = if (number > 0) number.toString() else ""
                }
        val lightAnim = requireView().findViewById<LuckyWheelUsersView>(R.id.users_view)
                .createLightAnimator(mFirestoreLuckyWheel)

        // Two full turns (720°), lasting 3 s after a 0.5 s delay.
        val imagePopAnimator = ObjectAnimator.ofFloat(requireView().findViewById<ImageView>(R.id.success_pic), "rotation", 0f, 720f)
            .apply {
                startDelay = 500
                duration = 3000
                interpolator = LinearInterpolator()
                addListener(WheelAnimatorListener(this@LuckyWheelRunningBroadcasterFragment, winnerUser))
            }

        // The countdown, the users view's light animation and the rotation run one after another,
        // so the whole set takes at least 5.5 s plus the light animation's length.
        doneAnim = AnimatorSet().apply {
            playSequentially(wheelAnim, lightAnim, imagePopAnimator)
            start()
        }

        // Recorded so that further snapshots of this same finished wheel skip both the reset and
        // the animation in onFirestoreChange.
        previousLuckyWheel = mFirestoreLuckyWheel
    }

    /**
     * Reads mRoom and mFirestoreLuckyWheel without a guard, so it relies on init having run.
     */
    internal fun restartWheel() {
        screenLogger.logEvent("wheel_auto_restart", "", mRoom.id)
        val restartWheelRpc = mLiveDataManager.luckyWheelRenew(mFirestoreLuckyWheel.rid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        // The balance is refreshed on every successful reply, before the result code is checked.
        lifecycleSubscribe(restartWheelRpc, { result ->
            mRootStore.dispatchAndSubscribe(LiveBalanceStateReducer.RefreshAction(mLiveDataManager))
            // 205 asks for a recharge before the wheel can be renewed
            if (result != null && result.code == 205) {
                showRechargeDialog()
            }
        }, { })
    }

    /**
     * Both buttons only close the dialog. showCreateFragment runs straight after show() and does
     * not wait for the user's choice.
     */
    private fun showRechargeDialog() {
        DialogFactory.Builder(requireContext())
                .title(R.string.live_gift_recharge_dialog_title)
                .content(R.string.live_gift_recharge_dialog_content)
                .positiveText(R.string.live_gift_recharge_dialog_ok)
                .negativeText(R.string.cancel)
                .onPositive { _, _ -> }
                .onNegative { _, _ -> }
                .build()
                .show()

        showCreateFragment()
    }

    private fun updateUserList() {
        // Draws at once, with bare placeholders for uncached uids, before any network call.
        val users = mFirestoreLuckyWheel.playerList.map { userCacheMap[it] ?: LiveUserInfo(it) }
        requireView().findViewById<LuckyWheelUsersView>(R.id.users_view)
                .setUsers(users)

        // Only positive uids missing from the cache are fetched; uids of zero or below always stay
        // placeholders.
        val needProfileUsers = mFirestoreLuckyWheel.playerList.filter { it > 0 }.filter { userCacheMap[it] == null }
        // An empty list skips the network and emits an empty result, so the success block below
        // still runs and redraws.
        val updateUsersRpc = Observable.just(needProfileUsers).observeOn(Schedulers.io())
                .flatMap { list ->
                    if (list.isNotEmpty()) {
                        mLiveDataManager.getAccountProfiles(list).map {
                            it.map { account -> account.toLiveUserInfo() }
                        }
                    } else {
                        Observable.just<List<LiveUserInfo>>(ArrayList())
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    for (profile in it) {
                        userCacheMap[profile.uid] = profile
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
        // Redraws from the current mFirestoreLuckyWheel, which may be a newer snapshot than the
        // one that started this request.
        lifecycleSubscribe(updateUsersRpc, {
                    val users = mFirestoreLuckyWheel.playerList.map { userCacheMap[it] ?: LiveUserInfo(it) }
                    requireView().findViewById<LuckyWheelUsersView>(R.id.users_view)
                            .setUsers(users)
                    if (mFirestoreLuckyWheel.isDone()) {
                        // Same winner!! assumption as showDoneAnim.
                        val winner = mFirestoreLuckyWheel.winner!!
                        val winnerUser = userCacheMap[winner] ?: LiveUserInfo(winner)
                        requireView().findViewById<TextView>(R.id.win_user_name).text = winnerUser.name
                        glideLoadCoverUtils.loadCircleCover(requireContext(), winnerUser.portraitUrl,
                                R.drawable.ic_account_pic_default, requireView().findViewById(R.id.win_user_icon))
                    }
                }, { })
    }

    private fun showCreateFragment() {
        // Without a parent fragment there is no container to swap into, so nothing happens.
        val parent = parentFragment ?: return
        val existFragment = parent.childFragmentManager.findFragmentById(
                R.id.lucky_wheel_content)
        // Returns if the create screen is already shown, so it is not added a second time.
        if (existFragment != null && existFragment is LuckyWheelCreateFragment) {
            return
        }

        val f = LuckyWheelCreateFragment().apply { init(mRoom, visibilityListener) }

        parent.childFragmentManager.beginTransaction().apply {
            // replace takes out whatever fragment sits in lucky_wheel_content and puts the new
            // create screen there.
            replace(R.id.lucky_wheel_content, f)
            show(f)
            commit()
        }
    }

    private fun showBroadcastUI() {
        requireView().findViewById<Group>(R.id.result_group).visibility = View.GONE
        // A spin needs two or more players: with 1 joined the button stays disabled, with 2 it is
        // enabled.
        requireView().findViewById<TextView>(R.id.wheel_btn).isEnabled = mFirestoreLuckyWheel.playerList.size >= 2
        requireView().findViewById<TextView>(R.id.wheel_btn).text = getString(R.string.live_lucky_wheel_btn_start)
        // Returns the button to 14sp, since showDoneAnim sets it to 18sp for the countdown.
        requireView().findViewById<TextView>(R.id.wheel_btn).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_14sp))
    }
}
