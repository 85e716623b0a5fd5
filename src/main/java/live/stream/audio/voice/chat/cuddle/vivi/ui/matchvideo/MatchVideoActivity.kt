/*
 * Shows a waiting screen for a video call match, with a pulsing heart, both users' avatars, a
 * looping connecting sound and a muted, looping preview of the other user's video. The screen
 * subscribes to the root store stream and redraws or closes on each call-state emission. When the
 * intent's call has autoAccept set, a purchase dialog opens after a delay taken from remote
 * config, and a purchase that leaves enough coins accepts the call. Three flags are shared between
 * the store observer, the reject button and that dialog, and they decide whether a missing call
 * closes the screen. finish and onDestroy release both players.
 */
package live.stream.audio.voice.chat.cuddle.vivi.ui.matchvideo

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.LoopingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_match_video.*

import fm.castbox.live.model.log.Logger

import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.event.CallStateEvent
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger
import live.stream.audio.voice.chat.cuddle.injection.component.ActivityComponent
import live.stream.audio.voice.chat.cuddle.ui.base.ToolbarBaseActivity as KtBaseActivity
import live.stream.audio.voice.chat.cuddle.util.RxBus
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils
import live.stream.audio.voice.chat.cuddle.util.ui.ToastUtil
import live.stream.audio.voice.chat.cuddle.vivi.data.store.firebase.FirestoreVideoCall
import live.stream.audio.voice.chat.cuddle.vivi.noble.RxSchedulers
import live.stream.audio.voice.chat.cuddle.vivi.ui.discountproduct.DiscountProductFragment as DiscountProductDialog
import live.stream.audio.voice.chat.cuddle.vivi.ui.tips.TipsDialogFragment
import live.stream.audio.voice.chat.cuddle.vivi.ui.tips.TipsType
import live.stream.audio.voice.chat.cuddle.vivi.ui.view.setVisibleOrGone

class MatchVideoActivity : KtBaseActivity() {
    @Inject
    lateinit var mLiveDataManager: LiveDataManager
    @Inject
    lateinit var glideLoadCoverUtils: GlideLoadCoverUtils

    @Inject
    lateinit var rxEventBus: RxBus

    @Inject
    lateinit var castBoxEventLogger: CastBoxEventLogger

    /**
     * Looping connecting sound, created in playVoice and stopped and released only through
     * releasePlayer.
     */
    private var mMediaPlayer: MediaPlayer? = null
    /**
     * Set by the reject button so that cancelStatus closes the screen directly instead of showing
     * the rejection tip.
     */
    var isClickCancel = false
    /**
     * True while the not-enough-coins dialog is open, so that a missing call in the store stream
     * is ignored then; a successful purchase clears it.
     */
    var isFirstLoad = false
    /**
     * Absorbs a missing call only if it arrives before any other emission, because every emission
     * clears this flag.
     */
    var isShowRecharge = true
    /**
     * Plays the other user's video; initVideoView replaces it on each call.
     */
    private var player: SimpleExoPlayer? = null
    private var mVideoCall: FirestoreVideoCall? = null
    private var heartAnimatorSet: AnimatorSet? = null
    /**
     * Kept so that onDestroy can remove the delayed dialog callback from the same view it was
     * posted to.
     */
    private var showMoneyRunnable: Runnable? = null
    /**
     * lazy caches the first read, so a later intent set by onNewIntent does not change this value.
     */
    val firestoreVideoCall by lazy {
        intent?.getSerializableExtra("video_call") as? FirestoreVideoCall
    }
    /**
     * Value in seconds; with the default of 4 the dialog opens after 4 * 1000 = 4000 ms.
     */
    val delayDuration by lazy {
        mRemoteConfig.getLong("products_delay_duration", 4L)
    }
    override fun injectActivity(component: ActivityComponent?) {
        component?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initView()
    }

    /**
     * The reject handler stops the countdown before asking the server to cancel, and cancleRequest
     * closes the screen only if that request succeeds.
     */
    fun initView() {
        findViewById<ImageView>(R.id.ivReject).setOnClickListener {
            isClickCancel = true
            mCountDownDisposable?.dispose()
            cancleRequest()
        }
        registerLiveBalance()
        registerObservableVideoCall()
        playHeartAnimation()
    }

    /**
     * The screen closes only when the server replies with code 0. Any other code shows the
     * server's message, and a stream error shows the exception text, so the screen stays open in
     * both cases.
     */
    fun cancleRequest() {
        mLiveDataManager.cancelVideoChat()
            .compose(bindToLifecycle())
            .compose(RxSchedulers.ioSchedulerFlowable())
            .subscribe({
                if (it.code == 0) {
                    finish()
                } else {
                    ToastUtil.show(it.msg)
                }
            }, {
                ToastUtil.show(it.toString())
            })
    }

    /**
     * Each axis scales from 1.1 to 0.9 and back to 1.0 in 600 ms and repeats without end. Both
     * axes run together in one set, which onDestroy cancels.
     */
    fun playHeartAnimation() {
        val animator1: ObjectAnimator = ObjectAnimator.ofFloat(ivHeart, "scaleX", 1.1F, 0.9F, 1.0F)
        animator1.duration = 600
        animator1.repeatCount = ValueAnimator.INFINITE
        animator1.interpolator = DecelerateInterpolator()

        val animator2: ObjectAnimator = ObjectAnimator.ofFloat(ivHeart, "scaleY", 1.1F, 0.9F, 1.0F)
        animator2.duration = 600
        animator2.repeatCount = ValueAnimator.INFINITE
        animator2.interpolator = DecelerateInterpolator()
        val set = AnimatorSet()
        set.play(animator1).with(animator2)
        heartAnimatorSet = set
        set.start()
    }

    @SuppressLint("CheckResult")
    fun registerLiveBalance() {
        // Only calls passed in the intent with autoAccept set schedule the dialog; with no call or
        // without autoAccept nothing is posted.
        firestoreVideoCall?.let { call ->
            if (call.autoAccept) {
                val runnable = Runnable {
                    showMoneyNotEnough(call)
                }
                showMoneyRunnable = runnable
                clRoot.postDelayed(runnable, (delayDuration * 1000))
            }
        }
    }

    @SuppressLint("CheckResult")
    fun registerObservableVideoCall() {
        // For each emission the latest call is saved for onDestroy. With a missing call, the
        // emission is ignored while the dialog is open, the first one just clears isShowRecharge,
        // and any later one goes to cancelStatus. Example: a missing call arriving after one real
        // call, with no dialog open, calls cancelStatus.
        mRootStore
            .observeFirebaseStore()
            .compose(bindToLifecycle())
            .compose(RxSchedulers.ioSchedulerFlowable())
            .subscribe {
                mVideoCall = it.videoCall

                if (it.videoCall == null) {
                    if (isFirstLoad) {
                        return@subscribe
                    } else if (isShowRecharge) {
                        isShowRecharge = false
                    } else {
                        cancelStatus()
                    }
                }
                it.videoCall?.let { call ->
                    Logger.debug("---------状态=${call.status}")
                    // A status of 5 together with a type of 2 stops the sound and closes the
                    // screen.
                    if (call.status == 5 && call.type == 2) {
                        releasePlayer()
                        finish()
                    }
                }

                refreshView(it.videoCall)
                isShowRecharge = false
            }
    }

    private var mCountDownDisposable: Disposable? = null
    /**
     * Stops and releases the video player and the sound before closing; onDestroy performs the
     * same release again.
     */
    override fun finish() {
        Logger.debug("-----match video finish")
        mCountDownDisposable?.dispose()
        player?.let {
            it.stop()
            it.release();
        }
        releasePlayer()
        super.finish()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Updates the intent that getIntent returns, although firestoreVideoCall keeps the value
        // it already cached.
        setIntent(intent)
    }

    /**
     * Left avatar is the other user and right avatar is the signed-in account. With the default
     * config value of 2 the connecting sound plays here, and initVideoView mutes the video; any
     * other value skips the sound and leaves the video audible.
     */
    fun refreshView(videoCall: FirestoreVideoCall?) {
        videoCall?.let { call ->
            glideLoadCoverUtils.loadCircleCover(this, call.opPictureUrl, R.drawable.ic_account_pic_default, ivHeadLeft)
            glideLoadCoverUtils.loadCircleCover(
                this,
                mRootStore.account.picUrl,
                R.drawable.ic_account_pic_default,
                ivHeadRight
            )
            if (mRemoteConfig.getLong("mute_call_video", 2L) == 2L) {
                playVoice()
            }
            if (!TextUtils.isEmpty(call.opVideoUrl)) {
                initVideoView(call.opVideoUrl!!)
            }
        }
    }

    /**
     * Without a user cancel, the rejection tip is shown and the screen closes only when that tip
     * is dismissed.
     */
    fun cancelStatus() {
        mCountDownDisposable?.dispose()
        if (isClickCancel) {
            finish()
        } else {
            TipsDialogFragment.Companion.newInstance(TipsType.TIPS_REJECT.name)!!
                .apply {
                    dissMissCallback = { finish() }
                }.show(supportFragmentManager, "TipsDialogFragment")
        }
    }


    /**
     * Handles only the MediaPlayer sound; the ExoPlayer is released separately in finish,
     * onDestroy and initVideoView.
     */
    private fun releasePlayer() {
        mMediaPlayer?.let {
            if (it.isPlaying) {
                it.stop()
            }
        }
        mMediaPlayer?.release()
        mMediaPlayer = null
    }

    private fun playVoice() {
        releasePlayer()
        try {
            // create returns null on failure and any exception is caught, so the null-safe calls
            // below then do nothing.
            mMediaPlayer = MediaPlayer.create(this, R.raw.live_connecting)
        } catch (e: Exception) {}
        mMediaPlayer?.isLooping = true
        mMediaPlayer?.start()
    }

    /**
     * After a purchase the coin balance is compared with the call's per-time price. Example: a
     * balance of 50 against a price of 60 reopens this dialog, while a balance of 60 or more asks
     * the server to accept the call. A missing balance or price counts as 0.
     */
    fun showMoneyNotEnough(videoCall: FirestoreVideoCall) {
        isFirstLoad = true
        val dialog = DiscountProductDialog.newInstance(
            getString(R.string.match_not_enough_title),
            getString(R.string.match_not_enough),
            2,
            "vivi_club"
        )
        dialog.purchaseCallBack = {
            castBoxEventLogger.recordViviMatchBuyEvent(
                "vivi_match_purchase",
                "purchase_success",
                it.product?.product_id.toString()
            )
            isFirstLoad = false
            dialog.dismiss()

            Logger.debug("------value=" + (it.product?.amount ?: 0))
            val coinBalance = mRootStore.liveBalance()
                .balance
                ?.coinBalance ?: 0
            Logger.debug("------coinbalance=" + coinBalance)
            if (coinBalance < (videoCall.timePrice?.toInt() ?: 0)) {
                showMoneyNotEnough(videoCall)
            } else {
                mLiveDataManager.acceptVideoChat()
                    .compose(RxSchedulers.ioSchedulerFlowable())
                    .subscribe({
                        // Code 0 reveals the status text without a dialog, 1003 builds the block
                        // tip, and 2020 builds the unavailable tip using the other user's name or
                        // "this user"; every other code builds no dialog, so the chain below stops
                        // at null.
                        when (it.code) {
                            0 -> {
                                tvStatus.visibility = View.VISIBLE
                                null
                            }
                            1003 -> TipsDialogFragment.newInstance(TipsType.TIPS_BLOCK.name)
                            else -> {
                                if (it.code == 2020) {
                                    TipsDialogFragment.newInstance(
                                        TipsType.TIPS_USER_NOT_AVAILABLE.name,
                                        videoCall.opName ?: "this user"
                                    )
                                } else null
                            }
                        }?.apply {
                            dissMissCallback = { }
                        }?.show(supportFragmentManager, "TipsDialogFragment")

                    }, { throwable ->
                        ToastUtil.show(throwable.toString())
                    })
            }
        }
        // A true dismissal flag cancels the request, and the screen closes if the server confirms.
        dialog.disMissCallback = {
            if (it) {
                cancleRequest()
            }
        }
        dialog.show(supportFragmentManager, "DiscountProductFragment")
    }

    fun initVideoView(videoUrl: String) {
        // The previous player is released before a new one is built, so repeated emissions do not
        // leave several decoders running.
        player?.let {
            it.stop()
            it.release()
        }
        videoView.setVisibleOrGone(true)
        val s = DefaultTrackSelector()
        player = SimpleExoPlayer.Builder(this).setTrackSelector(s).build()
        val dataSourceFactory = DefaultDataSourceFactory(
            this, Util.getUserAgent(this, "vivi")
        )
        val videoSource: MediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(Uri.parse(videoUrl)))
        // Plays the progressive source up to 10 times in a row.
        val source = LoopingMediaSource(videoSource, 10)

        videoView.setPlayer(player)
        player!!.addListener(object : Player.EventListener {
            override fun onPlayerError(error: ExoPlaybackException) {
                // A playback error hides the video view but leaves the rest of the screen as it
                // is.
                videoView.setVisibleOrGone(false)
            }

            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            }
        });
        if (mRemoteConfig.getLong("mute_call_video", 2L) == 2L) {
            player?.setVolume(0f);
        }
        // Hides playback controls so the preview cannot be paused or seeked.
        videoView.useController = false

        player!!.prepare(source)
        player!!.playWhenReady = true
    }

    override fun onDestroy() {
        Logger.debug("-----match video destroy")
        // Cancels the endless heart animation and any pending dialog callback so neither runs on a
        // destroyed screen.
        heartAnimatorSet?.cancel()
        showMoneyRunnable?.let { clRoot.removeCallbacks(it) }

        player?.let {
            it.stop()
            it.release();
        }
        // The event is posted whenever the last saved status is not 5, which includes the case
        // where no call was ever received.
        if (mVideoCall?.status != 5) {
            rxEventBus.post(CallStateEvent(true))
        }
        releasePlayer()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        blurLayout.a()
    }

    override fun onStop() {
        super.onStop()
        blurLayout.b();
    }

    override fun layoutResId(): Int {
        return R.layout.activity_match_video
    }

    override fun onBackPressed() {
        //不允许通过返回键关闭
    }
}
