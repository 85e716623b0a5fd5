package live.stream.audio.voice.chat.cuddle.injection.component;

import dagger.internal.Preconditions;
import live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector2;
import live.stream.audio.voice.chat.cuddle.ui.base.BaseLifecycleFragmentInjector;
import live.stream.audio.voice.chat.cuddle.ui.base.BaseRxDialogFragmentInjector;
import live.stream.audio.voice.chat.cuddle.ui.gift.GiftDialogFragment;
import live.stream.audio.voice.chat.cuddle.ui.gift.GiftDialogInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.FlyCommentAdapter;
import live.stream.audio.voice.chat.cuddle.ui.live.ListeningUsersAdapter;
import live.stream.audio.voice.chat.cuddle.ui.live.ListeningUsersAdapterFactory;
import live.stream.audio.voice.chat.cuddle.ui.live.ListeningUsersAdapterInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.ListeningUsersDialogFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.ListeningUsersFragmentInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.BroadcasterFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveControllerInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.VoiceCallListAdapter;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.VoiceCallListAdapterFactory;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.VoiceCallListAdapterInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.VoiceCallListDialogFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.LiveBottomMenuAdapter;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.LiveBottomMenuAdapterFactory;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.LiveBottomMenuAdapterInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.LiveClosedFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.LiveCloseAdapterFactory;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.LiveListenerCloseInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.LiveMenuInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.LiveStatusInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.RoomMemberAdapterFactory;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.RoomMenuDialogFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.VoiceCallFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.msg.MsgAdapterFactory;
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.MultiHostCallListAdapter;
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.MultiHostCallListAdapterFactory;
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.MultiHostCallListAdapterInjector;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

/**
 * This component supplies fragments, dialogs and adapters with dependencies taken from the
 * ApplicationComponent held in module. It can be built only through Builder.
 */
public final class DaggerAppComponent implements ConfigPersistentComponent {
  /**
   * This field must be non-null before any inject method runs, since every method dereferences it.
   * Builder.build refuses to create the component while its own copy is still null.
   */
  private ApplicationComponent module;

  /**
   * The constructor is private, so only code inside DaggerAppComponent can create a Builder.
   */
  public static final class Builder {
    private ApplicationComponent module;

    private Builder() {
    }

    public Builder setModule(ApplicationComponent applicationComponent) {
      // A null argument throws NullPointerException here, at the setter call, rather than later in
      // build. Calling setModule again replaces the earlier value.
      this.module = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public ConfigPersistentComponent build() {
      // build fails with IllegalStateException if setModule was never called. The message names
      // ApplicationComponent by its canonical class name.
      if (module == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // Every call to build returns a new component instance.
      return new DaggerAppComponent(this);
    }
  }

  /**
   * This is a non-static inner class, so every inject method reads the enclosing component's
   * module field at call time. Nothing is cached here. Whether two injections share an object
   * depends only on what each module method returns.
   */
  private final class InjectorImpl implements FragmentComponent {

    /**
     * Base-class members are set before the LiveClosedFragment members. Each checkNotNull throws
     * NullPointerException as soon as a provider returns null. Any members set before that point
     * stay set on the instance, and the exception propagates without the instance being returned.
     */
    private LiveClosedFragment injectListener(LiveClosedFragment instance) {
      BaseLifecycleFragmentInjector.injectEventLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectHttpClient(instance, Preconditions.checkNotNull(module.commonOkHttpClient(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      // module.multimediaStore() is called a second time rather than reusing the value from the
      // base-class step. Both fields hold the same object only if ApplicationComponent returns the
      // same instance on each call.
      LiveListenerCloseInjector.setStore(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      // A new GlideLoadCoverUtils is created on every injection, so injected objects never share
      // one through this class.
      LiveListenerCloseInjector.setGlide(instance, new GlideLoadCoverUtils());
      LiveListenerCloseInjector.setLocal(instance, Preconditions.checkNotNull(module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
      LiveListenerCloseInjector.setLiveDataManager(instance, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      LiveListenerCloseInjector.setLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      // The close adapter is created by its factory and passed through injectLiveCloseAdapter
      // before the fragment receives it. Each LiveClosedFragment therefore gets its own adapter.
      LiveListenerCloseInjector.setCloseAdapter(instance, injectLiveCloseAdapter(LiveCloseAdapterFactory.createInstance()));
      LiveListenerCloseInjector.setStoreHelper(instance, Preconditions.checkNotNull(module.storeHelper(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * This takes the same eight dependencies, from the same module methods, as
     * injectMultiHostCallListAdapter. The image loader and the SingleClickUtil are fresh per
     * adapter.
     */
    private VoiceCallListAdapter injectVoiceCallListAdapter(VoiceCallListAdapter instance) {
      VoiceCallListAdapterInjector.injectStore(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      VoiceCallListAdapterInjector.injectImageLoader(instance, new GlideLoadCoverUtils());
      VoiceCallListAdapterInjector.injectChatEngine(instance, Preconditions.checkNotNull(module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      VoiceCallListAdapterInjector.injectPreferences(instance, Preconditions.checkNotNull(module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
      VoiceCallListAdapterInjector.injectUiHelper(instance, new SingleClickUtil());
      VoiceCallListAdapterInjector.injectLiveDataManager(instance, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      VoiceCallListAdapterInjector.injectLocalStorage(instance, Preconditions.checkNotNull(module.locationHelper(), "Cannot return null from a non-@Nullable component method"));
      VoiceCallListAdapterInjector.injectSettingsStore(instance, Preconditions.checkNotNull(module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private MultiHostCallListAdapter injectMultiHostCallListAdapter(
        MultiHostCallListAdapter instance) {
      MultiHostCallListAdapterInjector.injectStore(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      MultiHostCallListAdapterInjector.injectImageLoader(instance, new GlideLoadCoverUtils());
      MultiHostCallListAdapterInjector.injectChatEngine(instance, Preconditions.checkNotNull(module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      MultiHostCallListAdapterInjector.injectPreferences(instance, Preconditions.checkNotNull(module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
      MultiHostCallListAdapterInjector.injectUiHelper(instance, new SingleClickUtil());
      MultiHostCallListAdapterInjector.injectLiveDataManager(instance, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      MultiHostCallListAdapterInjector.injectLocalStorage(instance, Preconditions.checkNotNull(module.locationHelper(), "Cannot return null from a non-@Nullable component method"));
      MultiHostCallListAdapterInjector.injectSettingsStore(instance, Preconditions.checkNotNull(module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base-class members are set first, followed by the LiveRoomInjector members. The four nested
     * adapters are created and injected inline. As a result, every BroadcasterFragment gets its
     * own message, room member, voice call list and multi-host call list adapters.
     */
    private BroadcasterFragment injectBroadcaster(BroadcasterFragment instance) {
      BaseLifecycleFragmentInjector.injectEventLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectHttpClient(instance, Preconditions.checkNotNull(module.commonOkHttpClient(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveRoomInjector.injectStore(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveRoomInjector.injectLiveDataManager(instance, Preconditions.checkNotNull(module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveRoomInjector.injectRemoteConfig(instance, Preconditions.checkNotNull(module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveRoomInjector.injectChatEngine(instance, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveRoomInjector.injectFeedStore(instance, Preconditions.checkNotNull(module.dataManager(), "Cannot return null from a non-@Nullable component method"));
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveRoomInjector.injectPreferences(instance, Preconditions.checkNotNull(module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveRoomInjector.injectLocalStorage(instance, Preconditions.checkNotNull(module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      // The factory result goes through injectMsgAdapter before it is assigned, so the fragment
      // never sees an uninjected adapter.
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveRoomInjector.injectMsgAdapter(instance, injectMsgAdapter(MsgAdapterFactory.newAdapter()));
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveRoomInjector.injectRoomMemberAdapter(instance, injectRoomMemberAdapter(RoomMemberAdapterFactory.createInstance()));
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveRoomInjector.injectGlideLoadCoverUtils(instance, new GlideLoadCoverUtils());
      // This adapter is fully injected, module lookups included, before the fragment receives it.
      // A null from any of its providers aborts the whole fragment injection.
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveRoomInjector.injectVoiceCallListAdapter(instance, injectVoiceCallListAdapter(VoiceCallListAdapterFactory.newAdapter()));
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveRoomInjector.injectMultiHostCallListAdapter(instance, injectMultiHostCallListAdapter(MultiHostCallListAdapterFactory.newAdapter()));
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveRoomInjector.injectAdjustTracker(instance, new SingleClickUtil());
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveRoomInjector.injectEventTracker(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveRoomInjector.injectDataManagerCore(instance, Preconditions.checkNotNull(module.dataManagerCore(), "Cannot return null from a non-@Nullable component method"));
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveRoomInjector.injectRaterHelper(instance, Preconditions.checkNotNull(module.appRaterNew(), "Cannot return null from a non-@Nullable component method"));
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveRoomInjector.injectLocationHelper(instance, Preconditions.checkNotNull(module.locationHelper(), "Cannot return null from a non-@Nullable component method"));
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveRoomInjector.injectAdjustEventLogger(instance, Preconditions.checkNotNull(module.adjustEventLogger(), "Cannot return null from a non-@Nullable component method"));
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveRoomInjector.injectFireStoreHelper(instance, Preconditions.checkNotNull(module.fireStoreHelper(), "Cannot return null from a non-@Nullable component method"));
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveRoomInjector.injectStoreHelper(instance, Preconditions.checkNotNull(module.storeHelper(), "Cannot return null from a non-@Nullable component method"));
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveRoomInjector.injectJumpRouter(instance, Preconditions.checkNotNull(module.jumpRouter(), "Cannot return null from a non-@Nullable component method"));
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveRoomInjector.injectWebGameController(instance, Preconditions.checkNotNull(module.webGameTaskQueue(), "Cannot return null from a non-@Nullable component method"));
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveRoomInjector.injectSettingsStore(instance, Preconditions.checkNotNull(module.settingsStore(), "Cannot return null from a non-@Nullable component method"));
      // This is the only value in this class passed without checkNotNull, so a null from
      // provideDebug reaches the fragment unchanged instead of failing here.
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveRoomInjector.injectDebug(instance, module.provideDebug());
      // FlyCommentAdapter is created directly, without a factory or an inject method, so it gets
      // no members from this class.
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveRoomInjector.injectFlyCommentAdapter(instance, new FlyCommentAdapter());
      return instance;
    }

    /**
     * This sets five members, two of them from new instances, so each adapter has its own image
     * loader and SingleClickUtil.
     */
    private ListeningUsersAdapter injectListeningUsersAdapter(ListeningUsersAdapter instance) {
      ListeningUsersAdapterInjector.injectUserStore(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      ListeningUsersAdapterInjector.injectImageLoader(instance, new GlideLoadCoverUtils());
      ListeningUsersAdapterInjector.injectChatEngine(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      ListeningUsersAdapterInjector.injectUiHelper(instance, new SingleClickUtil());
      ListeningUsersAdapterInjector.injectJumpRouter(instance, Preconditions.checkNotNull(module.jumpRouter(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * The members from BaseActivityInjector2 are set before the ListeningUsersFragmentInjector
     * members.
     */
    private ListeningUsersDialogFragment injectCoinPage(ListeningUsersDialogFragment instance) {
      BaseActivityInjector2.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector2.injectPreferencesHelper(instance, Preconditions.checkNotNull(module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      ListeningUsersFragmentInjector.injectUserStore(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      ListeningUsersFragmentInjector.injectDataManager(instance, Preconditions.checkNotNull(module.dataManager(), "Cannot return null from a non-@Nullable component method"));
      ListeningUsersFragmentInjector.injectLogger(instance, new SingleClickUtil());
      ListeningUsersFragmentInjector.injectEventLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      // The listening users adapter is created and injected before the fragment receives it. One
      // injection creates exactly one adapter.
      ListeningUsersFragmentInjector.injectAdapter(instance, injectListeningUsersAdapter(ListeningUsersAdapterFactory.newAdapter()));
      return instance;
    }

    /**
     * This follows the same pattern as the other dialog fragments: base logger and preferences
     * first, then the members from LiveControllerInjector.
     */
    private VoiceCallListDialogFragment injectBroadcasterView(
        VoiceCallListDialogFragment instance) {
      BaseActivityInjector2.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector2.injectPreferencesHelper(instance, Preconditions.checkNotNull(module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      LiveControllerInjector.injectStore(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      LiveControllerInjector.injectDataManager(instance, Preconditions.checkNotNull(module.dataManager(), "Cannot return null from a non-@Nullable component method"));
      LiveControllerInjector.injectEngine(instance, new SingleClickUtil());
      LiveControllerInjector.injectEventLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      LiveControllerInjector.injectLocalStorage(instance, Preconditions.checkNotNull(module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
      LiveControllerInjector.injectLiveDataManager(instance, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * The four base-class members are set first, followed by the members from LiveStatusInjector.
     * The GlideLoadCoverUtils and the SingleClickUtil are new per fragment.
     */
    private VoiceCallFragment injectListenerPanel(VoiceCallFragment instance) {
      BaseLifecycleFragmentInjector.injectEventLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectHttpClient(instance, Preconditions.checkNotNull(module.commonOkHttpClient(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      LiveStatusInjector.setLocal(instance, Preconditions.checkNotNull(module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
      LiveStatusInjector.setGlide(instance, new GlideLoadCoverUtils());
      LiveStatusInjector.setLiveManager(instance, Preconditions.checkNotNull(module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      LiveStatusInjector.setAdjust(instance, new SingleClickUtil());
      LiveStatusInjector.setEventLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      LiveStatusInjector.setAdjustEventLogger(instance, Preconditions.checkNotNull(module.adjustEventLogger(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * module.multimediaStore() is called twice, once for the base account manager and once for the
     * gift dialog's own field. The two fields refer to one object only if the module returns the
     * same instance.
     */
    private GiftDialogFragment injectGiftDialog(GiftDialogFragment instance) {
      BaseRxDialogFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseRxDialogFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      GiftDialogInjector.injectLocationHelper(instance, Preconditions.checkNotNull(module.locationHelper(), "Cannot return null from a non-@Nullable component method"));
      GiftDialogInjector.injectMultimediaStore(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      GiftDialogInjector.injectLiveDataManager(instance, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      GiftDialogInjector.injectSingleClickUtil(instance, new SingleClickUtil());
      GiftDialogInjector.injectEventLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      GiftDialogInjector.injectPreferencesManager(instance, Preconditions.checkNotNull(module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
      GiftDialogInjector.injectGlideLoadCoverUtils(instance, new GlideLoadCoverUtils());
      GiftDialogInjector.injectRemoteConfig(instance, Preconditions.checkNotNull(module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * The only member is a fresh SingleClickUtil, so this method never touches module and cannot
     * fail on a null provider.
     */
    private LiveBottomMenuAdapter injectLiveBottomMenuAdapter(LiveBottomMenuAdapter instance) {
      LiveBottomMenuAdapterInjector.setUiHelper(instance, new SingleClickUtil());
      return instance;
    }

    /**
     * Base members are set first, then the menu members. The bottom menu adapter is built and
     * injected per dialog, so dialogs never share one.
     */
    private RoomMenuDialogFragment injectRoomMenuDialog(RoomMenuDialogFragment instance) {
      BaseActivityInjector2.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector2.injectPreferencesHelper(instance, Preconditions.checkNotNull(module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      LiveMenuInjector.setStore(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      LiveMenuInjector.setDataManager(instance, Preconditions.checkNotNull(module.dataManager(), "Cannot return null from a non-@Nullable component method"));
      LiveMenuInjector.setEngine(instance, new SingleClickUtil());
      LiveMenuInjector.setEventLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      LiveMenuInjector.setGlide(instance, new GlideLoadCoverUtils());
      LiveMenuInjector.setLiveDataManager(instance, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      LiveMenuInjector.setBottomMenu(instance, injectLiveBottomMenuAdapter(LiveBottomMenuAdapterFactory.createInstance()));
      return instance;
    }
  }
}
