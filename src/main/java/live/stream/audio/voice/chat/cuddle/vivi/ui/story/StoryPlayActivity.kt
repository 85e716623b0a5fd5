/*
 * Plays one story video in a loop, full screen, and shows its owner's profile on the same screen.
 * The viewer can report the video, open the owner's profile or start a video call, and the owner
 * can delete the video or set a lock price on it. onCreate runs loadData, which fetches the
 * profile asynchronously and hands it to refreshView. It then runs initData, which builds the
 * ExoPlayer and keeps a loading dialog up until playback is ready or fails, and then initView,
 * which wires the click handlers. Deletion and price changes edit their lists in place before the
 * server call and put the old values back if the call fails.
 */
package live.stream.audio.voice.chat.cuddle.vivi.ui.story

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_story_play.*

import live.stream.audio.voice.chat.cuddle.R
import timber.log.Timber
import live.stream.audio.voice.chat.cuddle.data.model.Result
import live.stream.audio.voice.chat.cuddle.data.model.account.Account
import live.stream.audio.voice.chat.cuddle.data.model.account.ViViProfileResult
import live.stream.audio.voice.chat.cuddle.data.model.account.ViViVideo
import live.stream.audio.voice.chat.cuddle.data.store.RootStore
import live.stream.audio.voice.chat.cuddle.data.store.account.AccountActions
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.engine.adjust.AdjustEventLogger
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter
import live.stream.audio.voice.chat.cuddle.injection.component.ActivityComponent
import live.stream.audio.voice.chat.cuddle.ui.base.ToolbarBaseActivity as KtBaseActivity
import live.stream.audio.voice.chat.cuddle.ui.widget.dialog.DialogFactory
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils
import live.stream.audio.voice.chat.cuddle.util.ui.ToastUtil.ToastUtils
import live.stream.audio.voice.chat.cuddle.vivi.noble.RxSchedulers as RxTransform
import live.stream.audio.voice.chat.cuddle.vivi.ui.personprofile.LockPriceDialogFragment
import live.stream.audio.voice.chat.cuddle.vivi.ui.tips.TipsDialogFragment
import live.stream.audio.voice.chat.cuddle.vivi.data.store.firebase.FirestoreVideoCall
import live.stream.audio.voice.chat.cuddle.vivi.ui.tips.TipsType
import live.stream.audio.voice.chat.cuddle.vivi.ui.view.visibleOrGone

/**
 * Every input comes from intent extras keyed by the companion constants, and each lazy property
 * reads its extra only on first access.
 */
class StoryPlayActivity : KtBaseActivity() {
    val videoUrl by lazy { intent.getStringExtra(ARG_VIDEO_URL) }
    val source by lazy { intent.getStringExtra(ARG_SOURCE) }
    /**
     * Defaults to -1 when the extra is absent; refreshView checks index >= 0 before using it, but
     * isLastFree and handleLockInput index listVideos with it directly.
     */
    val index by lazy { intent.getIntExtra(ARG_INDEX, -1) }
    val accountProfile by lazy { intent.getSerializableExtra(ARG_PROFILE) as Account }
    val headPic by lazy { intent.getStringExtra(ARG_HEAD_PIC) }
    val uid by lazy { intent.getStringExtra(ARG_UID) }
    val isMatchVideos by lazy { intent.getBooleanExtra(ARG_IS_MATCH_VIDEOS, false) }
    val isModify by lazy { intent.getBooleanExtra(ARG_IS_MODIFY, false) }

    /**
     * Holds the current loading dialog; showLoadingDialog creates a new one only when none is
     * showing, and each result handler that follows it dismisses it.
     */
    private var mLoading: MaterialDialog? = null
    private var player: SimpleExoPlayer? = null
    /**
     * Set by refreshView from the profile response and read by InviteResultHandler for the
     * user-not-available tips, so it stays null until videoProfile succeeds.
     */
    var profile: Account? = null
    /**
     * Created on the first lock tap and reused on later taps, so the same fragment instance is
     * shown again.
     */
    var lockPriceDialogFragment: LockPriceDialogFragment? = null

    companion object {
        const val ARG_VIDEO_URL = "video_url"
        const val ARG_SOURCE = "source"
        const val ARG_INDEX = "index"
        const val ARG_PROFILE = "profile"
        const val ARG_HEAD_PIC = "head_picture"
        const val ARG_UID = "uid"
        const val ARG_IS_MATCH_VIDEOS = "is_match_video"
        const val ARG_IS_MODIFY= "is_modify"
    }

    @Inject lateinit var rootStore: RootStore
    @Inject lateinit var mLiveDataManager: LiveDataManager
    @Inject lateinit var adjustEventLogger: AdjustEventLogger
    @Inject lateinit var mPreferencesManager: PreferencesManager
    @Inject lateinit var glideLoadCoverUtils: GlideLoadCoverUtils

    /**
     * Filled by refreshView with the owner's match videos or regular videos, chosen by
     * isMatchVideos; index points into this list, and handleLockInput edits prices in it.
     */
    var listVideos = mutableListOf<ViViVideo>()

    override fun getMainScrollableView(): Nothing? = null

    override fun injectActivity(component: ActivityComponent?) {
        component!!.inject(this)
    }

    override fun layoutResId() = R.layout.activity_story_play

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadData()
        initData()
        initView()
        // Both impression events pass uid.toString(), so a missing uid extra is logged as the text
        // "null".
        eventLogger?.logEvent("vivi_private_video_call_imp", "vivi_video_play", uid.toString())
        eventLogger?.logEvent("vivi_story_play_imp", source, uid.toString())
    }

    fun loadData() {
        // Only a response with code 0 reaches refreshView; other codes and stream errors are only
        // logged, which leaves the name, avatar and lock views unfilled.
        mLiveDataManager.videoProfile(uid!!)
                .compose(bindToLifecycle())
                .compose(RxTransform.observerIOMain())
                .subscribe({
                    Timber.d("videoProfile code =%s, msg=%s", it.code, it.msg)
                    if (it.code == 0) {
                        refreshView(it.data!!)
                    }
                }, {
                    Timber.d("videoProfile error =%s", it.toString())
                })
    }

    fun initData() {

        // The dialog goes up before the player exists and is closed by the listener below, either
        // on STATE_READY or on a playback error.
        showLoadingDialog()
        val trackSelector = DefaultTrackSelector()
        player = SimpleExoPlayer.Builder(this).setTrackSelector(trackSelector).build()
        val dataSourceFactory = DefaultDataSourceFactory(this, Util.getUserAgent(this, "vivi"))
        val uri = Uri.parse(videoUrl)
        // ProgressiveMediaSource reads the URL as a single media file through the default data
        // source, using a user agent built from "vivi".
        val videoSource = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri))
        videoView.player = player
        player!!.addListener(object : Player.EventListener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {

                if (playbackState == Player.STATE_READY) {
                    mLoading?.dismiss()
                }
            }

            override fun onPlayerError(error: ExoPlaybackException) {
                mLoading?.dismiss()
            }
        })
        videoView.useController = false
        // With playWhenReady set right after prepare, playback starts as soon as enough data is
        // buffered, and repeat mode 1 is ExoPlayer's REPEAT_MODE_ONE, so the one video loops.
        player!!.prepare(videoSource)
        player!!.playWhenReady = true
        player!!.repeatMode = 1
        // RESIZE_MODE_ZOOM fills the whole view and crops the video instead of letterboxing it.
        videoView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
    }

    fun initView() {
        ivClose.setOnClickListener { finish() }
        ivReport.setOnClickListener { AppRouter.openReport(uid, true) }
        ivHead.setOnClickListener {
            val accountId = mRootStore.account.uid
            // Tapping the avatar on your own story just closes this screen, because it was opened
            // from your own profile data; for another user it opens that user's page, but only
            // when uid parses as an Int.
            if (uid != null && accountId == uid?.toInt()) {
                this.finish()
            }else{
                uid?.toIntOrNull()?.let { AppRouter.openLivePersonalInfo(it) }
            }
        }
        // The check compares strings, so the uid extra must equal the decimal form of the
        // signed-in account's uid. On your own story the call button is hidden, and delete appears
        // only when isModify is set.
        if (uid.equals(mRootStore.account.uid.toString())) {//mine
           ivCall.visibleOrGone = false
            flDelete.visibleOrGone = isModify
        }
        ivCall.setOnClickListener(VideoCallClickListener(this))

        flDelete.setOnClickListener {
            DialogFactory.Builder(this)
                .title(R.string.delete)
                .content(if (isMatchVideos) R.string.delete_match_video_confirm else R.string.delete_confirm)
                .negativeText(R.string.cancel)
                .positiveText(R.string.ok)
                .onPositive { _, _ ->
                    showLoadingDialog()
                    // This is the store's own list, not a copy, so removing items here changes the
                    // account state right away.
                    val list = if (isMatchVideos) mRootStore.account.matchVideos else mRootStore.account.videos
                    if (list?.isNotEmpty() == true) {
                        // The snapshot is taken before removal so both failure branches can put
                        // the list back exactly as it was.
                        val backup = list!!.toList()
                        val iterator = list!!.iterator()
                        while (iterator.hasNext()) {
                            val next = iterator.next()
                            // Every entry whose video URL equals videoUrl is removed, so
                            // duplicates of this story all go at once.
                            if (next?.video == videoUrl) {
                                iterator.remove()
                            }
                        }

                        // The whole shortened list is sent as the new profile list, not just the
                        // removed item.
                        val request = if (isMatchVideos) {
                            mLiveDataManager.updateMatchVideoProfile(list)
                        } else mLiveDataManager.updateVideoProfile(list)
                                request
                                .compose(bindToLifecycle())
                                .compose(RxTransform.observerIOMain())
                                .subscribe({
                                    mLoading?.dismiss()
                                    if (it.code == 0) {
                                        ToastUtils.show(R.string.story_removed)
                                        // On success the account returned by the server replaces
                                        // the stored one before the screen closes.
                                        mRootStore.dispatch(AccountActions.UpdateAccount(it.data)).subscribe()
                                        finish()
                                    } else {
                                        // On a non-zero code the in-place removal is undone from
                                        // the snapshot, and the server message is shown.
                                        list!!.clear()
                                        list!!.addAll(backup)
                                        ToastUtils.show(it.msg)
                                    }
                                }, {
                                    mLoading?.dismiss()
                                    list!!.clear()
                                    list!!.addAll(backup)
                                    ToastUtils.show(it.toString())
                                })
                    }
                }
                .build().show()
        }

        ivLockStatus.setOnClickListener() {
            handleLockInput()
        }
    }

    /**
     * Example: with prices [0, 50, 0] and index 0 the free count is 2, so it returns false; with
     * [0, 50] and index 0 it returns true, which keeps the last free story from being locked.
     */
    private fun isLastFree(): Boolean {
        val countFreePrice = listVideos.count { it.price == 0 }
        return if(listVideos[index].price == 0 && countFreePrice <= 1) true else false
    }

    private fun handleLockInput() {
        // Match videos can never be priced, so the dialog is not shown for them.
        if(isMatchVideos) {
            ToastUtils.show(R.string.can_not_lock_match_video)
            return
        }
        if(isLastFree()) {
            ToastUtils.show("Please keep at least one free story.")
            return
        }
        if (lockPriceDialogFragment == null) {
            // The fragment is created once and reused; the listener below is set again after each
            // show and replaces the previous one.
            lockPriceDialogFragment = LockPriceDialogFragment.newInstance(1)
        }
        lockPriceDialogFragment?.show(supportFragmentManager, "lock_price")
        lockPriceDialogFragment?.setOnPriceSelected({ price ->
            if(price >= 0) {
                // The new price is written into listVideos before the request because the whole
                // list is uploaded; oldPrice is kept so a failed call can undo it.
                val oldPrice = listVideos[index].price
                listVideos[index].price = price;
                showLoadingDialog()
                mLiveDataManager.updateVideoProfileList(listVideos).compose(bindToLifecycle())
                    .compose(RxTransform.observerIOMain())
                    .subscribe({
                        mLoading?.dismiss()
                        // Success needs code 0, non-null data and a non-empty userName; anything
                        // else quietly restores the old price and leaves the lock views unchanged.
                        if(it.code == 0 && it.data != null && !TextUtils.isEmpty(it.data!!.userName)) {
                            mRootStore.dispatch(AccountActions.UpdateAccount(it.data)).subscribe()
                            refreshViewByPrice(price)
                            ToastUtils.show("success")
                        }else {
                            listVideos[index].price = oldPrice
                        }
                    }, {
                            mLoading?.dismiss()
                            listVideos[index].price = oldPrice
                            ToastUtils.show(resources.getString(R.string.none_network))
                    })
            }
        })
    }

    /**
     * Example: on your own story with an account where isMCN is true, index 2 and that video
     * priced 30, the price badge shows 30; with price 0 only the lock icon shows.
     */
    private fun refreshView(it: ViViProfileResult) {
        profile = it.profile
        tvName.text = String.format(resources.getString(R.string.name_age), it.profile?.userName, ViViProfileResult.getAge(it.profile?.birthday))
        glideLoadCoverUtils.loadCircleCover(this, it.profile?.picUrl, R.drawable.ic_vivi_head_default, ivHead)
        listVideos.clear()
        if(isMatchVideos) {
            listVideos.addAll(it.profile?.matchVideos ?: emptyList())
        }else {
            listVideos.addAll(it.profile?.videos ?: emptyList())
        }

        // The lock controls appear only when the story is yours and the account's isMCN flag is
        // true; in every other case both are hidden.
        if (uid.equals(mRootStore.account.uid.toString()) && mRootStore.account.isMCN == true) {//mine
            val list = if(isMatchVideos) it.profile?.matchVideos else it.profile?.videos
            // The bounds check skips the lock views entirely when index is -1 or past the end of
            // the list.
            if(list != null && index >= 0 && list.size > index) {
                if(list[index].price > 0) {
                    refreshViewByPrice(list[index].price)
                }else {
                    ivLockStatus.visibleOrGone = true
                    llLockWithPrice.visibleOrGone = false
                }
            }
        }else {
            //other
            ivLockStatus.visibleOrGone = false
            llLockWithPrice.visibleOrGone = false
        }
        // This re-registers the same handler that initView set, and also wires the price badge to
        // it, so both views open the price dialog.
        ivLockStatus.setOnClickListener() {
            handleLockInput()
        }

        llLockWithPrice.setOnClickListener {
            handleLockInput()
        }
    }

    fun refreshViewByPrice(price: Int) {
        // A positive price swaps the lock icon for the badge with the formatted coin amount; zero
        // or less brings the icon back.
        if(price > 0) {
            ivLockStatus.visibleOrGone = false
            llLockWithPrice.visibleOrGone = true
            tvPrice.text = String.format(resources.getString(R.string.price_coins), price.toString())
        }else {
            ivLockStatus.visibleOrGone = true
            llLockWithPrice.visibleOrGone = false
        }
    }

    override fun onDestroy() {
        // The player is stopped and released here but the field stays set, so nothing may use it
        // after onDestroy.
        player?.stop()
        player?.release()
        super.onDestroy()
    }

    override fun onResume() {
        // onResume and onPause only toggle playWhenReady, which pauses playback in the background
        // and resumes it at the same position without a new prepare.
        player?.playWhenReady = true

        super.onResume()
    }

    override fun onPause() {
        player?.playWhenReady = false
        super.onPause()
    }

    private fun showLoadingDialog() {
        // The early return stops a second dialog from stacking over one already showing; the
        // dialog cannot be cancelled, so only the result handlers close it.
        if (mLoading?.isShowing == true) {
            return
        }
        mLoading = DialogFactory.Builder(this)
            .content(R.string.loading)
            .progress(true, 0)
            .cancelable(false)
            .build()
        mLoading?.show()
    }

    /**
     * Holds the activity so it can reach its injected managers, its lifecycle binding and its
     * fragment manager when the call button is tapped.
     */
    private class VideoCallClickListener (private val activity: StoryPlayActivity): View.OnClickListener{
        override fun onClick(v: View?) {
            val uid = activity.uid ?: return
            // The check against true also covers a null preference, so the adjustEventLogger event
            // fires on the first tap only and the flag then blocks it.
            if (activity.mPreferencesManager.isFirstPrivateVideoCallClk != true) {
                activity.adjustEventLogger.logEvent("y5p1bx")
                activity.mPreferencesManager.isFirstPrivateVideoCallClk = true
            }
            activity.eventLogger?.logEvent("vivi_private_video_call_clk", activity.pageSource(), uid.toString())
            // The invite is bound to the activity lifecycle, and its result goes to
            // InviteResultHandler while errors are only logged.
            activity. mLiveDataManager.inviteVideoChat(uid!!, activity.pageSource())
                .compose(activity.bindToLifecycle())
                .compose(RxTransform.observerIOMain())
                .let {
                    with(activity) {
                        it.subscribe(
                            InviteResultHandler(
                                activity
                            ),
                            { error -> Timber.d("inviteVideoChat error =%s", error.toString()) }
                        )
                    }
                }
        }

        /**
         * Turns the invite result code into feedback: 0, 205 and unlisted codes show nothing, 1003
         * shows the block tips, 2020 shows the user-not-available tips and 2021 shows the server
         * message as a toast.
         */
        private class InviteResultHandler(private val activity: StoryPlayActivity) : (Result<FirestoreVideoCall>) -> Unit {
            override fun invoke(result: Result<FirestoreVideoCall>) {
                val tipsDialogFragment = when (result.code) {
                    0, 205 -> null
                    1003 -> TipsDialogFragment.newInstance(TipsType.TIPS_BLOCK.name)
                    // Uses the userName loaded by refreshView when present, otherwise shows the
                    // dialog without a name.
                    2020 -> activity.profile?.userName?.let { TipsDialogFragment.newInstance(TipsType.TIPS_USER_NOT_AVAILABLE.name, it) }
                        ?: TipsDialogFragment.newInstance(TipsType.TIPS_USER_NOT_AVAILABLE.name)
                    // The toast is skipped when msg is null or blank, and the branch yields null
                    // so no dialog follows.
                    2021 -> { if (!result.msg.isNullOrBlank()) ToastUtils.show(result.msg); null }
                    else -> null
                }

                tipsDialogFragment?.let {
                    // An empty dismiss callback is set, so closing the tips dialog has no further
                    // effect on this screen.
                    it.dissMissCallback = { }
                    it.show(activity.supportFragmentManager, "TipsDialogFragment")
                }
            }
        }
    }
}
