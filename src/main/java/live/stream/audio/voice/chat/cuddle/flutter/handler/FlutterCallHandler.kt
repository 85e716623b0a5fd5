/*
 * Routes named method calls from Flutter to native work: direct-message sending and deletion, IM
 * connection, system settings, store refreshes, sharing, location requests, match-call invites and
 * logout or account-deletion events. FlutterCallHandler keeps only injected collaborators as
 * fields. Each branch either calls one of them or acts on the activity that ActivityTracker
 * reports. A branch whose required argument is missing returns early and does nothing. A method
 * name that matches no branch falls through the when with no effect.
 */
package live.stream.audio.voice.chat.cuddle.flutter.handler

import android.content.Context
import android.text.TextUtils
import fm.castbox.live.model.data.info.LiveUserInfo
import fm.castbox.live.model.event.im.message.content.network.DmMessageList
import fm.castbox.net.GsonUtil.JsonConverter
import io.flutter.plugin.common.MethodCall
import javax.inject.Inject
import live.stream.audio.voice.chat.cuddle.data.event.CallStateEvent
import live.stream.audio.voice.chat.cuddle.data.event.ViViDeleteAccountEvent
import live.stream.audio.voice.chat.cuddle.data.event.ViViLogoutEvent
import live.stream.audio.voice.chat.cuddle.data.model.TransformData
import live.stream.audio.voice.chat.cuddle.data.store.RootStore
import live.stream.audio.voice.chat.cuddle.data.store.StoreHelper
import live.stream.audio.voice.chat.cuddle.data.store.account.AccountActions
import live.stream.audio.voice.chat.cuddle.data.store.distime.KeyStoreActions.KeyStoreUpdateAction as DisTimeAction
import live.stream.audio.voice.chat.cuddle.data.store.gamedata.LiveBalanceStateReducer
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.engine.live.LiveManager
import live.stream.audio.voice.chat.cuddle.engine.local.LocalPreferences
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter
import live.stream.audio.voice.chat.cuddle.ui.base.tracking.ActivityTracker
import live.stream.audio.voice.chat.cuddle.ui.main.MainActivity
import live.stream.audio.voice.chat.cuddle.ui.personal.TransfromType
import live.stream.audio.voice.chat.cuddle.util.ActivityNavigator
import live.stream.audio.voice.chat.cuddle.util.RxBus
import live.stream.audio.voice.chat.cuddle.vivi.noble.RxSchedulers
import timber.log.Timber

class FlutterCallHandler @Inject constructor(private val context: Context,
                                             private val rootStore: RootStore,
                                             private val storeHelper: StoreHelper,
                                             private val preferencesManager: PreferencesManager,
                                             private val liveManager: LiveManager,
                                             private val liveDataManager: LiveDataManager,
                                             val rxEventBus: RxBus,
                                             private val preferencesHelper: LocalPreferences) {
    /**
     * Dispatches on call.method only. The function returns Unit, so no result or error is handed
     * back to the caller through it.
     */
    fun handleCall(call: MethodCall) {
        when (call.method) {
            "send_dm_message" -> {
                // The Elvis returns exit handleCall itself. A DM is sent only when txt, relation
                // and json are all present, and a missing one sends nothing.
                val content: String = call.argument<String>("txt") ?: return
                val relationshipStatus: Int = call.argument<Int>("relation") ?: return
                val json: String = call.argument<String>("json") ?: return
                // The json argument is parsed into a LiveUserInfo, which is passed to sendDMSignal
                // together with the text and the relation code.
                liveManager.sendDMSignal(content, relationshipStatus, JsonConverter.getInstance().fromJson(json, LiveUserInfo::class.java))
            }
            "delete_dm_history_message" -> {
                // A null json returns here. An empty string passes this line and is rejected by
                // the isEmpty check below.
                val json: String = call.argument<String>("json") ?: return
                // An empty string, a null parse result or an empty message list delete nothing;
                // otherwise the history with the messages' peer (the conversation) is deleted.
                if (!TextUtils.isEmpty(json)) {
                    JsonConverter.getInstance().fromJson(json, DmMessageList::class.java)?.messages?.firstOrNull()?.let {
                        liveManager.deleteDmHistoryMessage(it.getPeerId())
                    }
                }
            }
            "connect_im" -> liveManager.connectIM()
            "open_notification" -> {
                // With no top activity, settings are not opened and the four notification
                // preferences below stay as they were.
                val activity = ActivityTracker.getInstance().getTopActivity()
                if (activity != null) {
                    ActivityNavigator.openAppSettings(activity)
                    // Opening the settings turns every notification category back on
                    preferencesManager.isNotificationFollowingEnable = true
                    preferencesManager.isNotificationAboutMeEnable = true
                    preferencesManager.isNotificationSystemEnable = true
                    preferencesManager.isNotificationMessageEnable = true
                }
            }
            "open_setting" -> {
                // This does the same as open_notification but leaves the notification preferences
                // untouched.
                val activity = ActivityTracker.getInstance().getTopActivity()
                if (activity != null) {
                    ActivityNavigator.openAppSettings(activity)
                }
            }
            "refresh_user_info" -> rootStore.dispatch(AccountActions.UserInfoAction(liveDataManager, rootStore)).subscribe()
            "refresh_dis_time" -> {
                // ms takes any Number and converts it to Long, so Int and Long arguments both
                // work. For example, ms = 5000 with the clock at 1,000,000 dispatches 995,000.
                var ms: Long = call.argument<Number>("ms")?.toLong() ?: return
                // Reference time: now minus the elapsed milliseconds sent from Flutter
                rootStore.dispatch(DisTimeAction(System.currentTimeMillis() - ms)).subscribe()
            }
            "refresh_level" -> {
                storeHelper.getLevelStore().refresh()
            }
            "refresh_user_privilege" -> {
                storeHelper.getPrivilegeStore().refresh()
            }
            "refresh_finance" -> {
                rootStore.dispatch(LiveBalanceStateReducer.RefreshAction(liveDataManager)).subscribe()
            }
            "share" -> {
                // Unlike the DM branches, missing share fields default to empty strings, so a
                // share is always attempted.
                val title = call.argument<String>("title") ?: ""
                val msg = call.argument<String>("msg") ?: ""
                val shortUri = call.argument<String>("short_uri") ?: ""
                val category = call.argument<String>("category") ?: ""
                val item = call.argument<String>("item") ?: ""
                val cover_ur = call.argument<String>("cover_url") ?: ""
                // The TransformData is tagged with the SHARE code so that openTransform receives a
                // share request.
                val data = TransformData(TransfromType.SHARE.code, title, msg, shortUri, category, item, cover_ur)
                val activity = ActivityTracker.getInstance().getTopActivity()
                // The top activity is passed to AppRouter as returned, without a null check here.
                AppRouter.openTransform(activity, data)
            }
            "refresh_social_data" -> {
                storeHelper.getSocialStore().refresh(false)
            }
            "refresh_location" -> {
                // force defaults to false when Flutter omits it.
                val isForce = call.argument<Boolean>("force") ?: false
                // Location is requested only when the tracked main activity is a MainActivity.
                // Otherwise the call is ignored.
                val activity = ActivityTracker.getInstance().getMainActivity()
                if (activity is MainActivity) {
                    activity.requestLocation(isForce)
                }
            }
            "open_match_call" -> {
                val uid = call.argument<Int>("uid")
                // The invite runs on the schedulers from RxSchedulers. A non-zero result code and
                // an error both post CallStateEvent(true), while a zero code posts nothing.
                liveDataManager.videoMatchInvite(uid.toString()).compose(RxSchedulers.applySchedulers()).subscribe(
                        { result ->
                            if (result.code != 0) {
                                rxEventBus.post(CallStateEvent(true))
                            }
                        },
                        { throwable ->
                            rxEventBus.post(CallStateEvent(true))
                            // The failure is logged at debug level after the state event has been
                            // posted.
                            Timber.d("---error=" + throwable.toString())
                        }
                )
            }

            "on_match_show" -> {
                val uid = call.argument<Int>("uid")
                // The uid is stored as a string in LocalPreferences, and no network request is
                // made for this call.
                preferencesHelper.addUid(uid.toString())

            }
            "logout" ->
                rxEventBus.post(ViViLogoutEvent())
            "delete_account" ->
                rxEventBus.post(ViViDeleteAccountEvent())
        }
    }
}
