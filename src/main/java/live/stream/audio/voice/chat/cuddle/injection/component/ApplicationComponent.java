package live.stream.audio.voice.chat.cuddle.injection.component;

import javax.inject.Singleton;

import kotlin.Metadata;

@Singleton
@Metadata(mv = {1, 1, 15}, d1 = {"\0\u0094\u0002\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\bg\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H&J\b\u0010\u0004\u001a\u00020\u0005H&J\b\u0010\u0006\u001a\u00020\u0007H'J\b\u0010\b\u001a\u00020\tH&J\b\u0010\n\u001a\u00020\u000bH&J\b\u0010\f\u001a\u00020\rH&J\b\u0010\u000e\u001a\u00020\u0007H'J\b\u0010\u000f\u001a\u00020\u0010H&J\b\u0010\u0011\u001a\u00020\u0012H&J\b\u0010\u0013\u001a\u00020\u0014H&J\b\u0010\u0015\u001a\u00020\u0016H'J\b\u0010\u0017\u001a\u00020\u0018H&J\b\u0010\u0019\u001a\u00020\u001aH'J\b\u0010\u001b\u001a\u00020\u001cH&J\b\u0010\u001d\u001a\u00020\u001eH&J\b\u0010\u001f\u001a\u00020 H&J\b\u0010!\u001a\u00020\"H&J\b\u0010#\u001a\u00020$H&J\u0010\u0010%\u001a\u00020&2\u0006\u0010\n\u001a\u00020'H&J\u0010\u0010%\u001a\u00020&2\u0006\u0010\n\u001a\u00020(H&J\u0010\u0010%\u001a\u00020&2\u0006\u0010)\u001a\u00020*H&J\u0010\u0010%\u001a\u00020&2\u0006\u0010+\u001a\u00020,H&J\u0010\u0010%\u001a\u00020&2\u0006\u0010+\u001a\u00020-H&J\u0010\u0010%\u001a\u00020&2\u0006\u0010+\u001a\u00020.H&J\u0010\u0010%\u001a\u00020&2\u0006\u0010/\u001a\u000200H&J\b\u00101\u001a\u000202H&J\b\u00103\u001a\u000204H&J\b\u00105\u001a\u000206H&J\b\u00107\u001a\u000208H&J\b\u00109\u001a\u00020:H&J\b\u0010;\u001a\u00020<H&J\b\u0010=\u001a\u00020>H&J\b\u0010?\u001a\u00020\u0007H'J\b\u0010@\u001a\u00020AH&J\b\u0010B\u001a\u00020CH&J\b\u0010D\u001a\u00020EH'J\b\u0010F\u001a\u00020GH&J\b\u0010H\u001a\u00020IH&J\b\u0010J\u001a\u00020KH&J\b\u0010L\u001a\u00020MH&J\b\u0010N\u001a\u00020OH&J\b\u0010P\u001a\u00020QH&J\b\u0010R\u001a\u00020SH&J\b\u0010T\u001a\u00020UH&J\b\u0010V\u001a\u00020WH'J\b\u0010X\u001a\u00020YH&\u00a8\u0006Z"}, d2 = {"Llive/stream/audio/voice/chat/cuddle/injection/component/ApplicationComponent;", "", "adjustEventLogger", "Llive/stream/audio/voice/chat/cuddle/engine/adjust/AdjustEventLogger;", "anonymLoginHelper", "Llive/stream/audio/voice/chat/cuddle/engine/anonym/AnonymLoginHelper;", "apiExecutor", "Ljava/util/concurrent/Executor;", "appRaterNew", "Llive/stream/audio/voice/chat/cuddle/ui/rate/AppRaterHelper;", "application", "Landroid/app/Application;", "applicationLifeCycle", "Llive/stream/audio/voice/chat/cuddle/app/base/ApplicationLifeCycle;", "backgroundExecutor", "cacheHelper", "Llive/stream/audio/voice/chat/cuddle/player/cache/CacheHelper;", "castBoxEventLogger", "Llive/stream/audio/voice/chat/cuddle/engine/logger/CastBoxEventLogger;", "castBoxNotificationManager", "Llive/stream/audio/voice/chat/cuddle/engine/push/CastBoxNotificationManager;", "commonOkHttpClient", "Lokhttp3/OkHttpClient;", "contentEventLogger", "Llive/stream/audio/voice/chat/cuddle/engine/logger/ContentEventLogger;", "context", "Landroid/content/Context;", "dataManager", "Llive/stream/audio/voice/chat/cuddle/engine/DataManager;", "dataStore", "Llive/stream/audio/voice/chat/cuddle/data/store/DataStore;", "diskLruCache", "Lokhttp3/internal/cache/DiskLruCache;", "eventBus", "Llive/stream/audio/voice/chat/cuddle/util/RxEventBus;", "fireStoreHelper", "Llive/stream/audio/voice/chat/cuddle/data/store/FirestoreHelper;", "inject", "", "Llive/stream/audio/voice/chat/cuddle/app/CastBoxApplication;", "Llive/stream/audio/voice/chat/cuddle/app/EverestApplication;", "receiver", "Llive/stream/audio/voice/chat/cuddle/app/receiver/NetworkConnectChangedReceiver;", "service", "Llive/stream/audio/voice/chat/cuddle/engine/live/LiveService;", "Llive/stream/audio/voice/chat/cuddle/engine/push/EverestFirebaseMessagingService;", "Llive/stream/audio/voice/chat/cuddle/engine/push/FixedPushService;", "themeAppBarLayout", "Llive/stream/audio/voice/chat/cuddle/ui/widget/theme/ThemeAppBarLayout;", "ipServiceManager", "Llive/stream/audio/voice/chat/cuddle/app/service/IpServiceManager;", "journalManager", "Llive/stream/audio/voice/chat/cuddle/engine/other/JournalManager;", "jumpRouter", "Llive/stream/audio/voice/chat/cuddle/engine/router/SchemePathFilter;", "liveDataManager", "Llive/stream/audio/voice/chat/cuddle/engine/live/LiveDataManager;", "liveManager", "Llive/stream/audio/voice/chat/cuddle/engine/live/LiveManager;", "locationHelper", "Llive/stream/audio/voice/chat/cuddle/util/LocationHelper;", "multimediaStore", "Llive/stream/audio/voice/chat/cuddle/data/store/MultimediaStore;", "preferencesExecutor", "preferencesHelper", "Llive/stream/audio/voice/chat/cuddle/engine/local/PreferencesHelper;", "preferencesManager", "Llive/stream/audio/voice/chat/cuddle/engine/local/PreferencesManager;", "provideDebug", "", "remoteConfig", "Llive/stream/audio/voice/chat/cuddle/engine/RemoteConfig;", "rootStore", "Llive/stream/audio/voice/chat/cuddle/data/store/RootStore;", "sensitiveWordsHelper", "Llive/stream/audio/voice/chat/cuddle/engine/sensitive_words/SensitiveWordsFilter;", "stateCache", "Llive/stream/audio/voice/chat/cuddle/data/store/api/StateCache;", "storeHelper", "Llive/stream/audio/voice/chat/cuddle/data/store/StoreHelper;", "svgaHelper", "Llive/stream/audio/voice/chat/cuddle/engine/svga/SvgaHelper;", "themeUtils", "Llive/stream/audio/voice/chat/cuddle/util/ui/theme/ThemeUtils;", "timeHelper", "Llive/stream/audio/voice/chat/cuddle/ui/time/TimeHelper;", "uploadJournalPath", "", "webGameTaskQueue", "Llive/stream/audio/voice/chat/cuddle/ui/live/webgame/WebGameTaskQueue;", "app_chatroomRelease"})
public abstract interface ApplicationComponent {
    public abstract live.stream.audio.voice.chat.cuddle.data.store.FirestoreHelper fireStoreHelper();
    
    public abstract live.stream.audio.voice.chat.cuddle.ui.time.TimeHelper timeHelper();
    
    public abstract live.stream.audio.voice.chat.cuddle.util.RxBus eventBus();
    
    public abstract live.stream.audio.voice.chat.cuddle.data.store.StoreHelper storeHelper();
    
    public abstract live.stream.audio.voice.chat.cuddle.engine.RemoteConfig remoteConfig();
    
    @javax.inject.Named("debug")
    public abstract boolean provideDebug();
    
    @javax.inject.Named("commonOkHttpClient")
    public abstract okhttp3.OkHttpClient commonOkHttpClient();
    
    public abstract live.stream.audio.voice.chat.cuddle.engine.DataManager dataManager();
    
    public abstract live.stream.audio.voice.chat.cuddle.ui.live.webgame.WebGameTaskQueue webGameTaskQueue();
    
    public abstract live.stream.audio.voice.chat.cuddle.app.base.ApplicationLifeCycle applicationLifeCycle();
    
    public abstract live.stream.audio.voice.chat.cuddle.engine.local.LocalPreferences preferencesHelper();
    
    public abstract live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager preferencesManager();
    
    public abstract live.stream.audio.voice.chat.cuddle.util.LocationHelper locationHelper();
    
    public abstract live.stream.audio.voice.chat.cuddle.engine.logger.AppEventLogger appEventLogger();
    
    public abstract live.stream.audio.voice.chat.cuddle.engine.logger.ContentEventLogger contentEventLogger();
    
    public abstract live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger castBoxEventLogger();
    
    public abstract live.stream.audio.voice.chat.cuddle.data.store.DataStore dataStore();
    
    public abstract live.stream.audio.voice.chat.cuddle.data.store.MultimediaStore multimediaStore();
    
    public abstract live.stream.audio.voice.chat.cuddle.data.store.CuddleStore rootStore();
    
    public abstract live.stream.audio.voice.chat.cuddle.data.store.api.StateCache stateCache();
    
    public abstract live.stream.audio.voice.chat.cuddle.util.ui.theme.ThemeUtils themeUtils();
    
    public abstract live.stream.audio.voice.chat.cuddle.engine.svga.SvgaHelper svgaHelper();
    
    public abstract live.stream.audio.voice.chat.cuddle.engine.live.LiveManager liveManager();
    
    public abstract live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager liveDataManager();
    
    public abstract live.stream.audio.voice.chat.cuddle.app.service.IpServiceManager ipServiceManager();
    
    public abstract live.stream.audio.voice.chat.cuddle.engine.adjust.AdjustEventLogger adjustEventLogger();
    
    public abstract live.stream.audio.voice.chat.cuddle.engine.extension.LogArchiver journalManager();
    
    public abstract live.stream.audio.voice.chat.cuddle.ui.rate.AppRaterHelper appRaterNew();
    
    public abstract live.stream.audio.voice.chat.cuddle.engine.sensitive_words.SensitiveWordsFilter sensitiveWordsHelper();
    
    public abstract live.stream.audio.voice.chat.cuddle.engine.anonym.AnonymLoginHelper anonymLoginHelper();
    
    public abstract live.stream.audio.voice.chat.cuddle.engine.tracking.SchemePathFilter jumpRouter();
    
    public abstract void inject(live.stream.audio.voice.chat.cuddle.app.CastBoxApplication application);
    
    public abstract void inject(live.stream.audio.voice.chat.cuddle.engine.push.EverestFirebaseMessagingService service);
    
    public abstract void inject(live.stream.audio.voice.chat.cuddle.engine.push.FixedPushService service);
    
    public abstract void inject(live.stream.audio.voice.chat.cuddle.ui.widget.theme.ThemeAppBarLayout themeAppBarLayout);
    
    public abstract void inject(live.stream.audio.voice.chat.cuddle.engine.live.LiveService service);
}
