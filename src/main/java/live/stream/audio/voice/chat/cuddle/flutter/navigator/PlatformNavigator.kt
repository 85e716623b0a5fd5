/*
 * Routes a string path plus an untyped parameter object to a screen, a system settings page or a
 * dialog. A single `when` block matches the path and, for most routes, reads typed values out of
 * `params` with safe casts. It then hands them to `AppRouter`, `SchemePathFilter`, `UCropActivity`
 * or a permission dialog. Missing keys fall back to per-route defaults, and an unknown path does
 * nothing. The only state kept between calls is the permission dialog reference, which keeps that
 * dialog from stacking.
 */
package live.stream.audio.voice.chat.cuddle.flutter.navigator

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import com.afollestad.materialdialogs.MaterialDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import fm.castbox.live.model.data.room.Room
import fm.castbox.net.GsonUtil.JsonConverter

import java.util.UUID

import javax.inject.Inject

import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.model.account.ViViProfile
import live.stream.audio.voice.chat.cuddle.data.model.account.ViViVideo
import live.stream.audio.voice.chat.cuddle.data.store.RootStore
import live.stream.audio.voice.chat.cuddle.data.store.api.StateCache
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter
import live.stream.audio.voice.chat.cuddle.engine.tracking.SchemePathFilter
import live.stream.audio.voice.chat.cuddle.ui.base.tracking.ActivityTracker as ActivityStack
import live.stream.audio.voice.chat.cuddle.ui.ucrop.UCropActivity
import live.stream.audio.voice.chat.cuddle.ui.widget.dialog.DialogFactory
import live.stream.audio.voice.chat.cuddle.util.AppUtil
import live.stream.audio.voice.chat.cuddle.util.ActivityNavigator
import live.stream.audio.voice.chat.cuddle.util.DateUtil
import live.stream.audio.voice.chat.cuddle.util.ui.ToastUtil
import fm.castbox.live.model.log.Logger

/**
 * The injected `rootStore` supplies the signed-in account's uid for routes that omit one.
 * `stateCache` carries image lists that are too large for route arguments, and `jumpRouter`
 * resolves arbitrary URIs.
 */
class PlatformNavigator @Inject constructor(
        val context: Context,
        val preferencesManager: PreferencesManager,
        val rootStore: RootStore,
        val jumpRouter: SchemePathFilter,
        val stateCache: StateCache
) {
    /**
     * Holds the most recent microphone-permission dialog so a repeated request can dismiss it
     * before a new one is built.
     */
    var permissionDialog: MaterialDialog? = null

    /**
     * Routes that read values check `params is Map<*, *>` first, so a non-map `params` makes them
     * a silent no-op. Routes without parameters ignore `params` entirely.
     */
    fun navigate(path: String, params: Any?) {
        when (path) {
            "/app/search" -> {
                AppRouter.openSearch()
            }
            "/app/login/page" -> {
                if (params is Map<*, *>) {
                    val from = params["from"] as? String
                    AppRouter.openLogin(from)
                }
            }
            "/app/wallet" -> {
                AppRouter.openWallet(null)
            }
            "/live/personal/info" -> {
                // Starts as the current account's uid and is replaced only when `"uid"` is an
                // `Int`; a `Long` or `String` value is ignored and the own profile opens.
                var targetUid: Int = rootStore.account.uid
                if (params is Map<*, *>) {
                    (params["uid"] as? Int)?.run {
                        targetUid = this
                    }
                }
                AppRouter.openLivePersonalInfo(targetUid)
            }
            "/live/settings" -> {
                AppRouter.openSettings()
            }
            "/live/follow/list" -> {
                if (params is Map<*, *>) {
                    // Defaults are the followers page (`false`) and the current account's uid when
                    // the keys are absent or of another type.
                    val isFollowing: Boolean = params["following_page"] as? Boolean ?: false
                    val targetUid: Int = params["uid"] as? Int ?: rootStore.account.uid
                    AppRouter.openFollowList(isFollowing, targetUid)
                }
            }
            "/app/message" -> {
                AppRouter.openMessage()
            }
            "/app/message/list" -> {
                if (params is Map<*, *>) {
                    val uid = params["uid"] as? Int
                    val userName = params["title"] as? String
                    val userIcon = params["pic"] as? String
                    AppRouter.openMessageList(uid, userName, userIcon)
                }
            }
            "/app/message/send" -> {
                val times = preferencesManager.sendFollowerMsgTime
                // Allows one follower message per day: if the stored send time is today, only a
                // toast is shown instead of opening the send screen.
                if (DateUtil.isToday(times!!)) {
                    ToastUtil.show(R.string.live_message_send_already_sent)
                } else {
                    AppRouter.openSendMessage()
                }
            }
            "/app/debug" -> {
                AppRouter.openDebug()
            }
            "/pick/pic" -> {
                // Picking an image needs a live activity, so nothing happens when there is no top
                // activity or the app is in the background.
                ActivityStack.getInstance().topActivity?.run {
                    if (ActivityStack.isForeground()) {
                        UCropActivity.start(this)
                    }
                }
            }
            "/live/help" -> {
                AppRouter.openHelp(context)
            }
            "/live/room" -> {
                if (params is Map<*, *>) {
                    val roomId = params["room_id"] as? String
                    val room = params["room"] as? String
                    val eventSource = params["event_source"] as? String
                    // A non-empty `room_id` takes priority over the serialized `room` JSON. With
                    // neither present, no room opens, and a missing `event_source` becomes an
                    // empty string.
                    if (roomId != null && roomId.isNotEmpty()) {
                        AppRouter.openLiveRoom(roomId, eventSource ?: "")
                    } else if (room != null) {
                        val uRoom = JsonConverter.getInstance().fromJson(room, Room::class.java)
                        AppRouter.openLiveRoomWithRoom(uRoom, eventSource ?: "")
                    }
                }
            }
            "/vivi/profile/social_list" -> {
                if (params is Map<*, *>) {
                    Logger.d("params is=%s", params.toString())
                    val gson = Gson()
                    // The profile arrives as a generic map, so it is serialized back to JSON and
                    // parsed as `ViViProfile` to get typed fields.
                    val profileJson = gson.toJson(params["profile"])
                    val profile = Gson().fromJson(profileJson, ViViProfile::class.java)
                    if (profile != null) {
                        // Unlike `/live/follow/list`, a missing `following_page` defaults to
                        // `true` here.
                        val isFollowing: Boolean = params["following_page"] as? Boolean ?: true
                        AppRouter.openSocialList(profile.uid.toString(), isFollowing)
                    }
                }
            }
            "/flutter/jump_router" -> {
                if (params is Map<*, *>) {
                    val uri = params["uri"] as? String
                    val title = params["title"] as? String
                    // A URI containing `login=1` while the user is not really logged in opens the
                    // login page instead of the target. Otherwise, any non-empty URI is passed to
                    // the router with its optional title.
                    if (uri != null && uri.contains("login=1") && !rootStore.account.isRealLogined()) {
                        AppRouter.openLoginPage()
                    } else if (!uri.isNullOrEmpty()) {
                        jumpRouter.jump(uri, title, null)
                    }
                }
            }
            "/browser/img" -> {
                if (params is Map<*, *>) {
                    val imgs = params["imgs"] as? List<String> ?: arrayListOf()
                    val index = params["index"] as? Int ?: 0
                    // The image list is stored in `stateCache` under a fresh random UUID key, and
                    // only that key and the start index are passed to the browser. An absent list
                    // is stored as empty, and the index defaults to 0.
                    val stateId = UUID.randomUUID()
                    stateCache.put(stateId.toString(), imgs)
                    AppRouter.openCoverBrowser(stateId.toString(), index)
                }
            }
            "/live/report" -> {
                if (params is Map<*, *>) {
                    val uid = params["target_uid"] as? String
                    val isUser = params["is_report_user"] as? Boolean
                    val cover = params["image"] as? ByteArray
                    val reportType = params["report_type"] as? String
                    // Without `report_type`, `is_report_user` is honoured and defaults to `true`.
                    // With a type, the user flag is always passed as `false`, and a missing
                    // `target_uid` becomes an empty string in both branches.
                    if (reportType.isNullOrEmpty()) {
                        AppRouter.openReportWithImage(uid ?: "", isUser ?: true, cover)
                    } else {
                        AppRouter.openReportWithImageType(uid ?: "", false, cover, reportType)
                    }
                }
            }
            "/app/personal/edit" -> {
                AppRouter.openPersonalEdit()
            }

            "/live/setup" -> {
                AppRouter.openLiveSetup()
            }
            "/vivi/app/wallet" -> {
                if (params is Map<*, *>) {
                    val source = params["source"] as? String
                    // `source` is read for every call but forwarded only to the Vivi wallet; other
                    // builds open the coin screen without it.
                    if (AppUtil.isVivi()) {
                        AppRouter.openVividWallet(source)
                    } else {
                        AppRouter.openMyCoin()
                    }
                }
            }
            "/browser/stories" -> {
                if (params is Map<*, *>) {
                    // Using `toString()` accepts the uid as a number or a string, and the route
                    // aborts when it is absent.
                    val uid = params["uid"]?.toString() ?: ""
                    val curVideo = params["videoUrl"] as? String
                    val index = params["index"] ?: -1
                    val matchVideo = params["is_match_video"] as? Boolean ?: false
                    val isModify = params["is_modify"] as? Boolean ?: false
                    val source = params["source"] as? String ?: ""
                    if (uid.isEmpty()) {
                        return
                    }
                    // If no `videoUrl` is given, the `videos` list is round-tripped through Gson
                    // into `ViViVideo` objects and the entry at `index` is used. For example,
                    // `index` 2 picks the third video's URL.
                    val scrollToVideo: String? = if (curVideo.isNullOrEmpty()) {
                        val json: String = Gson().toJson(params["videos"])
                        val listType = object : TypeToken<List<ViViVideo>>() {}.type
                        val videos = Gson().fromJson<List<ViViVideo>>(json, listType)
                        videos[index as Int].video
                    } else {
                        curVideo
                    }
                    // Aborts when the chosen video has no URL, so the stories screen never opens
                    // with an empty video.
                    if (scrollToVideo.isNullOrEmpty()) {
                        return
                    }
                    AppRouter.openStories(scrollToVideo, uid, index as Int, matchVideo, source, isModify)
                }
            }
            "/video/profile" -> {
                if (params is Map<*, *>) {
                    // Converts the uid with `toString()`, so both numeric and string uids are
                    // accepted.
                    val uid = params["uid"].toString()
                    AppRouter.openVideoProfile(uid)
                }
            }
            "/dialog/record_audio_permission_settings" -> {
                ActivityStack.getInstance().topActivity?.run {
                    if (ActivityStack.isForeground()) {
                        // check permission first.
                        if (ActivityNavigator.hasPermission(this, Manifest.permission.RECORD_AUDIO)) {
                            return
                        }

                        // Dismissing the previous dialog before replacing the reference keeps at
                        // most one copy on screen and prevents losing track of an open one.
                        permissionDialog?.dismiss()
                        permissionDialog = DialogFactory.Builder(this)
                                .title(R.string.record_add_permissions_title)
                                .content(R.string.record_microphone_permissions_msg)
                                .negativeText(R.string.cancel)
                                .positiveText(R.string.settings)
                                .onNegative { dialog, _ ->
                                    dialog.dismiss()
                                }
                                .onPositive { _, _ ->
                                    val intent = Intent().apply {
                                        // The positive button opens this app's system details
                                        // page, where the user can grant the permission manually.
                                        // The dialog is not cancelable, so only the two buttons
                                        // close it.
                                        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                        data = Uri.fromParts("package", packageName, null)
                                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    }
                                    startActivity(intent)
                                }
                                .cancelable(false)
                                .build()
                        permissionDialog?.show()
                    }
                }
            }
        }
    }
}
