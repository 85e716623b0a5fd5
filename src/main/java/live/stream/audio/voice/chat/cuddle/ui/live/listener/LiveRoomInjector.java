/*
 * Hands a LiveFragment twenty-two collaborators and one boolean, with one static setter per field.
 * The values span stores and managers, the message, member, fly-comment and newbie-guide adapters,
 * two event loggers and two preference types. No setter reads another field or checks its
 * argument, so call order does not change the result and null arguments are stored as they are.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.listener;

import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore;
import live.stream.audio.voice.chat.cuddle.data.store.FirestoreHelper;
import live.stream.audio.voice.chat.cuddle.engine.DataManager;
import live.stream.audio.voice.chat.cuddle.engine.RemoteConfig;
import live.stream.audio.voice.chat.cuddle.engine.adjust.AdjustEventLogger;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveManager;
import live.stream.audio.voice.chat.cuddle.engine.local.LocalPreferences;
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager;
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger;
import live.stream.audio.voice.chat.cuddle.engine.svga.SvgaHelper;
import live.stream.audio.voice.chat.cuddle.engine.tracking.SchemePathFilter;
import live.stream.audio.voice.chat.cuddle.ui.live.FlyCommentAdapter;
import live.stream.audio.voice.chat.cuddle.ui.live.NewbieGuideAdapter;
import live.stream.audio.voice.chat.cuddle.ui.live.msg.MsgAdapter;
import live.stream.audio.voice.chat.cuddle.ui.live.webgame.WebGameTaskQueue;
import live.stream.audio.voice.chat.cuddle.ui.rate.AppRaterHelper;
import live.stream.audio.voice.chat.cuddle.ui.time.TimeHelper;
import live.stream.audio.voice.chat.cuddle.util.RxBus;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

public final class LiveRoomInjector {
    public static void setAppRater(LiveFragment instance, AppRaterHelper appRater) {
        instance.appRater = appRater;
    }

    public static void setStore(LiveFragment instance, CuddleStore store) {
        instance.rootStore = store;
    }

    /**
     * LiveManager and LiveDataManager are separate types held in liveManager and liveDataManager.
     * Both setters are needed, since neither fills the other.
     */
    public static void setLiveManager(LiveFragment instance, LiveManager manager) {
        instance.liveManager = manager;
    }

    public static void setRemoteConfig(LiveFragment instance, RemoteConfig remoteConfig) {
        instance.remoteConfig = remoteConfig;
    }

    public static void setLiveDataManager(LiveFragment instance, LiveDataManager liveDataManager) {
        instance.liveDataManager = liveDataManager;
    }

    /**
     * The DataManager, passed as engine, goes into dataManager, which is a field distinct from
     * liveDataManager.
     */
    public static void setEngine(LiveFragment instance, DataManager engine) {
        instance.dataManager = engine;
    }

    /**
     * PreferencesManager and LocalPreferences are two distinct types kept in preferencesManager
     * and castboxPreferences. They are not interchangeable.
     */
    public static void setLocal(LiveFragment instance, PreferencesManager local) {
        instance.preferencesManager = local;
    }

    public static void setCastboxPreferences(LiveFragment instance, LocalPreferences preferences) {
        instance.castboxPreferences = preferences;
    }

    public static void setMsgAdapter(LiveFragment instance, MsgAdapter msgAdapter) {
        instance.msgAdapter = msgAdapter;
    }

    public static void setRoomMemberAdapter(LiveFragment instance, RoomMemberAdapter roomMemberAdapter) {
        // Stores the adapter by reference. RoomMemberAdapterFactory.newAdapter returns one with
        // its store, cover loader, logger and click helper already set.
        instance.roomMemberAdapter = roomMemberAdapter;
    }

    public static void setGlide(LiveFragment instance, GlideLoadCoverUtils glide) {
        instance.glideLoadCoverUtils = glide;
    }

    public static void setClickUtil(LiveFragment instance, SingleClickUtil clickUtil) {
        instance.clickUtil = clickUtil;
    }

    /**
     * The CastBoxEventLogger lands in eventLogger, while setAdjust fills adjustEventLogger; the
     * two loggers are independent fields.
     */
    public static void setLogger(LiveFragment instance, CastBoxEventLogger logger) {
        instance.eventLogger = logger;
    }

    /**
     * The SchemePathFilter is kept in a field named db.
     */
    public static void setDb(LiveFragment instance, SchemePathFilter db) {
        instance.db = db;
    }

    public static void setRxBus(LiveFragment instance, RxBus rxBus) {
        instance.rxBus = rxBus;
    }

    public static void setAdjust(LiveFragment instance, AdjustEventLogger adjust) {
        instance.adjustEventLogger = adjust;
    }

    public static void setFirestoreHelper(LiveFragment instance, FirestoreHelper firestoreHelper) {
        instance.firestoreHelper = firestoreHelper;
    }

    public static void setSvgaHelper(LiveFragment instance, SvgaHelper svgaHelper) {
        instance.svgaHelper = svgaHelper;
    }

    /**
     * Keeps the caller's WebGameTaskQueue instance itself, so the fragment and any other holder
     * share one queue.
     */
    public static void setWebGame(LiveFragment instance, WebGameTaskQueue webGame) {
        instance.webGameTaskQueue = webGame;
    }

    public static void setTimeHelper(LiveFragment instance, TimeHelper timeHelper) {
        instance.timeHelper = timeHelper;
    }

    public static void setFlyComment(LiveFragment instance, FlyCommentAdapter flyComment) {
        instance.flyCommentAdapter = flyComment;
    }

    /**
     * Because the value is a primitive boolean, it can never be null. A fragment whose setFlag is
     * never called keeps whatever value flag already held.
     */
    public static void setFlag(LiveFragment instance, boolean flag) {
        instance.flag = flag;
    }

    public static void setNewbieGuide(LiveFragment instance, NewbieGuideAdapter newbieGuide) {
        instance.newbieGuideAdapter = newbieGuide;
    }
}
