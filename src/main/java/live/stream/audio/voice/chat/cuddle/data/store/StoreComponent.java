/*
 * Assembles one action store from 25 per-slice reducers, each built from an initial state and an
 * actions or module object gathered by the nested Builder. Builder.build refuses to proceed while
 * any of the 25 module objects is null. The constructor then creates every reducer, passes them
 * with the listener list to c, and finally calls a(this, store) on each listener. After that, the
 * CuddleStore methods read slices by calling b() for get and a() for observe on the matching
 * field, while dispatch forwards actions to store. Several accessor names do not match the data
 * they return, so the field each one reads is the reliable guide.
 */
package live.stream.audio.voice.chat.cuddle.data.store;

import fm.castbox.live.model.data.account.PrivilegeData;
import fm.castbox.live.model.data.account.SocialData;
import fm.castbox.live.model.data.info.VoiceTagResponse;

import info.izumin.android.droidux.a_2;
import info.izumin.android.droidux.c;
import info.izumin.android.droidux.e;
import info.izumin.android.droidux.exception.NotInitializedException;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import live.stream.audio.voice.chat.cuddle.data.firebase.ActivitiesProductList;
import live.stream.audio.voice.chat.cuddle.data.firebase.FirestoreFlyComments;
import live.stream.audio.voice.chat.cuddle.data.firebase.FirestoreHeadLines;
import live.stream.audio.voice.chat.cuddle.data.firebase.FirestoreSettings;
import live.stream.audio.voice.chat.cuddle.data.firebase.FirestoreTasks;
import live.stream.audio.voice.chat.cuddle.data.firebase.FirestoreUser;
import live.stream.audio.voice.chat.cuddle.data.firebase.Products;
import live.stream.audio.voice.chat.cuddle.data.model.StartPages;
import live.stream.audio.voice.chat.cuddle.data.model.account.Account;
import live.stream.audio.voice.chat.cuddle.data.model.account.UserExperience;
import live.stream.audio.voice.chat.cuddle.data.store.abtest.ApiAbTest;
import live.stream.audio.voice.chat.cuddle.data.store.abtest.ApiAbTestActions;
import live.stream.audio.voice.chat.cuddle.data.store.account.AccountActions;
import live.stream.audio.voice.chat.cuddle.data.store.account.UserExperienceReducer;
import live.stream.audio.voice.chat.cuddle.data.store.country.CountryActions;
import live.stream.audio.voice.chat.cuddle.data.store.country.CountryData;
import live.stream.audio.voice.chat.cuddle.data.store.deviceid.DeviceId;
import live.stream.audio.voice.chat.cuddle.data.store.deviceid.DeviceIdModule;
import live.stream.audio.voice.chat.cuddle.data.store.distime.KeyStore;
import live.stream.audio.voice.chat.cuddle.data.store.distime.KeyStoreActions;
import live.stream.audio.voice.chat.cuddle.data.store.gamedata.BalanceState;
import live.stream.audio.voice.chat.cuddle.data.store.gamedata.FirestoreFlyCommentReducer;
import live.stream.audio.voice.chat.cuddle.data.store.gamedata.FirestoreHeadLineReducer;
import live.stream.audio.voice.chat.cuddle.data.store.gamedata.FirestoreSettingsReducer;
import live.stream.audio.voice.chat.cuddle.data.store.gamedata.FirestoreTasksReducer;
import live.stream.audio.voice.chat.cuddle.data.store.gamedata.GameDataReducer;
import live.stream.audio.voice.chat.cuddle.data.store.gamedata.LiveBalanceStateReducer;
import live.stream.audio.voice.chat.cuddle.data.store.gamedata.LiveReportState;
import live.stream.audio.voice.chat.cuddle.data.store.gamedata.ProductsReducer;
import live.stream.audio.voice.chat.cuddle.data.store.gamedata.StoreBinder;
import live.stream.audio.voice.chat.cuddle.data.store.gamedata.UserStoreActions;
import live.stream.audio.voice.chat.cuddle.data.store.GameStateCatalogData;
import live.stream.audio.voice.chat.cuddle.data.store.GameStateCatalogLoad;
import live.stream.audio.voice.chat.cuddle.data.store.privilege.PrivilegeDataReducer;
import live.stream.audio.voice.chat.cuddle.data.store.GameStateData;
import live.stream.audio.voice.chat.cuddle.data.store.GameStateReducer;
import live.stream.audio.voice.chat.cuddle.data.store.sensitive_word.SensitiveWords;
import live.stream.audio.voice.chat.cuddle.data.store.sensitiveword.SensitiveWordsReducer;
import live.stream.audio.voice.chat.cuddle.data.store.social.SocialDataReducer;
import live.stream.audio.voice.chat.cuddle.data.store.startpage.StartPagesReducer;
import live.stream.audio.voice.chat.cuddle.data.store.voicetag.VoiceTagReducer;
import live.stream.audio.voice.chat.cuddle.vivi.data.store.firebase.VideoCallDocument;
import live.stream.audio.voice.chat.cuddle.vivi.data.store.story.VideoInfo;
import live.stream.audio.voice.chat.cuddle.vivi.data.store.story.VideoInfoReducer;
import live.stream.audio.voice.chat.cuddle.vivi.data.store.videochat.FirestoreVideoChatReducer;
import live.stream.audio.voice.chat.cuddle.ui.live.webgame.GameDataState;

/**
 * Besides the final fields set once in the constructor, the class keeps no state of its own. Every
 * read goes through a reducer field, and every action goes through store.
 */
public final class StoreComponent extends androidx.databinding.BaseObservable implements CuddleStore {
    /**
     * This field is created last in the constructor from the listener list and all 25 reducer
     * fields. After construction, dispatch is the only method that uses it.
     */
    private final c store;
    /**
     * Each reducer field is final and assigned exactly once in the constructor. It pairs an
     * initial state from the builder with that slice's actions or module object, so replacing a
     * slice means touching the field, the constructor line, the c argument list, the builder pair
     * and its build check.
     */
    private final AccountReducer accountReducer;
    private final CountryReducer countryReducer;
    private final ApiAbTestReducer apiAbTestReducer;
    private final DeviceIdReducer deviceIdReducer;
    /**
     * Typed DataStore2, it carries GameStateData with GameStateReducer as its module.
     * getStatsStore is its only accessor.
     */
    private final DataStore2 purchasesListStateReducer;
    /**
     * Typed RoomStore but carrying BalanceState; getItemStore and observeItemStore read it.
     */
    private final RoomStore liveBalanceStateReducer;
    /**
     * Typed RoomListStore, it carries LiveReportState and takes a StoreBinder as its module.
     * getMessageStore and observeMessageStore read it.
     */
    private final RoomListStore liveReportStateReducer;
    private final ProductsStore productsReducer;
    private final UserStore firestoreUserReducer;
    private final SettingsStore firestoreSettingsReducer;
    private final ActivitiesProductReducer activitiesProductReducer;
    private final SocialDataStoreImpl socialDataReducer;
    private final PrivilegeStore privilegeDataReducer;
    /**
     * Typed HubStore, it carries SensitiveWords and is exposed only through observeMediaStore.
     */
    private final HubStore sensitiveWordsReducer;
    private final TasksStore firestoreTasksReducer;
    private final VoiceTagStoreImpl voiceTagReducer;
    private final UserExperienceStoreImpl userExperienceReducer;
    /**
     * Carries KeyStore with KeyStoreActions as its module; getKeyStore and observeKeyStore read
     * it.
     */
    private final DisTimeReducer disTimeReducer;
    private final HeadLinesStore firestoreHeadLineReducer;
    private final StartPagesStoreImpl startPageReducer;
    private final FirestoreVideoChatStore firestoreVideoChatReducer;
    private final FlyCommentsStore firestoreFlyCommentReducer;
    /**
     * Typed GameStateStore, with GameStateCatalogLoad as its state and GameStateCatalogData as its
     * module. getCommentStore and observeCommentStore read it.
     */
    private final GameStateStore locReducer;
    private final VideoInfoStoreImpl videoInfoReducer;
    private final WebGameStore gameDataReducer;

    /**
     * Reads the builder's fields directly without copying the builder. build has already rejected
     * null modules, but null initial states pass through unchecked. Because it is protected in a
     * final class, code in this package can also call it without going through build and its
     * checks.
     */
    protected StoreComponent(StoreComponent.Builder builder) {
        // Each line passes the builder's state first and its module second. For example,
        // setAccount(actions, account) leaves account as the first argument here and actions as
        // the second.
        accountReducer = new AccountReducer(builder.account, builder.accountActions);
        countryReducer = new CountryReducer(builder.countryData, builder.countryActions);
        apiAbTestReducer = new ApiAbTestReducer(builder.apiAbTest, builder.apiAbTestActions);
        // The state type comes from the deviceid package and the module is DeviceIdModule, which
        // build checks under the DeviceIdReducer message.
        deviceIdReducer = new DeviceIdReducer(builder.deviceId, builder.deviceIdModule);
        purchasesListStateReducer = new DataStore2(builder.gameStateData, builder.gameStateReducer);
        liveBalanceStateReducer = new RoomStore(builder.balanceState, builder.liveBalanceStateReducer);
        liveReportStateReducer = new RoomListStore(builder.liveReportState, builder.liveReportStateReducer);
        productsReducer = new ProductsStore(builder.products, builder.productsActions);
        firestoreUserReducer = new UserStore(builder.firestoreUser, builder.userStoreActions);
        firestoreSettingsReducer = new SettingsStore(builder.firestoreSettings, builder.firestoreSettingsReducer);
        activitiesProductReducer = new ActivitiesProductReducer(builder.activitiesProductList, builder.activitiesProductReducer);
        socialDataReducer = new SocialDataStoreImpl(builder.socialData, builder.socialDataReducer);
        privilegeDataReducer = new PrivilegeStore(builder.privilegeData, builder.privilegeDataReducer);
        sensitiveWordsReducer = new HubStore(builder.sensitiveWords, builder.sensitiveWordsReducer);
        firestoreTasksReducer = new TasksStore(builder.firestoreTasks, builder.firestoreTasksReducer);
        voiceTagReducer = new VoiceTagStoreImpl(builder.voiceTag, builder.voiceTagActions);
        userExperienceReducer = new UserExperienceStoreImpl(builder.userExperience, builder.userExperienceReducer);
        disTimeReducer = new DisTimeReducer(builder.keyStore, builder.keyStoreActions);
        firestoreHeadLineReducer = new HeadLinesStore(builder.firestoreHeadLines, builder.firestoreHeadLinesReducer);
        startPageReducer = new StartPagesStoreImpl(builder.startPages, builder.startPagesActions);
        firestoreVideoChatReducer = new FirestoreVideoChatStore(builder.videoCallDocument, builder.firestoreVideoChatReducer);
        firestoreFlyCommentReducer = new FlyCommentsStore(builder.firestoreFlyComments, builder.firestoreFlyCommentReducer);
        locReducer = new GameStateStore(builder.gameStateCatalogLoad, builder.gameStateCatalogData);
        videoInfoReducer = new VideoInfoStoreImpl(builder.videoInfo, builder.videoInfoReducer);
        gameDataReducer = new WebGameStore(builder.gameDataState, builder.gameDataReducer);
        // Every reducer field must already be assigned before this call, because each is passed as
        // an argument. The listener list handed over is the same builder.listeners that the loop
        // below iterates.
        store = new c(
                builder.listeners,
                accountReducer,
                countryReducer,
                apiAbTestReducer,
                deviceIdReducer,
                purchasesListStateReducer,
                liveBalanceStateReducer,
                liveReportStateReducer,
                productsReducer,
                firestoreUserReducer,
                firestoreSettingsReducer,
                activitiesProductReducer,
                socialDataReducer,
                privilegeDataReducer,
                sensitiveWordsReducer,
                firestoreTasksReducer,
                voiceTagReducer,
                userExperienceReducer,
                disTimeReducer,
                firestoreHeadLineReducer,
                startPageReducer,
                firestoreVideoChatReducer,
                firestoreFlyCommentReducer,
                locReducer,
                videoInfoReducer,
                gameDataReducer
        );
        // Binds every middleware to this store and its dispatcher.
        for (e middleware : builder.listeners) {
            // This runs only after every final field, store included, is assigned. A listener that
            // calls back into this object from a(...) therefore finds no null fields, and dispatch
            // already has a store to forward to.
            middleware.a(this, store);
        }
    }

    /**
     * Builder's constructor is private, so this is the only way to obtain one. Each call returns a
     * fresh builder with no listeners and no slices set.
     */
    public static StoreComponent.Builder builder() {
        return new StoreComponent.Builder();
    }

    @Override
    public Account getAccount() {
        // Every get method here returns b() of a single reducer field, and every observe method
        // returns a() of the same field. Neither kind touches store, so reading a slice never goes
        // through dispatch.
        return accountReducer.b();
    }

    @Override
    public Observable<Account> observeAccount() {
        return accountReducer.a();
    }

    @Override
    public GameStateData getStatsStore() {
        // This reads purchasesListStateReducer despite the name, and the class offers no observe
        // method for this GameStateData.
        return purchasesListStateReducer.b();
    }

    @Override
    public CountryData getCacheStore() {
        // Both cache-store accessors read countryReducer and are typed CountryData.
        return countryReducer.b();
    }

    @Override
    public Observable<CountryData> observeCacheStore() {
        return countryReducer.a();
    }

    @Override
    public ApiAbTest getAbTest() {
        // The A/B test pair reads apiAbTestReducer, which was built from builder.apiAbTest and
        // builder.apiAbTestActions.
        return apiAbTestReducer.b();
    }

    @Override
    public Observable<ApiAbTest> observeAbTest() {
        return apiAbTestReducer.a();
    }

    @Override
    public DeviceId getDeviceIdStore() {
        // The device id pair reads deviceIdReducer, the package-level reducer built from
        // builder.deviceId and builder.deviceIdModule.
        return deviceIdReducer.b();
    }

    @Override
    public Observable<DeviceId> observeDeviceIdStore() {
        return deviceIdReducer.a();
    }

    @Override
    public BalanceState getItemStore() {
        // The item-store pair reads liveBalanceStateReducer and is typed BalanceState.
        return liveBalanceStateReducer.b();
    }

    @Override
    public Observable<BalanceState> observeItemStore() {
        return liveBalanceStateReducer.a();
    }

    @Override
    public LiveReportState getMessageStore() {
        // The message-store pair reads liveReportStateReducer and is typed LiveReportState.
        return liveReportStateReducer.b();
    }

    @Override
    public Observable<LiveReportState> observeMessageStore() {
        return liveReportStateReducer.a();
    }

    @Override
    public Products getProducts() {
        // productsReducer was built from builder.productsActions, which setProductsReducer and
        // setProducts fill.
        return productsReducer.b();
    }

    @Override
    public Observable<Products> observeProducts() {
        return productsReducer.a();
    }

    @Override
    public FirestoreUser getFirestoreUser() {
        // firestoreUserReducer was built from builder.userStoreActions, which
        // setFirestoreUserReducer and setFirestoreUser fill.
        return firestoreUserReducer.b();
    }

    @Override
    public Observable<FirestoreUser> observeFirestoreUser() {
        return firestoreUserReducer.a();
    }

    @Override
    public FirestoreSettings getFirestoreSettings() {
        // The settings pair reads firestoreSettingsReducer, which was built from
        // builder.firestoreSettings and builder.firestoreSettingsReducer.
        return firestoreSettingsReducer.b();
    }

    @Override
    public Observable<FirestoreSettings> observeFirestoreSettings() {
        return firestoreSettingsReducer.a();
    }

    @Override
    public ActivitiesProductList getActivitiesProductList() {
        // This reads the package-level ActivitiesProductReducer, not the gamedata module of the
        // same name.
        return activitiesProductReducer.b();
    }

    @Override
    public Observable<ActivitiesProductList> observeActivitiesProductList() {
        return activitiesProductReducer.a();
    }

    @Override
    public Observable<SocialData> observeSocialData() {
        // Eight slices have only an observe method in this class and no synchronous get: social,
        // privilege, sensitive words, tasks, user experience, headlines, video call and fly
        // comments. A caller needing one of these values now must go through the Observable.
        return socialDataReducer.a();
    }

    @Override
    public Observable<PrivilegeData> observePrivilegeData() {
        return privilegeDataReducer.a();
    }

    @Override
    public Observable<SensitiveWords> observeMediaStore() {
        return sensitiveWordsReducer.a();
    }

    @Override
    public Observable<FirestoreTasks> observeFirestoreTasks() {
        return firestoreTasksReducer.a();
    }

    @Override
    public VoiceTagResponse getVoiceTag() {
        // Voice tags, like video info further down, have only a get method here, and the state
        // type is VoiceTagResponse.
        return voiceTagReducer.b();
    }

    @Override
    public Observable<UserExperience> observeUserExperience() {
        return userExperienceReducer.a();
    }

    @Override
    public KeyStore getKeyStore() {
        return disTimeReducer.b();
    }

    @Override
    public Observable<KeyStore> observeKeyStore() {
        return disTimeReducer.a();
    }

    @Override
    public Observable<FirestoreHeadLines> observeHeadLines() {
        return firestoreHeadLineReducer.a();
    }

    @Override
    public Observable<VideoCallDocument> observeFirebaseStore() {
        // Typed VideoCallDocument and read from firestoreVideoChatReducer.
        return firestoreVideoChatReducer.a();
    }

    @Override
    public Observable<FirestoreFlyComments> observeFlyComments() {
        return firestoreFlyCommentReducer.a();
    }

    @Override
    public GameStateCatalogLoad getCommentStore() {
        return locReducer.b();
    }

    @Override
    public Observable<GameStateCatalogLoad> observeCommentStore() {
        return locReducer.a();
    }

    @Override
    public VideoInfo getVideoInfo() {
        return videoInfoReducer.b();
    }

    @Override
    public GameDataState getWebGame() {
        // The web-game pair reads gameDataReducer, which was built from builder.gameDataState and
        // builder.gameDataReducer.
        return gameDataReducer.b();
    }

    @Override
    public Observable<GameDataState> observeWebGame() {
        return gameDataReducer.a();
    }

    @Override
    public Observable<a_2> dispatch(a_2 action) {
        // Forwards the action to store.a unchanged and returns its Observable<a_2> as it is. This
        // is the only method in the class that takes an action.
        return store.a(action);
    }

    public static final class Builder {
        /**
         * Listeners keep the order and any duplicates of the addListener calls. build accepts an
         * empty list.
         */
        private final List<e> listeners = new ArrayList<>();
        /**
         * These are the initial-state fields. build never checks them, so any left unset reach
         * their reducers as null.
         */
        private Account account;
        private CountryData countryData;
        private ApiAbTest apiAbTest;
        private DeviceId deviceId;
        private GameStateData gameStateData;
        private BalanceState balanceState;
        private LiveReportState liveReportState;
        private Products products;
        private FirestoreUser firestoreUser;
        private FirestoreSettings firestoreSettings;
        private ActivitiesProductList activitiesProductList;
        private SocialData socialData;
        private PrivilegeData privilegeData;
        private SensitiveWords sensitiveWords;
        private FirestoreTasks firestoreTasks;
        private VoiceTagResponse voiceTag;
        private UserExperience userExperience;
        private KeyStore keyStore;
        private FirestoreHeadLines firestoreHeadLines;
        private StartPages startPages;
        private VideoCallDocument videoCallDocument;
        private FirestoreFlyComments firestoreFlyComments;
        private GameStateCatalogLoad gameStateCatalogLoad;
        private VideoInfo videoInfo;
        private GameDataState gameDataState;
        /**
         * These are the module fields. build throws if any of these 25 is still null.
         */
        private AccountActions accountActions;
        private CountryActions countryActions;
        private ApiAbTestActions apiAbTestActions;
        private DeviceIdModule deviceIdModule;
        private GameStateReducer gameStateReducer;
        private LiveBalanceStateReducer liveBalanceStateReducer;
        private StoreBinder liveReportStateReducer;
        private ProductsReducer productsActions;
        private UserStoreActions userStoreActions;
        private FirestoreSettingsReducer firestoreSettingsReducer;
        private live.stream.audio.voice.chat.cuddle.data.store.gamedata.ActivitiesProductReducer activitiesProductReducer;
        private SocialDataReducer socialDataReducer;
        private PrivilegeDataReducer privilegeDataReducer;
        private SensitiveWordsReducer sensitiveWordsReducer;
        private FirestoreTasksReducer firestoreTasksReducer;
        private VoiceTagReducer voiceTagActions;
        private UserExperienceReducer userExperienceReducer;
        private KeyStoreActions keyStoreActions;
        private FirestoreHeadLineReducer firestoreHeadLinesReducer;
        private StartPagesReducer startPagesActions;
        private FirestoreVideoChatReducer firestoreVideoChatReducer;
        private FirestoreFlyCommentReducer firestoreFlyCommentReducer;
        private GameStateCatalogData gameStateCatalogData;
        private VideoInfoReducer videoInfoReducer;
        private GameDataReducer gameDataReducer;

        private Builder() {
        }

        /**
         * Appends without checking for null or duplicates. A middleware added twice receives
         * a(...) twice in the constructor loop.
         */
        public StoreComponent.Builder addListener(e middleware) {
            listeners.add(middleware);
            return this;
        }

        /**
         * The one-argument setters replace only the module object and leave any state already set.
         * For example, setAccount(a1, acc) followed by setAccountReducer(a2) builds with acc and
         * a2.
         */
        public StoreComponent.Builder setAccountReducer(AccountActions accountActions) {
            this.accountActions = accountActions;
            return this;
        }

        public StoreComponent.Builder setCountryReducer(CountryActions countryActions) {
            this.countryActions = countryActions;
            return this;
        }

        public StoreComponent.Builder setApiAbTestReducer(ApiAbTestActions apiAbTestActions) {
            this.apiAbTestActions = apiAbTestActions;
            return this;
        }

        /**
         * This stores into deviceIdModule, the field build checks under the DeviceIdReducer
         * message.
         */
        public StoreComponent.Builder setDeviceIdModule(DeviceIdModule deviceIdModule) {
            this.deviceIdModule = deviceIdModule;
            return this;
        }

        public StoreComponent.Builder setGameStateReducer(GameStateReducer gameStateReducer) {
            this.gameStateReducer = gameStateReducer;
            return this;
        }

        /**
         * The parameter name differs from the field; the value lands in liveBalanceStateReducer,
         * which is the field build checks for this slice.
         */
        public StoreComponent.Builder setLiveBalanceStateReducer(LiveBalanceStateReducer gameCodeGoogleBalanceReducer) {
            this.liveBalanceStateReducer = gameCodeGoogleBalanceReducer;
            return this;
        }

        /**
         * A StoreBinder is accepted here as the module for the live-report slice.
         */
        public StoreComponent.Builder setLiveReportStateReducer(StoreBinder liveSystemMessageReducer) {
            this.liveReportStateReducer = liveSystemMessageReducer;
            return this;
        }

        /**
         * This stores into productsActions, not a field named productsReducer.
         */
        public StoreComponent.Builder setProductsReducer(ProductsReducer productsReducer) {
            this.productsActions = productsReducer;
            return this;
        }

        /**
         * This stores into userStoreActions.
         */
        public StoreComponent.Builder setFirestoreUserReducer(UserStoreActions firestoreUserReducerActions) {
            this.userStoreActions = firestoreUserReducerActions;
            return this;
        }

        public StoreComponent.Builder setFirestoreSettingsReducer(FirestoreSettingsReducer settingsReducer) {
            this.firestoreSettingsReducer = settingsReducer;
            return this;
        }

        public StoreComponent.Builder setActivitiesProductReducer(live.stream.audio.voice.chat.cuddle.data.store.gamedata.ActivitiesProductReducer activitiesProductReducer) {
            this.activitiesProductReducer = activitiesProductReducer;
            return this;
        }

        public StoreComponent.Builder setSocialDataReducer(SocialDataReducer socialDataReducer) {
            this.socialDataReducer = socialDataReducer;
            return this;
        }

        public StoreComponent.Builder setPrivilegeDataReducer(PrivilegeDataReducer privilegeDataReducer) {
            this.privilegeDataReducer = privilegeDataReducer;
            return this;
        }

        public StoreComponent.Builder setSensitiveWordsReducer(SensitiveWordsReducer sensitiveWordsReducer) {
            this.sensitiveWordsReducer = sensitiveWordsReducer;
            return this;
        }

        public StoreComponent.Builder setFirestoreTasksReducer(FirestoreTasksReducer firestoreTasksReducer) {
            this.firestoreTasksReducer = firestoreTasksReducer;
            return this;
        }

        /**
         * This fills voiceTagActions.
         */
        public StoreComponent.Builder setVoiceTagActions(VoiceTagReducer voiceTagActions) {
            this.voiceTagActions = voiceTagActions;
            return this;
        }

        public StoreComponent.Builder setUserExperienceReducer(UserExperienceReducer userExperienceReducer) {
            this.userExperienceReducer = userExperienceReducer;
            return this;
        }

        /**
         * This fills keyStoreActions.
         */
        public StoreComponent.Builder setKeyStoreActions(KeyStoreActions keyStoreActions) {
            this.keyStoreActions = keyStoreActions;
            return this;
        }

        public StoreComponent.Builder setFirestoreHeadLineReducer(FirestoreHeadLineReducer firestoreHeadLinesReducer) {
            this.firestoreHeadLinesReducer = firestoreHeadLinesReducer;
            return this;
        }

        /**
         * This fills startPagesActions.
         */
        public StoreComponent.Builder setStartPagesActions(StartPagesReducer startPagesActions) {
            this.startPagesActions = startPagesActions;
            return this;
        }

        public StoreComponent.Builder setFirestoreVideoChatReducer(FirestoreVideoChatReducer firestoreVideoChatReducer) {
            this.firestoreVideoChatReducer = firestoreVideoChatReducer;
            return this;
        }

        public StoreComponent.Builder setFirestoreFlyCommentReducer(FirestoreFlyCommentReducer firestoreFlyCommentReducer) {
            this.firestoreFlyCommentReducer = firestoreFlyCommentReducer;
            return this;
        }

        /**
         * GameStateCatalogData is the module of the loc slice, so build needs this call or
         * setGameStateCatalog. The GameStateCatalogLoad state is set only by setGameStateCatalog.
         */
        public StoreComponent.Builder setGameStateCatalogData(GameStateCatalogData gameStateCatalogData) {
            this.gameStateCatalogData = gameStateCatalogData;
            return this;
        }

        public StoreComponent.Builder setVideoInfoReducer(VideoInfoReducer videoInfoReducer) {
            this.videoInfoReducer = videoInfoReducer;
            return this;
        }

        public StoreComponent.Builder setGameDataReducer(GameDataReducer gameDataReducer) {
            this.gameDataReducer = gameDataReducer;
            return this;
        }

        /**
         * Each two-argument setter stores the state first and then delegates to the one-argument
         * setter for the module, so it also returns this. Passing a null module is not rejected
         * here; build fails on it later.
         */
        public StoreComponent.Builder setAccount(AccountActions accountActions, Account account) {
            this.account = account;
            return this.setAccountReducer(accountActions);
        }

        public StoreComponent.Builder setCountry(CountryActions countryActions, CountryData countryData) {
            this.countryData = countryData;
            return this.setCountryReducer(countryActions);
        }

        public StoreComponent.Builder setApiAbTest(ApiAbTestActions apiAbTestActions, ApiAbTest apiAbTest) {
            this.apiAbTest = apiAbTest;
            return this.setApiAbTestReducer(apiAbTestActions);
        }

        public StoreComponent.Builder setDeviceId(DeviceIdModule deviceIdModule, DeviceId deviceId) {
            this.deviceId = deviceId;
            return this.setDeviceIdModule(deviceIdModule);
        }

        public StoreComponent.Builder setGameStateData(GameStateReducer gameStateReducer, GameStateData gameStateData) {
            this.gameStateData = gameStateData;
            return this.setGameStateReducer(gameStateReducer);
        }

        public StoreComponent.Builder setLiveBalance(LiveBalanceStateReducer gameCodeGoogleBalanceReducer, BalanceState balanceState) {
            this.balanceState = balanceState;
            return this.setLiveBalanceStateReducer(gameCodeGoogleBalanceReducer);
        }

        public StoreComponent.Builder setLiveReport(StoreBinder liveSystemMessageReducer, LiveReportState liveReportState) {
            this.liveReportState = liveReportState;
            return this.setLiveReportStateReducer(liveSystemMessageReducer);
        }

        public StoreComponent.Builder setProducts(ProductsReducer productsReducer, Products products) {
            this.products = products;
            return this.setProductsReducer(productsReducer);
        }

        public StoreComponent.Builder setFirestoreUser(UserStoreActions firestoreUserReducerActions, FirestoreUser firestoreUser) {
            this.firestoreUser = firestoreUser;
            return this.setFirestoreUserReducer(firestoreUserReducerActions);
        }

        public StoreComponent.Builder setFirestoreSettings(FirestoreSettingsReducer settingsReducer, FirestoreSettings firestoreSettings) {
            this.firestoreSettings = firestoreSettings;
            return this.setFirestoreSettingsReducer(settingsReducer);
        }

        /**
         * This takes the gamedata module type, written fully qualified because the store class in
         * this package has the same simple name.
         */
        public StoreComponent.Builder setActivitiesProducts(live.stream.audio.voice.chat.cuddle.data.store.gamedata.ActivitiesProductReducer activitiesProductReducer, ActivitiesProductList activitiesProductList) {
            this.activitiesProductList = activitiesProductList;
            return this.setActivitiesProductReducer(activitiesProductReducer);
        }

        public StoreComponent.Builder setSocialData(SocialDataReducer socialDataReducer, SocialData socialData) {
            this.socialData = socialData;
            return this.setSocialDataReducer(socialDataReducer);
        }

        public StoreComponent.Builder setPrivilegeData(PrivilegeDataReducer privilegeDataReducer, PrivilegeData privilegeData) {
            this.privilegeData = privilegeData;
            return this.setPrivilegeDataReducer(privilegeDataReducer);
        }

        public StoreComponent.Builder setSensitiveWords(SensitiveWordsReducer sensitiveWordsReducer, SensitiveWords sensitiveWords) {
            this.sensitiveWords = sensitiveWords;
            return this.setSensitiveWordsReducer(sensitiveWordsReducer);
        }

        public StoreComponent.Builder setFirestoreTasks(FirestoreTasksReducer firestoreTasksReducer, FirestoreTasks firestoreTasks) {
            this.firestoreTasks = firestoreTasks;
            return this.setFirestoreTasksReducer(firestoreTasksReducer);
        }

        public StoreComponent.Builder setVoiceTag(VoiceTagReducer voiceTagActions, VoiceTagResponse voiceTag) {
            this.voiceTag = voiceTag;
            return this.setVoiceTagActions(voiceTagActions);
        }

        public StoreComponent.Builder setUserExperience(UserExperienceReducer userExperienceReducer, UserExperience userExperience) {
            this.userExperience = userExperience;
            return this.setUserExperienceReducer(userExperienceReducer);
        }

        public StoreComponent.Builder setKeyStore(KeyStoreActions keyStoreActions, KeyStore keyStore) {
            this.keyStore = keyStore;
            return this.setKeyStoreActions(keyStoreActions);
        }

        public StoreComponent.Builder setFirestoreHeadLines(FirestoreHeadLineReducer firestoreHeadLinesReducer, FirestoreHeadLines firestoreHeadLines) {
            this.firestoreHeadLines = firestoreHeadLines;
            return this.setFirestoreHeadLineReducer(firestoreHeadLinesReducer);
        }

        public StoreComponent.Builder setStartPages(StartPagesReducer startPagesActions, StartPages startPages) {
            this.startPages = startPages;
            return this.setStartPagesActions(startPagesActions);
        }

        /**
         * The module parameter has a different name, but it lands in firestoreVideoChatReducer.
         */
        public StoreComponent.Builder setFirestoreVideoChat(FirestoreVideoChatReducer firestoredocumentsReducer, VideoCallDocument videoCallDocument) {
            this.videoCallDocument = videoCallDocument;
            return this.setFirestoreVideoChatReducer(firestoredocumentsReducer);
        }

        public StoreComponent.Builder setFlyComments(FirestoreFlyCommentReducer firestoreFlyCommentReducer, FirestoreFlyComments firestoreFlyComments) {
            this.firestoreFlyComments = firestoreFlyComments;
            return this.setFirestoreFlyCommentReducer(firestoreFlyCommentReducer);
        }

        /**
         * Despite the names, GameStateCatalogData is the module here and GameStateCatalogLoad
         * becomes the loc slice's initial state.
         */
        public StoreComponent.Builder setGameStateCatalog(GameStateCatalogData gameStateCatalogData, GameStateCatalogLoad gameStateCatalogLoad) {
            this.gameStateCatalogLoad = gameStateCatalogLoad;
            return this.setGameStateCatalogData(gameStateCatalogData);
        }

        public StoreComponent.Builder setVideoInfo(VideoInfoReducer videoInfoReducer, VideoInfo videoInfo) {
            this.videoInfo = videoInfo;
            return this.setVideoInfoReducer(videoInfoReducer);
        }

        public StoreComponent.Builder setGameData(GameDataReducer gameDataReducer, GameDataState gameDataState) {
            this.gameDataState = gameDataState;
            return this.setGameDataReducer(gameDataReducer);
        }

        /**
         * Checks the 25 module fields in a fixed order and throws on the first null one, so a
         * builder missing several reports only the earliest. For example, with every module set
         * except voiceTagActions and keyStoreActions, the first fifteen checks pass and the
         * exception names VoiceTagReducer.
         */
        public StoreComponent build() {
            if (accountActions == null) {
                throw new NotInitializedException("AccountReducer has not been initialized.");
            }
            if (countryActions == null) {
                throw new NotInitializedException("CountryReducer has not been initialized.");
            }
            if (apiAbTestActions == null) {
                throw new NotInitializedException("ApiAbTestReducer has not been initialized.");
            }
            if (deviceIdModule == null) {
                throw new NotInitializedException("DeviceIdReducer has not been initialized.");
            }
            if (gameStateReducer == null) {
                // The message names PurchasesListStateReducer even though the checked field is
                // gameStateReducer.
                throw new NotInitializedException("PurchasesListStateReducer has not been initialized.");
            }
            if (liveBalanceStateReducer == null) {
                throw new NotInitializedException("LiveBalanceStateReducer has not been initialized.");
            }
            if (liveReportStateReducer == null) {
                // This slice's module is a StoreBinder, but the message still calls it
                // LiveReportStateReducer.
                throw new NotInitializedException("LiveReportStateReducer has not been initialized.");
            }
            if (productsActions == null) {
                throw new NotInitializedException("ProductsReducer has not been initialized.");
            }
            if (userStoreActions == null) {
                // A missing userStoreActions is reported as FirestoreUserReducer.
                throw new NotInitializedException("FirestoreUserReducer has not been initialized.");
            }
            if (firestoreSettingsReducer == null) {
                throw new NotInitializedException("FirestoreSettingsReducer has not been initialized.");
            }
            if (activitiesProductReducer == null) {
                throw new NotInitializedException("ActivitiesProductReducer has not been initialized.");
            }
            if (socialDataReducer == null) {
                throw new NotInitializedException("SocialDataReducer has not been initialized.");
            }
            if (privilegeDataReducer == null) {
                throw new NotInitializedException("PrivilegeDataReducer has not been initialized.");
            }
            if (sensitiveWordsReducer == null) {
                throw new NotInitializedException("SensitiveWordsReducer has not been initialized.");
            }
            if (firestoreTasksReducer == null) {
                throw new NotInitializedException("FirestoreTasksReducer has not been initialized.");
            }
            if (voiceTagActions == null) {
                throw new NotInitializedException("VoiceTagReducer has not been initialized.");
            }
            if (userExperienceReducer == null) {
                throw new NotInitializedException("UserExperienceReducer has not been initialized.");
            }
            if (keyStoreActions == null) {
                // A missing keyStoreActions is reported as DisTimeReducer, the class that keeps
                // the KeyStore slice.
                throw new NotInitializedException("DisTimeReducer has not been initialized.");
            }
            if (firestoreHeadLinesReducer == null) {
                throw new NotInitializedException("FirestoreHeadLineReducer has not been initialized.");
            }
            if (startPagesActions == null) {
                // A missing startPagesActions is reported as StartPageReducer.
                throw new NotInitializedException("StartPageReducer has not been initialized.");
            }
            if (firestoreVideoChatReducer == null) {
                throw new NotInitializedException("FirestoreVideoChatReducer has not been initialized.");
            }
            if (firestoreFlyCommentReducer == null) {
                throw new NotInitializedException("FirestoreFlyCommentReducer has not been initialized.");
            }
            if (gameStateCatalogData == null) {
                // A missing gameStateCatalogData is reported as LocReducer, the slice held in the
                // locReducer field.
                throw new NotInitializedException("LocReducer has not been initialized.");
            }
            if (videoInfoReducer == null) {
                throw new NotInitializedException("VideoInfoReducer has not been initialized.");
            }
            if (gameDataReducer == null) {
                throw new NotInitializedException("GameDataReducer has not been initialized.");
            }
            // The builder passes itself rather than a copy. Calling build again creates new
            // reducer objects over the same state and module instances, and every listener
            // receives a(...) once more for the second component.
            return new StoreComponent(this);
        }
    }
}
