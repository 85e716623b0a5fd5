/*
 * Static navigation helpers that open the app's screens. Most methods build an ARouter route path,
 * attach the extras that screen reads under fixed keys, and call navigation(). A few build Intents
 * directly instead: the main activity, external URLs, the transform screen and Flutter pages. Most
 * routes add FLAG_ACTIVITY_NEW_TASK so they can be started without an Activity context; some,
 * including the result-returning and video routes, leave it off. The class holds no fields, so
 * calls need no set order.
 */
package live.stream.audio.voice.chat.cuddle.engine.tracking;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.android.arouter.launcher.ARouter;
import com.idlefish.flutterboost.containers.BoostFlutterActivity;

import fm.castbox.live.model.data.room.Room;
import fm.castbox.net.GsonUtil.JsonConverter;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import live.stream.audio.voice.chat.cuddle.R;
import live.stream.audio.voice.chat.cuddle.app.ApplicationHolder;
import live.stream.audio.voice.chat.cuddle.data.event.VideoMatchStateEvent;
import live.stream.audio.voice.chat.cuddle.data.model.TransformData;
import live.stream.audio.voice.chat.cuddle.ui.base.tracking.ActivityTracker;
import live.stream.audio.voice.chat.cuddle.ui.main.MainActivity;
import live.stream.audio.voice.chat.cuddle.ui.personal.TransformActivity;
import live.stream.audio.voice.chat.cuddle.util.AppUtil;
import live.stream.audio.voice.chat.cuddle.vivi.data.store.firebase.FirestoreVideoCall;

public class AppRouter {
    /**
     * Starts a route with only FLAG_ACTIVITY_NEW_TASK and no extras; within this class only
     * openPersonalEdit uses it.
     */
    private static void navigate(String path) {
        ARouter.getInstance().build(path)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation();
    }

    /**
     * Opens the in-app web view with url, title and from as string extras, passed through
     * unchanged.
     */
    public static void openWebView(String url, String title, String from) {
        ARouter.getInstance().build("/app/webview")
                .withString("url", url)
                .withString("title", title)
                .withString("from", from)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation();
    }

    /**
     * The policy and terms pages both use the privacy_terms string as title and an empty from
     * value.
     */
    public static void openPolicy(Activity context) {
        openWebView(context.getString(R.string.policy_link),
                context.getString(R.string.privacy_terms), "");
    }

    public static void openTerms(Activity context) {
        openWebView(context.getString(R.string.terms_link),
                context.getString(R.string.privacy_terms), "");
    }

    /**
     * The current app language is appended as an hl query parameter, so a help link L with
     * language en becomes L?hl=en. This assumes the link resource has no query string of its own.
     * The page also gets type help and no from extra.
     */
    public static void openHelp(Context context) {
        ARouter.getInstance().build("/app/webview")
                .withString("url", context.getString(R.string.help_link) + "?hl=" + AppUtil.getLanguage())
                .withString("title", context.getString(R.string.pref_help))
                .withString("type", "help")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation();
    }

    /**
     * CLEAR_TOP with SINGLE_TOP brings an existing main activity to the front and hands it this
     * Intent instead of stacking a new one; the tab name travels under tab.
     */
    public static void openMainTab(String tab) {
        ARouter.getInstance().build("/app/main")
                .withString("tab", tab)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    /**
     * extras are serialized to a JSON string under arguments, so every value must be one
     * JsonConverter can serialize; the page name goes under page. The flags are the same as in
     * openMainTab.
     */
    public static void openMainPage(String pageName, Map<String, Object> extras) {
        ARouter.getInstance().build("/app/main")
                .withString("page", pageName)
                .withString("arguments", JsonConverter.getInstance().toJson(extras))
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    /**
     * Opens a main page with an empty arguments map.
     */
    public static void openMainPageByName(String pageName) {
        openMainPage(pageName, Collections.emptyMap());
    }
    /**
     * A logged-in user gets the full login page in the current task; otherwise the half-page login
     * opens with FLAG_ACTIVITY_NEW_TASK. Both carry path under from.
     */
    public static void openLogin(String path) {
        if (AppUtil.isLoggedIn()) {
            ARouter.getInstance().build("/app/login/page")
                    .withString("from", path)
                    .navigation();
        } else{
            ARouter.getInstance().build("/app/login/halfpage")
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .withString("from", path)
                    .navigation();
        }
    }

    /**
     * @param scene 登录来源
     */
    public static void openLoginRoom(String scene, String roomId, String eventSource) {
        // Acts only when AppUtil reports a logged-in user; otherwise the call does nothing. scene,
        // roomId and eventSource go under from, room_id and event_source.
        if (AppUtil.isLoggedIn()) {
            ARouter.getInstance().build("/app/login/page")
                    .withString("from", scene)
                    .withString("room_id", roomId)
                    .withString("event_source", eventSource)
                    .navigation();
        }
    }

    /**
     * Opens the full login page with no extras.
     */
    public static void openLoginPage() {
        ARouter.getInstance().build("/app/login/page")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation();
    }

    /**
     * Passes exactly one extra under a key the caller chooses; no task flag is set.
     */
    public static void openLoginWithParam(String key, String value) {
        ARouter.getInstance().build("/app/login/page")
                .withString(key, value)
                .navigation();
    }

    public static void openDebug() {
        ARouter.getInstance().build("/app/debug")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation();
    }

    /**
     * Builds an Intent for MainActivity with the same flags the /app/main routes use, but does not
     * start it.
     */
    public static Intent createMainIntent(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    /**
     * Hands the link to whichever app handles ACTION_VIEW for it. If none exists, the
     * ActivityNotFoundException is printed and nothing opens. Uri.parse does not validate, so a
     * malformed link reaches the resolver unchanged.
     */
    public static void openExternalUrl(Activity activity, String link) {
        try {
            activity.startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(link))
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static void openPersonalEdit() {
        AppRouter.navigate("/app/personal/edit");
    }

    /**
     * inviteCode travels under the inviteCode key as given, including null.
     */
    public static void openWallet(String inviteCode){
        ARouter.getInstance()
                .build("/app/wallet")
                .withString("inviteCode", inviteCode)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation();
    }

    /**
     * A uid of 0 is ignored and no profile opens; any other id opens the profile with the bottom
     * enter and exit animations.
     */
    public static void openLivePersonalInfo(int uid) {
        if (uid == 0) {
            return;
        }
        ARouter.getInstance()
                .build("/live/personal/info")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .withInt("uid", uid)
                .withTransition(R.anim.bottom_enter_anim, R.anim.bottom_exit_anim)
                .navigation();
    }

    /**
     * CLEAR_TOP without SINGLE_TOP: under the standard launch mode, a room screen already in the
     * task is finished along with everything above it, and a new one is created with these extras.
     */
    public static void openLiveRoom(String roomId, String eventSource) {
        ARouter.getInstance()
                .build("/live/room")
                .withString("roomId", roomId)
                .withString("event_source", eventSource)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation();
    }

    /**
     * Same as openLiveRoom, plus startId under startRoomId.
     */
    public static void openLiveRoomFromStart(String startId, String roomId, String eventSource) {
        ARouter.getInstance()
                .build("/live/room")
                .withString("roomId", roomId)
                .withString("startRoomId", startId)
                .withString("event_source", eventSource)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation();
    }

    /**
     * Sends the whole Room as a Parcelable under room instead of an id.
     */
    public static void openLiveRoomWithRoom(Room room, String eventSource) {
        ARouter.getInstance()
                .build("/live/room")
                .withParcelable("room", room)
                .withString("event_source", eventSource)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation();
    }

    public static void openLiveSetup() {
        ARouter.getInstance()
                .build("/live/setup")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation();
    }

    /**
     * isFollowingPage and the int uid are passed as extras of the same names.
     */
    public static void openFollowList(boolean isFollowingPage, int uid) {
        ARouter.getInstance()
                .build("/live/follow/list")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .withBoolean("isFollowingPage", isFollowingPage)
                .withInt("uid", uid)
                .navigation();
    }

    /**
     * The three openReport variants share the route and the target_uid and is_report_user extras;
     * the later ones add image_byte and then report_type.
     */
    public static void openReport(String targetFireBaseUid, boolean isReportUser) {
        ARouter.getInstance()
                .build("/live/report")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .withString("target_uid", targetFireBaseUid)
                .withBoolean("is_report_user", isReportUser)
                .navigation();
    }

    public static void openReportWithImage(String targetFireBaseUid, boolean isReportUser, byte[] byteImg) {
        ARouter.getInstance()
                .build("/live/report")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .withString("target_uid", targetFireBaseUid)
                .withBoolean("is_report_user", isReportUser)
                .withByteArray("image_byte", byteImg)
                .navigation();
    }

    public static void openReportWithImageType(String targetFireBaseUid, boolean isReportUser, byte[] byteImg, String type) {
        ARouter.getInstance()
                .build("/live/report")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .withString("target_uid", targetFireBaseUid)
                .withBoolean("is_report_user", isReportUser)
                .withByteArray("image_byte", byteImg)
                .withString("report_type", type)
                .navigation();
    }

    /**
     * Starts the report screen for a result: navigation(context, requestCode) delivers the outcome
     * to context's onActivityResult under requestCode. FLAG_ACTIVITY_NEW_TASK is left off, because
     * starting for a result into a new task makes Android cancel the result at once.
     */
    public static void startReportForResult(Activity context, int requestCode, String targetFireBaseUid, boolean isReportUser, String operate, String liveId) {
        ARouter.getInstance()
                .build("/live/report")
                .withString("target_uid", targetFireBaseUid)
                .withBoolean("is_report_user", isReportUser)
                .withString("operate", operate)
                .withString("room_live_id", liveId)
                .navigation(context, requestCode);
    }

    /**
     * The mute list and block list take the same uid extra and differ only in route.
     */
    public static void openMuteList(int uid){
        ARouter.getInstance()
                .build("/live/room/mute_list")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .withInt("uid", uid)
                .navigation();
    }

    public static void openBlockList(int uid){
        ARouter.getInstance()
                .build("/live/room/block_list")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .withInt("uid", uid)
                .navigation();
    }

    /**
     * The admin list receives the full Room parcelable rather than an id.
     */
    public static void openAdminList(Room room)  {
        ARouter.getInstance()
                .build("/live/room/admin_list")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .withParcelable("room", room)
                .navigation();
    }

    /**
     * firebaseUid goes under cover_key and index under index.
     */
    public static void openCoverBrowser(String firebaseUid, int index){
        ARouter.getInstance()
                .build("/live/cover/browser")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .withString("cover_key", firebaseUid)
                .withInt("index", index)
                .navigation();
    }

    public static void openWalletCoins() {
        // Uses ActivityTracker's top activity only as the Context for building the Flutter intent
        // of the coins page.
        AppRouter.openFlutterPage((Context) ActivityTracker.getInstance().getTopActivity(), "/wallet/coins");
    }

    /** Ends the live room that is on: the server stops it, and the room's chat and voice are left. */
    public static void stop() {
        ApplicationHolder.INSTANCE.getComponent().liveManager().stopLive();
    }

    public static void openMyCoin(){
        ARouter.getInstance()
                .build("/live/my/coin")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation();
    }

    public static void openMyDiamond(){
        ARouter.getInstance()
                .build("/live/my/diamond")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation();
    }

    /**
     * tabIndex is passed as an int extra of the same name.
     */
    public static void openTransactions(int tabIndex) {
        ARouter.getInstance()
                .build("/live/my/transactions")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .withInt("tabIndex", tabIndex)
                .navigation();
    }

    public static void openDiamondConvert(){
        ARouter.getInstance()
                .build("/live/diamond/convert")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation();
    }

    public static void openDiamondCashout() {
        ARouter.getInstance()
                .build("/live/diamond/cashout")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation();
    }

    /**
     * roomId goes as a string and tabIndex as an int, both under their own names.
     */
    public static void openTopFans(String roomId, int tabIndex) {
        ARouter.getInstance()
                .build("/live/topfans")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .withString("roomId", roomId)
                .withInt("tabIndex", tabIndex)
                .navigation();
    }

    public static void openSearch() {
        ARouter.getInstance()
                .build("/app/search")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation();
    }

    public static void openMessage() {
        ARouter.getInstance()
                .build("/app/message")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation();
    }

    public static void openSendMessage(){
        ARouter.getInstance()
                .build("/app/message/send")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation();
    }

    /**
     * id is unboxed with intValue, so a null id throws NullPointerException before any navigation.
     */
    public static void openMessageList(Integer id, String title, String pic){
        ARouter.getInstance()
                .build("/app/message/list")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .withInt("id", id.intValue())
                .withString("title", title)
                .withString("pic", pic)
                .navigation();
    }

    public static void openSettings(){
        // Delegates with a null action, so the action extra is put as null.
        openSettings(null);
    }

    /** action: "logout" or "delete_account" runs that on the settings screen as it opens. */
    public static void openSettings(String action){
        ARouter.getInstance()
                .build("/live/settings")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .withString("action", action)
                .navigation();
    }

    public static void openNotificationSettings() {
        ARouter.getInstance()
                .build("/live/notification_settings")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation();
    }

    public static void openFollowGuide() {
        ARouter.getInstance()
                .build("/live/guide/follow")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation();
    }

    /**
     * Hands the uCrop screen its input and output Uris under uCrop's extra keys. It sets a 1:1
     * aspect ratio and caps both the bitmap size and the output size at 2048 pixels. The result
     * arrives in activity's onActivityResult under request code 69, so callers must check for that
     * code.
     */
    public static void openCrop(Activity activity, Uri srcUri, Uri descUri) {
        ARouter.getInstance()
                .build("/app/ucrop")
                .withParcelable("com.yalantis.ucrop.InputUri", srcUri)
                .withParcelable("com.yalantis.ucrop.OutputUri", descUri)
                .withInt("com.yalantis.ucrop.MaxBitmapSize", 2048)
                .withFloat("com.yalantis.ucrop.AspectRatioX", 1f)
                .withFloat("com.yalantis.ucrop.AspectRatioY", 1f)
                .withInt("com.yalantis.ucrop.MaxSizeX", 2048)
                .withInt("com.yalantis.ucrop.MaxSizeY", 2048)
                .navigation(activity, 69);
    }

    /**
     * The target user id goes under targetUserId, not uid as on the other profile routes.
     */
    public static void openVoiceTag(int uid, String eventSource) {
        ARouter.getInstance()
                .build("/live/user/voice_tag")
                .withInt("targetUserId", uid)
                .withString("event_source", eventSource)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation();
    }

    /**
     * Passes a Uri to the main screen with the main-route flags, so an existing main activity
     * receives it instead of a new instance.
     */
    public static void openMainUri(Uri uri) {
        ARouter.getInstance()
                .build("/app/main")
                .withParcelable("uri", uri)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    /**
     * isFollowing is unboxed, so null throws NullPointerException; uid is a String here, unlike
     * openFollowList's int.
     */
    public static void openSocialList(String otherUid, Boolean isFollowing) {
        ARouter.getInstance()
                .build("/vivi/profile/social_list")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .withString("uid", otherUid)
                .withBoolean("isFollowingPage", isFollowing.booleanValue())
                .navigation();
    }

    public static void openVideoProfile(String targetId) {
        ARouter.getInstance().build("/video/profile")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .withString("uid", targetId)
                .navigation();
    }

    /**
     * Argument order differs from key order: path goes under video_url, targetId under uid,
     * globalTag under source, and index under index.
     */
    public static void openStories(String path, String targetId, int index, boolean isMatchVideo, String globalTag, boolean isModify) {
        ARouter.getInstance().build("/browser/stories")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .withString("video_url", path)
                .withString("uid", targetId)
                .withInt("index", index)
                .withString("source", globalTag)
                .withBoolean("is_match_video", isMatchVideo)
                .withBoolean("is_modify", isModify)
                .navigation();
    }

    /**
     * source is passed unchanged under source.
     */
    public static void openVividWallet(String source) {
        ARouter.getInstance().build("/vivi/app/wallet")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .withString("source", source)
                .navigation();
    }

    public static void openPermissionSettings() {
        ARouter.getInstance()
                .build("/setting/permission")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation();
    }

    /**
     * type is passed unchanged under type to the transaction screen.
     */
    public static void openWalletTransaction(String type) {
        ARouter.getInstance()
                .build("/wallet/transaction")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .withString("type",type)
                .navigation();
    }

    /**
     * No flags or transition are set here; the call record travels as a Serializable under
     * videoCall, and the room id under roomId.
     */
    public static void openVideoChat(String globalRoomId, FirestoreVideoCall videoCall, String source){
        ARouter.getInstance().build("/video/chat")
                .withString("roomId",globalRoomId)
                .withSerializable("videoCall",videoCall)
                .withString("source",source)
                .navigation();
    }

    /**
     * Fades in over the current screen. The call record uses the videoCall key, while
     * openVideoMatch uses video_call, so each key must match what its destination reads.
     */
    public static void openVideoCall(FirestoreVideoCall videoCall, String source){
        ARouter.getInstance().build("/video/call")
                .withTransition(R.anim.fade_in, R.anim.fade_out)
                .withSerializable("videoCall",videoCall)
                .withString("source",source)
                .navigation();
    }

    public static void openFlutterPage(Context context, String pageName) {
        // Opens a Flutter page with an empty parameter map.
        openFlutter(context, pageName, new HashMap());
    }

    public static void openFlutter(Context context, String pageName, Map params) {
        // Each launch creates a new Flutter engine with an opaque background; pageName becomes the
        // page url and params are handed to that page.
        Intent intent = BoostFlutterActivity.withNewEngine()
                .url(pageName)
                .params(params)
                .backgroundMode(BoostFlutterActivity.BackgroundMode.opaque)
                .build(context);
        // context is used only to build the Intent. The activity is started through the top activity, not
        // through context.
        com.blankj.utilcode.util.ActivityUtils.getTopActivity().startActivity(intent);
    }

    /**
     * Starts TransformActivity directly from the given Activity with data under the data key.
     * overridePendingTransition must follow startActivity so the bottom-in and fade-out animations
     * apply to this transition.
     */
    public static void openTransform(Activity context, TransformData data) {
        Intent intent = new Intent(context, TransformActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.anim_bottom_in, R.anim.fade_out);
    }

    /**
     * matchState travels as a Serializable under matchState, with fade-in and fade-out
     * transitions.
     */
    public static void openVideoTips(VideoMatchStateEvent matchState) {
        ARouter.getInstance().build("/video/tips")
                .withTransition(R.anim.fade_in, R.anim.fade_out)
                .withSerializable("matchState",matchState)
                .navigation();
    }

    /**
     * The call record uses the video_call key on this route, unlike the videoCall key on
     * /video/call and /video/chat.
     */
    public static void openVideoMatch(FirestoreVideoCall videoCall) {
        ARouter.getInstance().build("/video/match")
                .withSerializable("video_call",videoCall)
                .navigation();
    }



}
