/*
 * Drives the running stage of a lucky wheel in a live room. It renders the player count, the prize
 * pot, the player ring and a join/leave button from FirestoreLuckyWheel snapshots, and plays a
 * countdown, a spin and a winner reveal once a round is done. The host calls init with room, wheel
 * and listener, then pushes each new snapshot to onFirestoreChange; onViewCreated replays a
 * snapshot that arrived before the view existed. Button taps pass login, capacity and balance
 * checks before a join, leave or recharge dialog appears. Player profiles are fetched for uids not
 * yet in userCacheMap and reused by later renders and the winner card.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.wheel

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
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
import androidx.fragment.app.FragmentActivity
import com.afollestad.materialdialogs.MaterialDialog
import fm.castbox.live.model.log.Logger as LiveLogger
import fm.castbox.live.model.data.info.LiveUserInfo
import fm.castbox.live.model.data.room.Room
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.firebase.FirestoreLuckyWheel
import live.stream.audio.voice.chat.cuddle.data.model.Result
import live.stream.audio.voice.chat.cuddle.data.store.RootStore
import live.stream.audio.voice.chat.cuddle.data.store.gamedata.LiveBalanceStateReducer
import live.stream.audio.voice.chat.cuddle.engine.extension.dispatchAndSubscribe
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.engine.live.LiveManager
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter
import live.stream.audio.voice.chat.cuddle.engine.tracking.SchemePathFilter
import live.stream.audio.voice.chat.cuddle.injection.component.FragmentComponent
import live.stream.audio.voice.chat.cuddle.ui.base.BaseFragment
import live.stream.audio.voice.chat.cuddle.ui.base.lifecycleSubscribe
import live.stream.audio.voice.chat.cuddle.ui.gift.AccountFrozenDialog
import live.stream.audio.voice.chat.cuddle.ui.gift.widget.addValueListener
import live.stream.audio.voice.chat.cuddle.ui.widget.dialog.DialogFactory
import live.stream.audio.voice.chat.cuddle.util.AppUtil
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil
import live.stream.audio.voice.chat.cuddle.util.ui.ToastUtil.ToastUtils

class LuckyWheelRunningFragment : BaseFragment(), View.OnClickListener {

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

    @Inject
    lateinit var mEventLogger: CastBoxEventLogger

    /**
     * Set only by init; it is read when logging events, so init must run before any click reaches
     * the join or leave path.
     */
    private lateinit var room: Room
    internal lateinit var firestoreLuckyWheel: FirestoreLuckyWheel
    /**
     * The snapshot that last started the done animation; onFirestoreChange compares rid and status
     * against it so the same finished round is not animated twice.
     */
    private var previousLuckyWheel: FirestoreLuckyWheel? = null
    private var visibileListener: OnLuckyWheelVisibileListener? = null

    /**
     * Kept so that a finished round or destroy can dismiss whichever dialog is still open.
     */
    private var joinDialog: MaterialDialog? = null
    private var leaveDialog: MaterialDialog? = null
    private var rechargeDialog: MaterialDialog? = null

    override fun layoutResId() = R.layout.fragment_live_lucky_wheel_running

    override fun injectFragment(component: FragmentComponent) {
        component.inject(this)
    }

    /**
     * Countdown, user-ring and spin animators played in sequence; onFirestoreChange checks
     * isRunning to tell whether a reveal is in progress.
     */
    private var doneAnim: AnimatorSet? = null

    /**
     * Only stores state and touches no views, so it may be called before the view exists;
     * onViewCreated then renders the stored wheel.
     */
    fun init(
        room: Room,
        firestoreLuckyWheel: FirestoreLuckyWheel,
        visibileListener: OnLuckyWheelVisibileListener?
    ) {
        this.room = room
        this.firestoreLuckyWheel = firestoreLuckyWheel
        this.visibileListener = visibileListener
    }

    /**
     * Uses requireView throughout, so it may only be called while the view exists. Buttons and
     * counts refresh on every snapshot, but the done animation starts only when rid or status
     * differ from the last animated snapshot.
     */
    fun onFirestoreChange(
        firestoreLuckyWheel: FirestoreLuckyWheel
    ) {
        this.firestoreLuckyWheel = firestoreLuckyWheel
        LiveLogger.log("LuckyWheelRunningFragment onFirestoreChange: ", this.firestoreLuckyWheel.toString())

        // dismiss dialog
        if (this.firestoreLuckyWheel.isDone) {
            joinDialog?.dismiss()
            leaveDialog?.dismiss()
            rechargeDialog?.dismiss()
        }

        val joinedCount = this.firestoreLuckyWheel.playerList.size
        // The pot is players times fee times winner rate: for example 3 players, fee 50 and rate
        // 0.9 give 135; toInt drops any fractional part.
        val winAmount = (joinedCount * this.firestoreLuckyWheel.entranceFee * this.firestoreLuckyWheel.winnerRate).toInt()
        requireView().findViewById<TextView>(R.id.joined_count).text =
                "${this.firestoreLuckyWheel.playerList.size}/${this.firestoreLuckyWheel.maxPlayers}"
        requireView().findViewById<TextView>(R.id.amount).text = winAmount.toString()

        updateUserList()

        // A snapshot arriving mid-reveal cuts the animation short. The result stays visible for
        // two seconds before the listener UI replaces it, and the default path switches to the
        // listener UI at once.
        if (doneAnim?.isRunning == true) {
            doneAnim?.cancel()
            requireView().findViewById<Group>(R.id.result_group).visibility = View.VISIBLE

            val doneDelay = Observable.timer(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())

            this.lifecycleSubscribe(doneDelay, {
                showListenerUI()
            }, {
                it.printStackTrace()
            })
        } else {
            showListenerUI()
        }

        // previousLuckyWheel is only set inside showDoneAnim, so after a cancelled reveal the same
        // round matches here and is not replayed.
        if (this.previousLuckyWheel?.rid == this.firestoreLuckyWheel.rid
            && this.previousLuckyWheel?.status == this.firestoreLuckyWheel.status) {
            return
        }

        // Returns early itself unless the round is done, so a status change to anything else only
        // refreshes the UI above.
        showDoneAnim()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The close icon stays hidden in this stage; leaving the panel goes through the mini
        // button and the listener's onClose.
        view.findViewById<ImageView>(R.id.mini).setOnClickListener(this)
        view.findViewById<TextView>(R.id.wheel_btn).setOnClickListener(this)
        view.findViewById<ImageView>(R.id.close).visibility = View.GONE

        (view.findViewById<ImageView>(R.id.wheel_bg)
            .background as AnimationDrawable).start()

        // Covers init being called before the view was created: the stored snapshot is rendered
        // now that requireView works.
        if (this::firestoreLuckyWheel.isInitialized) {
            onFirestoreChange(this.firestoreLuckyWheel)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        destroy()
    }

    /**
     * Public so the host can stop dialogs and animation itself; onDestroyView also calls it, so
     * that teardown always happens before the view goes away.
     */
    fun destroy() {
        joinDialog?.dismiss()
        leaveDialog?.dismiss()
        rechargeDialog?.dismiss()
        doneAnim?.cancel()
    }

    override fun onClick(view: View?) {
        // Taps are dropped whenever mClickUtil.isSingleClick() returns false.
        if (!mClickUtil.isSingleClick()) {
            return
        }

        when(view?.id) {
            R.id.mini -> {
                visibileListener?.onClose()
            }
            R.id.wheel_btn -> {
                // The button is inert until a wheel has been set and while it is not in its
                // created state.
                if (!this::firestoreLuckyWheel.isInitialized) {
                    return
                }

                if (!this.firestoreLuckyWheel.isCreated) {
                    return
                }

                // A true result from tryRequireLogin ends the click here.
                if(tryRequireLogin("wheel")) {
                    return
                }

                // Membership decides the action: a player already on the wheel gets the leave
                // dialog, and anyone else goes through the join checks.
                if (this.firestoreLuckyWheel.playerList.contains(mRootStore.account.uid)) {
                    // The lambda is handed to showLeaveDialog, which decides when the leave
                    // request runs. Only a successful leave logs the event and asks the store to
                    // refresh the coin balance; errors are only printed.
                    leaveDialog = showLeaveDialog(requireContext()) {
                        mLiveDataManager.luckyWheelLeave(this.firestoreLuckyWheel.rid)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .let {
                                this.lifecycleSubscribe(it, {
                                    mEventLogger.logEvent("wheel_listener_leave", "", room.id)
                                    mRootStore.dispatchAndSubscribe(LiveBalanceStateReducer.RefreshAction(mLiveDataManager))
                                }, {
                                    it.printStackTrace()
                                })
                            }
                    }
                } else {
                    // In the lite build a user without a real login is sent to the login screen
                    // instead of joining.
                    if(AppUtil.isLite() && !mRootStore.account.isRealLogin) {
                        AppRouter.openLogin("live")
                        return
                    }
                    mEventLogger.logEvent("wheel_listener_join_clk", "", room.id)
                    // Guards a full wheel, for example 8 of 8 players, before any balance or
                    // dialog work.
                    if (this.firestoreLuckyWheel.playerList.size >= this.firestoreLuckyWheel.maxPlayers) {
                        mEventLogger.logEvent("wheel_listener_fail_max", "", room.id)
                        ToastUtils.show(R.string.live_lucky_wheel_max_reached)
                        return
                    }
                    // A missing balance counts as 0 coins. With 80 coins and a fee of 100 the
                    // difference is -20, so the recharge dialog appears; a balance equal to the
                    // fee is allowed.
                    val balance =  mRootStore.liveBalance().balance?.coinBalance?: 0
                    if(balance - this.firestoreLuckyWheel.entranceFee < 0) {
                        rechargeDialog = DialogFactory.Builder(requireContext())
                            .title(R.string.live_gift_recharge_dialog_title)
                            .content(R.string.live_gift_recharge_dialog_content)
                            .positiveText(R.string.live_gift_recharge_dialog_ok)
                            .negativeText(R.string.cancel)
                            .onPositive { dialog, _ ->
                                dialog.dismiss()
                                AppRouter.openWalletCoins()
                            }
                            .onNegative { dialog, _ ->
                                dialog.dismiss()
                            }
                            .build()
                        rechargeDialog?.show()
                        mEventLogger.logEvent("wheel_listener_fail_balance", "", room.id)
                        return
                    }
                    // showJoinDialog also receives mPreferencesManager and the fee, and decides
                    // when the join request in the lambda runs.
                    joinDialog = showJoinDialog(
                        requireContext(),
                        mPreferencesManager,
                        this.firestoreLuckyWheel.entranceFee
                    ) {
                        mLiveDataManager.luckyWheelJoin(this.firestoreLuckyWheel.rid)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .let {
                                this.lifecycleSubscribe(it, { result: Result<Void> ->
                                    if(result.code == 1000) {
                                        AccountFrozenDialog().show((context as FragmentActivity).supportFragmentManager, "account frozen")
                                    } else if (result.code == 0) {
                                        mEventLogger.logEvent("wheel_listener_join_succ", "", room.id, this.firestoreLuckyWheel.entranceFee)
                                        mRootStore.dispatchAndSubscribe(LiveBalanceStateReducer.RefreshAction(mLiveDataManager))
                                    }
                                }, {
                                    mEventLogger.logEvent("wheel_listener_fail_balance", "", room.id)
                                    it.printStackTrace()
                                })
                            }
                    }
                }
            }
        }
    }

    /**
     * Profiles by uid, filled by updateUserList and read by the ring and the winner card; this
     * class never clears it.
     */
    private val userCacheMap: MutableMap<Int, LiveUserInfo> = LinkedHashMap()

    /**
     * Builds and starts the reveal for a done round. The winner card is filled first, then
     * countdown, ring animation and spin play one after another. The snapshot is recorded as
     * previousLuckyWheel so repeats are skipped.
     */
    private fun showDoneAnim() {
        if (!this.firestoreLuckyWheel.isDone) {
            return
        }

        doneAnim?.cancel()

        val uid = this.firestoreLuckyWheel.winner
        // If the winner's profile is not cached yet, a bare LiveUserInfo built from the winner uid
        // is used; updateUserList refills name and icon once profiles arrive.
        val userInfo = userCacheMap[uid] ?: LiveUserInfo(this.firestoreLuckyWheel.winner!!)

        glideLoadCoverUtils.loadCircleCover(requireContext(), userInfo.portraitUrl,
            R.drawable.ic_account_pic_default, requireView().findViewById(R.id.win_user_icon))
        requireView().findViewById<TextView>(R.id.win_user_name).text = userInfo.name
        requireView().findViewById<TextView>(R.id.win_coin).text =
            this.firestoreLuckyWheel.winnerFee?.toString() ?: ""
        requireView().findViewById<TextView>(R.id.wheel_btn)
            .setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_18sp))

        val colddown = ObjectAnimator()
        // Over 2000 ms with a linear interpolator the value steps through 3, 2, 1, 0, so the
        // button reads 3, 2, 1 and then goes blank at 0.
        colddown.setIntValues(3, 2, 1, 0)
        colddown.interpolator = LinearInterpolator()
        colddown.duration = 2000
        colddown.addValueListener { animator ->
            val value = animator.animatedValue as Int
            requireView().findViewById<TextView>(R.id.wheel_btn).text =
                if(value <= 0) "" else value.toString()
        }

        // The ring animation is built by LuckyWheelUsersView from the same snapshot, so it plays
        // between the countdown and the spin.
        val usersViewAnim = requireView().findViewById<LuckyWheelUsersView>(R.id.users_view)
            .createAnimator(this.firestoreLuckyWheel)

        // Two full turns (720 degrees) over 3000 ms after a 500 ms delay, at constant speed.
        val winAnim = ObjectAnimator.ofFloat(
            requireView().findViewById<ImageView>(R.id.success_pic),
            "rotation", 0f, 360f * 2)
        winAnim.startDelay = 500
        winAnim.duration = 3000
        winAnim.interpolator = LinearInterpolator()
        winAnim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                // view may already be null here, which is why this uses safe calls instead of
                // requireView.
                view?.findViewById<Group>(R.id.result_group)?.visibility = View.VISIBLE
            }
        })

        doneAnim = AnimatorSet()
        doneAnim?.playSequentially( colddown, usersViewAnim, winAnim)
        doneAnim?.start()

        // Recorded after start so that a reveal already under way counts as shown for this rid and
        // status.
        this.previousLuckyWheel = this.firestoreLuckyWheel
    }

    /**
     * Renders the ring twice: at once with cached or bare entries, then again after the missing
     * profiles load. Uids of 0 or below are never requested.
     */
    private fun updateUserList() {
        requireView().findViewById<LuckyWheelUsersView>(R.id.users_view)
            .setUsers(this.firestoreLuckyWheel.playerList.map {
                userCacheMap[it] ?: LiveUserInfo(it)
            })

        // fetch profiles of players not cached yet
        val loadToCacheSource = Observable.just(this.firestoreLuckyWheel.playerList.filter {
            it > 0 && userCacheMap[it] == null
        }).observeOn(Schedulers.io())
            .flatMap {
                if (it.isNotEmpty()) {
                    mLiveDataManager.getAccountProfiles(it)
                        .map { itList -> itList.map { it.toLiveUserInfo() } }
                } else {
                    // An empty list still emits once, so the subscriber below re-renders and
                    // refreshes the winner card even when nothing was fetched.
                    Observable.just<List<LiveUserInfo>>(ArrayList<LiveUserInfo>())
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // Cache writes happen on the main thread, the same thread that reads userCacheMap
                // elsewhere in this class.
                it.forEach { info ->
                    userCacheMap[info.uid] = info
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
        this.lifecycleSubscribe(loadToCacheSource, { _ ->
            requireView().findViewById<LuckyWheelUsersView>(R.id.users_view)
                .setUsers(this.firestoreLuckyWheel.playerList.map {
                    userCacheMap[it]?: LiveUserInfo(it)
                })

            // The winner card set in showDoneAnim may have used a bare entry, so name and icon are
            // redone now that the cache may hold the winner.
            if (this.firestoreLuckyWheel.isDone) {
                val uid = this.firestoreLuckyWheel.winner
                val userInfo = userCacheMap[uid] ?: LiveUserInfo(this.firestoreLuckyWheel.winner!!)

                requireView().findViewById<TextView>(R.id.win_user_name).text = userInfo.name
                glideLoadCoverUtils.loadCircleCover(requireContext(), userInfo.portraitUrl,
                    R.drawable.ic_account_pic_default, requireView().findViewById(R.id.win_user_icon))
            }
        }, {
            it.printStackTrace()
        })
    }

    /**
     * Resets to the listener state: the result group is hidden, and the button text, enabled state
     * and 14sp size replace the 18sp countdown styling.
     */
    private fun showListenerUI() {
        requireView().findViewById<Group>(R.id.result_group).visibility = View.GONE

        // Membership is checked before capacity, so a player on a full wheel still sees an enabled
        // leave button while others get a disabled wait button.
        if (this.firestoreLuckyWheel.playerList.contains(mRootStore.account.uid)) {
            requireView().findViewById<TextView>(R.id.wheel_btn).apply {
                text = getString(R.string.live_lucky_wheel_btn_leave)
                isEnabled = true
            }
        } else if (this.firestoreLuckyWheel.playerList.size >= this.firestoreLuckyWheel.maxPlayers) {
            requireView().findViewById<TextView>(R.id.wheel_btn).apply {
                text = getString(R.string.live_lucky_wheel_btn_wait)
                isEnabled = false
            }
        } else {
            requireView().findViewById<TextView>(R.id.wheel_btn).apply {
                text = getString(R.string.live_lucky_wheel_btn_join)
                isEnabled = true
            }
        }

        requireView().findViewById<TextView>(R.id.wheel_btn)
            .setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_14sp))
    }
}
