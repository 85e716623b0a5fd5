/*
 * Shows a user's profile screen. onCreate wires the fans and following links, then asks
 * liveDataManager for the profile of profileUid; when the reply has code 0, refreshView fills the
 * header, counts, photo and video strips and installs the message, follow, unfollow and call
 * handlers. profileResult holds the last loaded profile and is read later by callIn, follow and
 * unfollowUser. refreshSocialData makes either follow_btn or followed visible, and the message
 * button reads that visibility to decide whether to offer following first.
 */
package live.stream.audio.voice.chat.cuddle.vivi.ui.personprofile

import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.Locale
import java.util.UUID

import javax.inject.Inject

import timber.log.Timber
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.model.Result
import live.stream.audio.voice.chat.cuddle.data.model.account.Account
import live.stream.audio.voice.chat.cuddle.data.model.account.ViViProfileResult
import live.stream.audio.voice.chat.cuddle.data.model.account.ViViVideo
import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore
import live.stream.audio.voice.chat.cuddle.data.store.api.StateCache
import live.stream.audio.voice.chat.cuddle.engine.adjust.AdjustEventLogger
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter
import live.stream.audio.voice.chat.cuddle.injection.component.ActivityComponent
import live.stream.audio.voice.chat.cuddle.ui.base.ToolbarBaseActivity
import live.stream.audio.voice.chat.cuddle.ui.base.lifecycleSubscribe
import live.stream.audio.voice.chat.cuddle.ui.widget.dialog.DialogFactory
import live.stream.audio.voice.chat.cuddle.ui.widget.recyclerview.WrapLinearLayoutManager
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils
import live.stream.audio.voice.chat.cuddle.util.ui.ToastUtil
import live.stream.audio.voice.chat.cuddle.vivi.data.store.firebase.FirestoreVideoCall
import live.stream.audio.voice.chat.cuddle.vivi.noble.RxSchedulers
import live.stream.audio.voice.chat.cuddle.vivi.ui.tips.TipsDialogFragment
import live.stream.audio.voice.chat.cuddle.vivi.ui.tips.TipsType
import live.stream.audio.voice.chat.cuddle.vivi.ui.view.setVisibleOrGone

class PersonalProfileActivity : ToolbarBaseActivity() {
    @Inject
    lateinit var photoAdapter: ProfilePhotoAdapter

    @Inject
    lateinit var videoAdapter: ProfileVideoAdapter

    @Inject
    lateinit var stateCache: StateCache

    @Inject
    lateinit var liveDataManager: LiveDataManager

    @Inject
    lateinit var rootStore: CuddleStore

    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var eventLogger: CastBoxEventLogger

    @Inject
    lateinit var adjustEventLogger: AdjustEventLogger

    /**
     * The uid whose profile is shown. When it is null, loadData sends no request and the screen
     * stays unfilled; the social links still open with null and log the text "null", since
     * toString on a null String? returns "null".
     */
    @JvmField
    var profileUid: String? = null

    /**
     * Set only in refreshView. The follow, unfollow and call handlers that read it are installed
     * there after it is set, so their non-null assertions hold once a profile has loaded.
     */
    var profileResult: ViViProfileResult? = null

    @Inject
    lateinit var glideLoadCoverUtils: GlideLoadCoverUtils

    override fun layoutResId(): Int {
        return R.layout.activity_personal_profile
    }

    /**
     * initView runs before loadData, so the fans and following links respond even while the
     * profile request is still pending.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initView()
        loadData()
        initData()
    }

    /**
     * With a null component nothing is injected, and the first read of any lateinit field above
     * throws.
     */
    override fun injectActivity(component: ActivityComponent?) {
        component?.inject(this)
    }

    /**
     * The count and its label share a handler: both fans views open the social list with false,
     * both following views with true, after logging the matching click event with the uid.
     */
    fun initView() {

        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }

        findViewById<TextView>(R.id.tvFans).setOnClickListener {
            eventLogger.log(
                "vivi_profile", "fans_clk",
                profileUid.toString()
            )
            AppRouter.openSocialList(profileUid, false)
        }

        findViewById<TextView>(R.id.tvFansLabel).setOnClickListener {
            eventLogger.log(
                "vivi_profile", "fans_clk",
                profileUid.toString()
            )
            AppRouter.openSocialList(profileUid, false)
        }

        findViewById<TextView>(R.id.tvFollowingLabel).setOnClickListener {
            eventLogger.log(
                "vivi_profile", "following_clk",
                profileUid.toString()
            )
            AppRouter.openSocialList(profileUid, true)
        }

        findViewById<TextView>(R.id.tvFollowing).setOnClickListener {
            eventLogger.log(
                "vivi_profile", "following_clk",
                profileUid.toString()
            )
            AppRouter.openSocialList(profileUid, true)
        }


    }

    /**
     * The result is delivered through lifecycleSubscribe with the activity's lifecycle transformer
     * applied. Any code other than 0 is only logged, and errors are only printed, so the views
     * keep their layout defaults in those cases.
     */
    fun loadData() {
        profileUid
            ?.let {
                lifecycleSubscribe(
                    liveDataManager
                        .videoProfile(it)
                        .compose(lifecycleTransformer<Result<ViViProfileResult>>())
                        .compose(RxSchedulers.observerIOMain<Result<ViViProfileResult>>()),
                    { result: Result<ViViProfileResult> ->
                        Timber.d(
                            "videoProfile code =%s, msg=%s",
                            result.code, result.msg
                        )
                        if (result.code == 0) {
                            refreshView(result.data)
                        }
                    }, { throwable: Throwable -> throwable.printStackTrace() })
            }
    }

    /**
     * Requires result.profile and result.releationData with a non-null isFollowed; a missing value
     * throws at its assertion. The handlers are reinstalled on every call, replacing earlier ones.
     */
    fun refreshView(result: ViViProfileResult) {
        profileResult = result
        val account = result.profile
        // On the user's own profile the call row is hidden and the edit button is shown and opens
        // the editor. Other profiles leave both views as the layout defines them.
        if (rootStore.account.uid == account!!.uid) {
            findViewById<View>(R.id.rlInCall).setVisibleOrGone(false)
            findViewById<View>(R.id.ivEdit).setVisibleOrGone(true)
            findViewById<ImageView>(R.id.ivEdit).setOnClickListener {
                AppRouter.openPersonalEdit()
            }
        }

        val titleView = findViewById<TextView>(R.id.tvTitle)
        titleView!!.text = account.userName

        glideLoadCoverUtils.loadCircleCover(
            this, account!!.getPicUrl(), R.drawable
                .ic_vivi_head_default, findViewById<ImageView>(R.id.ivHead)
        )

        val nameAgeView = findViewById<TextView>(R.id.tvNameAndAge)
        // Name and age are joined by a comma with no space, for example a name "Mia" and age 24
        // gives "Mia,24".
        nameAgeView!!.text = account.userName + "," + ViViProfileResult.Companion.getAge(
            account
                .birthday
        )

        val signatureView = findViewById<TextView>(R.id.tvSignature)
        signatureView!!.text = account.description

        val uidView = findViewById<TextView>(R.id.tvUid)
        uidView!!.text = account.uid.toString()

        val locationView = findViewById<TextView>(R.id.tvLocation)
        // An empty country code leaves the location blank. Otherwise the code is turned into a
        // country name in the device's display language, e.g. "FR" on an English device shows
        // "France".
        locationView!!.text = if (TextUtils.isEmpty(account.countryCode)) "" else
            Locale(
                "",
                account.countryCode
            ).displayCountry

        val fansView = findViewById<TextView>(R.id.tvFans)
        // A missing followData shows "0" for both counts rather than leaving the text empty.
        fansView!!.text = (result.followData?.followersCount ?: 0).toString()

        val followingView = findViewById<TextView>(R.id.tvFollowing)
        followingView!!.text = (result.followData?.followingCount ?: 0).toString()

        findViewById<RelativeLayout>(R.id.rlInCall).setOnClickListener {
            callIn()
        }


        val photos: List<String>? = account.getPhotos()
        // The photo strip gets a layout manager and adapter only when the account has at least one
        // photo. Otherwise the RecyclerView is left without an adapter.
        if (photos != null && photos.isNotEmpty()) {
            val rcvPhotos = findViewById<RecyclerView>(R.id.rcvPhotos)
            rcvPhotos.setLayoutManager(WrapLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))
            photoAdapter.setNewData(account.getPhotos())
            // Photo taps go to photoItemClick with the tapped index and URL.
            photoAdapter.onItemClick = this::photoItemClick
            findViewById<RecyclerView>(R.id.rcvPhotos).setAdapter(photoAdapter)
        }

        val videos: List<ViViVideo>? = account.getVideos()
        // Same rule as the photos: the horizontal story strip is set up only for a non-empty video
        // list.
        if (videos != null && videos.isNotEmpty()) {
            findViewById<RecyclerView>(R.id.rcvStories).layoutManager = WrapLinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL, false
            )
            videoAdapter.setNewData(account.videos)
            findViewById<RecyclerView>(R.id.rcvStories).adapter = videoAdapter
        }

        // Guests are stopped by tryRequireLogin. While follow_btn is visible, meaning not yet
        // followed, a dialog is shown whose send button follows, closes the dialog and opens the
        // chat. Otherwise the chat opens directly after a chat event is logged.
        findViewById<CardView>(R.id.message_btn).setOnClickListener {
            if (tryRequireLogin("personal")) {
                return@setOnClickListener
            }
            if (findViewById<CardView>(R.id.follow_btn).visibility == View.VISIBLE) {
                val dialog = DialogFactory.Builder(this)
                    .customView(R.layout.dialog_follow_send_message, false)
                    .build()
                val dialogView = dialog.customView!!
                dialogView.findViewById<TextView>(R.id.send_msg_btn).setOnClickListener {
                    follow()
                    dialog.dismiss()
                    // The chat route takes the uid as an Int: a null profileUid becomes 0, and a
                    // value that is not a decimal integer makes toInt throw.
                    AppRouter.openMainPage(
                        "/message/chat/",
                        mapOf(
                            "uid" to (profileUid?.toInt() ?: 0)
                        )
                    )
                }
                dialog.show()
            } else {
                eventLogger.log("vivi_profile", "chat", profileUid ?: "")
                AppRouter.openMainPage(
                    "/message/chat/",
                    mapOf(
                        "uid" to (profileUid?.toInt() ?: 0)
                    )
                )
            }
        }

        val isFollowed = result.releationData!!.isFollowed
        // Sets the initial button pair from the server's relation data before the handlers below
        // are attached.
        refreshSocialData(isFollowed!!)

        findViewById<CardView>(R.id.follow_btn).setOnClickListener {
            // Only really logged-in accounts may follow; anyone else is sent to login with source
            // "live".
            if (!mRootStore.account.isRealLogin) {
                AppRouter.openLogin("live")
            } else {
                follow()
            }

        }

        findViewById<CardView>(R.id.followed).setOnClickListener {
            // Same login rule as following. A logged-in user gets the confirmation dialog in
            // unfollowUser instead of an immediate unfollow.
            if (!mRootStore.account.isRealLogin) {
                AppRouter.openLogin("live")
            } else {
                unfollowUser(account)
            }
        }
    }

    /**
     * Shows exactly one of the two cards: follow_btn when not followed and followed when followed.
     */
    fun refreshSocialData(isFollowed: Boolean) {
        findViewById<CardView>(R.id.follow_btn).setVisibleOrGone(!isFollowed)
        findViewById<CardView>(R.id.followed).setVisibleOrGone(isFollowed)
    }

    /**
     * Does nothing until a profile has loaded. The reply code picks the outcome: 205 shows a
     * low-balance tip with the coin balance, or "0" when no balance is stored; 2020 shows an
     * unavailable tip with the user's name; 2021 toasts a non-blank message; 1003 shows a block
     * tip. Code 0 and any other code show nothing.
     */
    fun callIn() {
        profileResult?.profile?.let {
            lifecycleSubscribe(
                liveDataManager.inviteVideoChat(it.uid.toString(), pageSource())
                    .compose(lifecycleTransformer<Result<FirestoreVideoCall>>())
                    .compose(RxSchedulers.observerIOMain<Result<FirestoreVideoCall>>()),
                { result: Result<FirestoreVideoCall> ->
                    var dialog: TipsDialogFragment? = null
                    when (result.code) {
                        205 -> {
                            dialog = TipsDialogFragment.newInstance(
                                TipsType.TIPS_NOT_ENOUGH_MONEY.name,
                                if (rootStore.itemStore.balance != null) rootStore.itemStore.balance!!.coinBalance.toString() else "0",
                                result.msg
                            )
                        }
                        2020 -> {
                            dialog =
                                TipsDialogFragment.newInstance(
                                    TipsType.TIPS_USER_NOT_AVAILABLE.name,
                                    profileResult?.profile?.userName
                                        ?: throw NullPointerException()
                                )
                        }
                        2021 -> {
                            if (result.msg != null && result.msg.isNotBlank()) {
                                ToastUtil.show(result.msg)
                            }
                        }
                        1003 -> {
                            dialog =
                                TipsDialogFragment.newInstance(TipsType.TIPS_BLOCK.name)
                        }
                        0 -> { // 可以拨打
                        }
                    }

                    // Only the codes that build a tip reach this; its dismiss callback is set to
                    // do nothing.
                    if (dialog != null) {
                        dialog.dissMissCallback = { }
                        dialog.show(
                            supportFragmentManager,
                            "TipsDialogFragment"
                        )
                    }
                }, { throwable: Throwable -> throwable.printStackTrace() })
            // Runs right after the request is subscribed, not after its reply, so the one-time
            // event is logged on the first tap whatever the server answers. A null preference
            // counts as not yet tapped.
            if (preferencesManager.isFirstPrivateVideoCallClk != true) {
                adjustEventLogger.log("<adjust-video-call-event-token>")
                preferencesManager.isFirstPrivateVideoCallClk = true
            }
        }

    }

    /**
     * Any emitted result, true or false, switches the buttons to followed; only an error leaves
     * them unchanged. Callers must have a loaded profile because of the assertions on
     * profileResult.
     */
    fun follow() {
        lifecycleSubscribe(
            liveDataManager.follow(profileResult!!.profile!!.uid, source = "live")
                .subscribeOn(Schedulers.io())
                .observeOn(
                    AndroidSchedulers.mainThread()
                ),
            { result: Boolean ->
                refreshSocialData(true)
            }, { throwable: Throwable -> throwable.printStackTrace() })
        // The one-time first-follow event fires on the first attempt, before the server replies,
        // and the flag then blocks it for later follows.
        if (preferencesManager.isUserFirstFollow != true) {
            adjustEventLogger.log(
                "<adjust-first-follow-event-token>"
            )
            preferencesManager.isUserFirstFollow = true
        }

    }

    /**
     * After the login check, a confirmation dialog is shown. Only its positive button logs the
     * event, closes the dialog and sends the unfollow, and the buttons switch back to follow only
     * when the server returns true.
     */
    private fun unfollowUser(account: Account) {
        if (tryRequireLogin("personal")) {
            return
        }

        DialogFactory.Builder(this)
            .title(R.string.live_userinfo_unfollow_title)
            .content(
                Html.fromHtml(
                    resources.getString(
                        R.string.live_userinfo_unfollow_content,
                        account?.userName ?: ""
                    )
                )
            )
            .negativeText(R.string.cancel)
            .positiveText(R.string.live_userinfo_unfollow_btn)
            .onPositive(MaterialDialog.SingleButtonCallback { dialog: MaterialDialog, _: DialogAction ->
                eventLogger.log(
                    "lv_unfollow", "profile",
                    profileUid.toString()
                )
                dialog.dismiss()
                // This request is subscribed directly with the lifecycle transformer rather than
                // through lifecycleSubscribe.
                liveDataManager.unfollow(profileResult!!.profile!!.uid)
                    .compose(lifecycleTransformer<Boolean>())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ result: Boolean ->
                        if (result) {
                            refreshSocialData(false)
                        }
                    }, { throwable: Throwable -> throwable.printStackTrace() })
            })
            .build()
            .show()
    }

    /**
     * The adapter's current list is copied into a new ArrayList and stored in stateCache under a
     * fresh random key. The cover browser receives only that key and the tapped index, so later
     * changes to the adapter do not alter the list it shows.
     */
    fun photoItemClick(i: Int, item: String) {
        val key = UUID.randomUUID()
        stateCache.put(key.toString(), ArrayList(photoAdapter.data))
        AppRouter.openCoverBrowser(key.toString(), i)
    }

    fun initData() {
    }
}
