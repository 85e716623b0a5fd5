/*
 * Shows a user's profile: onCreate starts independent loads of the profile, the social data, the
 * sound bites and, for another user, the voice tags. Each fills its views when it arrives. The
 * follow, block and reminder actions change the cached SocialData in profile only when the server
 * reports a change, then redraw it through showSocialData and, for follow and block, save it to
 * the cache. A reminder tap goes round the app-wide bus and is acted on only by the resumed page.
 * The cover player stops on pause; on destroy both the cover and the sound bite players are
 * released.
 */
package live.stream.audio.voice.chat.cuddle.ui.personal

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.afollestad.materialdialogs.MaterialDialog
import fm.castbox.live.model.data.account.SocialData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.event.LiveReminderEvent
import live.stream.audio.voice.chat.cuddle.data.model.account.Account
import live.stream.audio.voice.chat.cuddle.data.model.account.ViViVideo
import live.stream.audio.voice.chat.cuddle.data.store.FirestoreHelper
import live.stream.audio.voice.chat.cuddle.data.store.RootStore
import live.stream.audio.voice.chat.cuddle.data.store.StoreHelper
import live.stream.audio.voice.chat.cuddle.data.store.api.StateCache
import live.stream.audio.voice.chat.cuddle.data.store.voicetag.VoiceTagReducer
import live.stream.audio.voice.chat.cuddle.engine.DataManager
import live.stream.audio.voice.chat.cuddle.engine.adjust.AdjustEventLogger
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter
import live.stream.audio.voice.chat.cuddle.engine.tracking.SchemePathFilter
import live.stream.audio.voice.chat.cuddle.injection.component.ActivityComponent
import live.stream.audio.voice.chat.cuddle.ui.base.BaseActivity
import live.stream.audio.voice.chat.cuddle.ui.base.lifecycleSubscribe
import live.stream.audio.voice.chat.cuddle.util.RxBus
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil
import live.stream.audio.voice.chat.cuddle.vivi.ui.personprofile.ProfileVideoAdapter
import javax.inject.Inject
import javax.inject.Named

/**
 * A user's profile on the live side (route /live/personal/info, extra "uid"): covers, name, follow
 * figures, sound bites and videos; for another user also follow, block, voice tags and the live
 * reminder.
 */
class LivePersonalActivity : BaseActivity() {

    /** What the page shows: the account and the signed-in user's follow figures for it. */
    class Profile(var account: Account? = null, var followData: SocialData? = null)

    @Inject
    lateinit var dataManager: DataManager
    @Inject
    lateinit var liveDataManager: LiveDataManager
    @Inject
    lateinit var stateCache: StateCache
    @Inject
    lateinit var rxEventBus: RxBus
    @Inject
    lateinit var imageLoader: GlideLoadCoverUtils
    @Inject
    lateinit var preferencesManager: PreferencesManager
    @Inject
    lateinit var adjustEventLogger: AdjustEventLogger
    @Inject
    lateinit var firestoreHelper: FirestoreHelper
    @Inject
    lateinit var soundBiteAdapter: SoundBiteAdapter
    @Inject
    lateinit var schemePathFilter: SchemePathFilter
    @Inject
    lateinit var storeHelper: StoreHelper
    @Inject
    lateinit var profileVideoAdapter: ProfileVideoAdapter
    @Inject
    lateinit var singleClickUtil: SingleClickUtil
    @Inject
    @field:Named("debug")
    @JvmField
    var flag: Boolean = false

    /**
     * 0 stands for the signed-in user; onCreate replaces 0 with the account uid.
     */
    @JvmField
    var uid: Int = 0

    /**
     * Filled as the responses arrive; clickFollow and clickBlock do nothing until followData is
     * set.
     */
    val profile = Profile()
    /**
     * Mirrors the reminder button and changes only when the server reports a change.
     */
    private var reminderOn = false
    private lateinit var coverAdapter: PersonalCoverAdapter

    val rootStore: RootStore
        get() = mRootStore

    /**
     * Before onCreate replaces it, a uid of 0 also counts as the signed-in user.
     */
    private val isSelf: Boolean
        get() = uid == 0 || uid == mRootStore.account.uid

    override fun injectActivity(component: ActivityComponent) {
        component.inject(this)
    }

    override fun layoutResId() = R.layout.activity_live_personal

    /**
     * Logged under one class name, with ":self" or ":other" added, so the two cases report apart.
     */
    override fun getLogScreenName(): String =
            LivePersonalActivity::class.java.name + if (isSelf) ":self" else ":other"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // From here on, uid holds a real user id for every load and action.
        if (uid == 0) uid = mRootStore.account.uid

        coverAdapter = PersonalCoverAdapter(imageLoader, eventLogger, stateCache)
        coverAdapter.setUid(uid)
        findViewById<ViewPager>(R.id.personal_vp_cover).adapter = coverAdapter

        val soundBites = findViewById<RecyclerView>(R.id.personal_rv_sound_bites)
        soundBites.layoutManager = LinearLayoutManager(this)
        soundBites.adapter = soundBiteAdapter
        soundBiteAdapter.init(this, soundBites)
        // The row is removed locally before the server call, and errors are ignored, so a failed
        // delete still hides the row. A bite without a sid is removed locally only.
        soundBiteAdapter.mDeleteBtnCallback = { bite ->
            soundBiteAdapter.data.remove(bite)
            soundBiteAdapter.notifyDataSetChanged()
            bite.sid?.let { sid ->
                liveDataManager.deleteSoundBite(sid).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(IgnoreResultHandler, IgnoreErrorHandler)
            }
        }

        val videos = findViewById<RecyclerView>(R.id.personal_rv_videos)
        videos.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        videos.adapter = profileVideoAdapter
        profileVideoAdapter.itemClick = VideoItemClickHandler(this)

        // The follow, block, voice tag and reminder buttons are hidden on the user's own profile.
        val others = if (isSelf) View.GONE else View.VISIBLE
        for (id in intArrayOf(R.id.personal_btn_follow, R.id.personal_btn_block, R.id.personal_btn_voice_tag, R.id.personal_btn_remind)) {
            findViewById<View>(id).visibility = others
        }
        // Only follow is throttled by singleClickUtil; block opens a dialog or unblocks on every
        // tap.
        findViewById<View>(R.id.personal_btn_follow).setOnClickListener { if (singleClickUtil.canClick()) clickFollow() }
        findViewById<View>(R.id.personal_btn_block).setOnClickListener { clickBlock() }
        findViewById<View>(R.id.personal_btn_voice_tag).setOnClickListener { AppRouter.openVoiceTag(uid, "profile") }
        // Posts the opposite of the current state; the filtered bus subscription below calls
        // setReminder.
        findViewById<View>(R.id.personal_btn_remind).setOnClickListener { rxEventBus.post(LiveReminderEvent(!reminderOn)) }
        findViewById<View>(R.id.personal_tv_following_num).setOnClickListener { AppRouter.openFollowList(true, uid) }
        findViewById<View>(R.id.personal_tv_fans_num).setOnClickListener { AppRouter.openFollowList(false, uid) }

        if (!isSelf) {
            // The voice tag screen offers the catalogue that the root store holds.
            lifecycleSubscribe(liveDataManager.getVoiceTags().subscribeOn(Schedulers.io()),
                    { tags -> mRootStore.dispatch(VoiceTagReducer.VoiceTagAction(tags)).subscribe() }, IgnoreErrorHandler)
        }
        // The bus is app-wide: only the page in front, the one tapped, acts on the event.
        lifecycleSubscribe(rxEventBus.observe(LiveReminderEvent::class.java).observeOn(AndroidSchedulers.mainThread())
                .filter { lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) },
                { event -> setReminder(event.enable) }, LiveReminderErrorLogger)

        // The profile and social data requests get no subscribeOn here, unlike the sound bites
        // request.
        lifecycleSubscribe(liveDataManager.getUserProfile(uid).observeOn(AndroidSchedulers.mainThread()),
                { showAccount(it.account) }, AccountProfileErrorLogger)
        lifecycleSubscribe(liveDataManager.getSocialData(uid).observeOn(AndroidSchedulers.mainThread()),
                { showSocialData(it) }, OnCreateErrorLogger)
        lifecycleSubscribe(liveDataManager.getUserSoundbites(uid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()),
                { result -> soundBiteAdapter.setNewData(result.data?.list ?: emptyList()) }, OnCreateErrorLogger)
    }

    /**
     * Runs on every resume, so coming back from another page sends the request again.
     */
    override fun onResume() {
        super.onResume()
        // The profile page counts the visit on the server.
        lifecycleSubscribe(liveDataManager.getAccountProfile(uid).subscribeOn(Schedulers.io()), {}, OnResumeErrorHandler)
    }

    override fun onPause() {
        super.onPause()
        // Stops the cover playback when the page leaves the front; onDestroy releases it.
        coverAdapter.stopPlayer()
    }

    override fun onDestroy() {
        super.onDestroy()
        coverAdapter.releasePlayer()
        soundBiteAdapter.releasePlayer()
    }

    private fun showAccount(account: Account) {
        // Stored before the views are filled, so profile.account holds the newest account.
        profile.account = account
        findViewById<TextView>(R.id.personal_tv_name).text = account.userName ?: ""
        findViewById<TextView>(R.id.personal_tv_description).text = account.description ?: ""
        val covers = ArrayList<ResItem>()
        // Null photo entries are skipped, and a null list gives no covers; photos [a, null, b]
        // become two covers.
        account.photos?.filterNotNull()?.forEach { covers.add(ResItem(it)) }
        coverAdapter.updateUrls(covers)
        profileVideoAdapter.setNewData(account.videos ?: emptyList())
    }

    /**
     * Redraws every view that depends on the social data, including the reminder state, so calling
     * it after a local change keeps the page in step.
     */
    fun showSocialData(data: SocialData) {
        profile.followData = data
        findViewById<TextView>(R.id.personal_tv_following_num).text = "${data.followingCount}"
        findViewById<TextView>(R.id.personal_tv_fans_num).text = "${data.followersCount}"
        findViewById<TextView>(R.id.personal_btn_follow).setText(
                if (data.isFollowed) R.string.live_userinfo_following else R.string.live_userinfo_follow)
        findViewById<TextView>(R.id.personal_btn_block).setText(
                if (data.blocked) R.string.live_userinfo_unblock else R.string.live_userinfo_block)
        reminderOn = data.reminded
        findViewById<View>(R.id.personal_btn_remind).isSelected = reminderOn
    }

    fun itemClickVideo(video: ViViVideo, position: Int) {
        // The whole video list goes to the stories page, with the tapped position and this uid as
        // a string.
        AppRouter.openStories(video.video, uid.toString(), position, false, "profile", false)
    }

    private fun clickFollow() {
        // A user who is not really logged in is sent to login, and no request is made.
        if (!mRootStore.account.isRealLogin) {
            AppRouter.openLogin("profile")
            return
        }
        val data = profile.followData ?: return
        val follow = !data.isFollowed
        eventLogger.logEvent("lv_profile", if (follow) "follow" else "unfollow", uid.toString())
        // The action is chosen from the state cached now: following leads to unfollow, and the
        // other way round.
        val request = if (follow) liveDataManager.follow(uid) else liveDataManager.unfollow(uid)
        request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle<Boolean>())
                .subscribe(Consumer { changed ->
                    if (changed) {
                        // Applied only when the server reports a change: a follower count of 10
                        // becomes 11 on follow and goes back to 10 on unfollow.
                        data.isFollowed = follow
                        data.followersCount += if (follow) 1 else -1
                        showSocialData(data)
                        // The changed social data is saved to the cache for this uid, with null
                        // passed as the second argument.
                        liveDataManager.saveSocialDataToCache(uid, null, data)
                    }
                }, if (follow) FollowErrorConsumer else UnfollowErrorConsumer)
    }

    private fun clickBlock() {
        val data = profile.followData ?: return
        // Unblocking goes straight to the server with no confirmation; blocking first asks in a
        // dialog.
        if (data.blocked) {
            lifecycleSubscribe(liveDataManager.unBlockUser(uid).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()), { changed ->
                if (changed) {
                    data.blocked = false
                    showSocialData(data)
                    liveDataManager.saveSocialDataToCache(uid, null, data)
                }
            }, IgnoreErrorHandler)
            return
        }
        MaterialDialog.Builder(this)
                .title(R.string.live_userinfo_block)
                .content(R.string.live_userinfo_block_content)
                .negativeText(R.string.cancel)
                .positiveText(R.string.live_userinfo_block)
                .onNegative(DismissClickListener)
                .onPositive(BlockUserClickListener(this))
                .show()
    }

    private fun setReminder(enable: Boolean) {
        // The request matches the state carried by the event, not the current reminderOn.
        val request = if (enable) liveDataManager.setReminder(uid) else liveDataManager.unSetReminder(uid)
        lifecycleSubscribe(request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()), { changed ->
            if (changed) {
                reminderOn = enable
                profile.followData?.reminded = enable
            }
            // The button is redrawn from reminderOn after every response, so an unchanged result
            // restores its former look.
            findViewById<View>(R.id.personal_btn_remind).isSelected = reminderOn
        }, LiveReminderErrorLogger)
    }
}
