// Parts of DaggerAppComponent.java that name classes not in the build yet (excluded-sources.txt); each
// part goes back into it, under the class named on its //@@ line, once they build.
// Not compiled (on the excluded list).
//@@ imports
import live.stream.audio.voice.chat.cuddle.ui.gift.GiftCallbacks;
import live.stream.audio.voice.chat.cuddle.ui.gift.GiftCallbacksInjector;
import live.stream.audio.voice.chat.cuddle.ui.gift.GiftDialog;
import live.stream.audio.voice.chat.cuddle.ui.gift.GiftFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.GameEntranceAdapterFactory;
import live.stream.audio.voice.chat.cuddle.ui.live.GameEntranceDialog;
import live.stream.audio.voice.chat.cuddle.ui.live.GameEntranceHolderInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.dialog.LiveDialogFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.dialog.LiveDialogFragmentMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.ListenerDataInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.ListenerDialog;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.ListenerMenuDialogFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.ListenerMenuDialogFragmentMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.pk.LivePkItemFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.pk.LivePkScreen;
import live.stream.audio.voice.chat.cuddle.ui.live.pk.LivePkScreenInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.pk.LivePkSessionInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.webgame.WebGameFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.webgame.WebGameMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.webgame.WebGamePageFactory;
import live.stream.audio.voice.chat.cuddle.ui.live.webgame.WebViewGameJsInterface;
import live.stream.audio.voice.chat.cuddle.ui.web.WebPageMembersInjector;
import live.stream.audio.voice.chat.cuddle.vivi.ui.matchvideo.DiscountProductDialog;
import live.stream.audio.voice.chat.cuddle.vivi.ui.matchvideo.DiscountProductDialogInjector;
import live.stream.audio.voice.chat.cuddle.vivi.ui.personprofile.ProfileVideoAdapter_MembersInjector;
import live.stream.audio.voice.chat.cuddle.vivi.ui.recommendcoin.RecommendCoinDialog;
import live.stream.audio.voice.chat.cuddle.vivi.ui.videochat.VideoChatDialog;
//@@ InjectorImpl
    private DiscountProductDialog injectDiscountProductDialog(DiscountProductDialog instance) {
      BaseRxDialogFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseRxDialogFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      DiscountProductDialogInjector.injectLiveDataManager(instance, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      DiscountProductDialogInjector.injectAccountManager(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      // Same purchase wiring as the discount product fragment. The instance comes from
      // IapManager.getInstance() and skips the module null check.
      DiscountProductDialogInjector.injectInAppPurchase(instance, injectPaymentHelper(IapManager.getInstance()));
      DiscountProductDialogInjector.injectRemoteConfig(instance, Preconditions.checkNotNull(module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      DiscountProductDialogInjector.injectAdjustEventLogger(instance, Preconditions.checkNotNull(module.adjustEventLogger(), "Cannot return null from a non-@Nullable component method"));
      DiscountProductDialogInjector.injectCastBoxEventLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
//@@ InjectorImpl
    /**
     * Only the two base-class fields are set. This fragment has no fields of its own filled here.
     */
    private RecommendCoinDialog injectRecommendCoin(RecommendCoinDialog instance) {
      BaseRxDialogFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseRxDialogFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
//@@ InjectorImpl
    /**
     * Besides the base lifecycle members, the gift dialog is the only dialog here that receives
     * both adjustEventLogger and locationHelper from the module.
     */
    private GiftDialog injectGiftDialog(GiftDialog instance) {
      BaseLifecycleFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectEventLogger(instance, Preconditions.checkNotNull(module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectHttpClient(instance, Preconditions.checkNotNull(module.commonOkHttpClient(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      GiftDialogInjector.injectMultimediaStore(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      GiftDialogInjector.injectLiveDataManager(instance, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      GiftDialogInjector.injectSingleClickUtil(instance, new SingleClickUtil());
      GiftDialogInjector.injectCastBoxEventLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      GiftDialogInjector.injectGlideLoadCoverUtils(instance, new GlideLoadCoverUtils());
      GiftDialogInjector.injectPreferencesManager(instance, Preconditions.checkNotNull(module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
      GiftDialogInjector.injectLiveManager(instance, Preconditions.checkNotNull(module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      GiftDialogInjector.injectAdjustEventLogger(instance, Preconditions.checkNotNull(module.adjustEventLogger(), "Cannot return null from a non-@Nullable component method"));
      GiftDialogInjector.injectLocationHelper(instance, Preconditions.checkNotNull(module.locationHelper(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
//@@ InjectorImpl
    /**
     * Base-class members are injected before the LivePkSessionInjector members. Each dependency is
     * fetched from module again on every call, so the same getter is called more than once here.
     */
    private LivePkItemFragment injectLivePkItem(LivePkItemFragment instance) {
      // A null from a module getter throws NullPointerException with this message. Injection then
      // stops midway, and the fields already set stay set on the instance.
      BaseLifecycleFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectEventLogger(instance, Preconditions.checkNotNull(module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectHttpClient(instance, Preconditions.checkNotNull(module.commonOkHttpClient(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      LivePkSessionInjector.injectUserStore(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      // GlideLoadCoverUtils and SingleClickUtil are created with new on each injection. No two
      // injected instances share one.
      LivePkSessionInjector.injectImageLoader(instance, new GlideLoadCoverUtils());
      LivePkSessionInjector.injectSettingsStore(instance, Preconditions.checkNotNull(module.fireStoreHelper(), "Cannot return null from a non-@Nullable component method"));
      LivePkSessionInjector.injectLiveDataManager(instance, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      LivePkSessionInjector.injectClickUtil(instance, new SingleClickUtil());
      LivePkSessionInjector.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      LivePkSessionInjector.injectToaster(instance, Preconditions.checkNotNull(module.eventBus(), "Cannot return null from a non-@Nullable component method"));
      LivePkSessionInjector.injectLiveManager(instance, Preconditions.checkNotNull(module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      // provideDebug() is the only dependency here passed without a null check.
      LivePkSessionInjector.injectEnabledFlag(instance, module.provideDebug());
      return instance;
    }
//@@ InjectorImpl
        /**
         * LivePkScreen, LivePkSelectTimeDialog, LivePkResultDialog and LivePkRejectedDialog all start
         * from the dialog base, which sets the logger and account manager. Only the extra lines
         * after that differ.
         */
        private LivePkScreen injectLivePkScreen(LivePkScreen instance) {
            BaseRxDialogFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.appEventLogger(), "Cannot return null from a non-@Nullable component method"));
            BaseRxDialogFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
            LivePkScreenInjector.injectLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.appEventLogger(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }
//@@ InjectorImpl
    /**
     * Base fields first, then the web game fields. The page and the debug flag are the two
     * bindings here that do not go through checkNotNull.
     */
    private WebGameFragment injectWebGame(
            WebGameFragment instance) {
      BaseLifecycleFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(
              DaggerAppComponent.this.module.castBoxEventLogger(),
              "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectEventLogger(instance, Preconditions.checkNotNull(
              DaggerAppComponent.this.module.contentEventLogger(),
              "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectHttpClient(instance, Preconditions.checkNotNull(
              DaggerAppComponent.this.module.commonOkHttpClient(),
              "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector
              .injectAccountManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));

      WebGameMembersInjector
              .injectStore(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(),
                      "Cannot return null from a non-@Nullable component method"));

      // A new page from WebGamePageFactory is created and run through the matching inject overload
      // for every fragment injected. Pages are never shared between fragments.
      WebGameMembersInjector.injectPage(instance,
              inject(WebGamePageFactory.newInstance()));
      WebGameMembersInjector.injectLiveDataManager(instance,
              Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(),
                      "Cannot return null from a non-@Nullable component method"));
      WebGameMembersInjector.injectLocalHelper(instance,
              Preconditions.checkNotNull(DaggerAppComponent.this.module.commonOkHttpClient(),
                      "Cannot return null from a non-@Nullable component method"));
      WebGameMembersInjector.injectLiveHelper(instance,
              Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(),
                      "Cannot return null from a non-@Nullable component method"));
      // The task queue comes from the module, so its sharing across fragments depends on the
      // module and not on this method.
      WebGameMembersInjector.injectWebGameHelper(instance,
              Preconditions.checkNotNull(DaggerAppComponent.this.module.webGameTaskQueue(),
                      "Cannot return null from a non-@Nullable component method"));
      WebGameMembersInjector
              .injectLogger(instance,
                      Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(),
                      "Cannot return null from a non-@Nullable component method"));
      // provideDebug() is passed through as returned, without the null check applied to the other
      // bindings.
      WebGameMembersInjector
              .injectEnabled(instance,
                      DaggerAppComponent.this.module.provideDebug());

      return instance;
    }
//@@ InjectorImpl
    /**
     * The JS interface has no base-class injector step, so only the WebPageMembersInjector fields
     * are set.
     */
    private WebViewGameJsInterface inject(
            WebViewGameJsInterface instance) {
      WebPageMembersInjector
              .injectUserStore(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(),
                      "Cannot return null from a non-@Nullable component method"));
      // The IapManager singleton is first passed through injectPaymentHelper and only
      // then stored, so it is never handed over before that call has run.
      WebPageMembersInjector
              .injectBillingManager(instance, injectPaymentHelper(IapManager.getInstance()));
      WebPageMembersInjector
              .injectEngine(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.dataManager(),
                      "Cannot return null from a non-@Nullable component method"));
      WebPageMembersInjector
              .injectLocalHelper(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.commonOkHttpClient(),
                      "Cannot return null from a non-@Nullable component method"));
      WebPageMembersInjector
              .injectLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(),
                      "Cannot return null from a non-@Nullable component method"));
      WebPageMembersInjector
              .injectLiveDataManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(),
                      "Cannot return null from a non-@Nullable component method"));
      WebPageMembersInjector
              .injectLiveEngine(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(),
                      "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
//@@ InjectorImpl
     /**
      * This wires the same fields as GiftBagFragment, in the same order, plus fireStoreHelper at
      * the end.
      */
     private GiftCallbacks injectGiftCallbacks(GiftCallbacks instance) {
    
        
                 BaseLifecycleFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
                 BaseLifecycleFragmentInjector.injectEventLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
                 BaseLifecycleFragmentInjector.injectHttpClient(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.commonOkHttpClient(), "Cannot return null from a non-@Nullable component method"));
                 BaseLifecycleFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
                 GiftCallbacksInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
                 GiftCallbacksInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
                 GiftCallbacksInjector.inject(instance, new SingleClickUtil());
                 GiftCallbacksInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
                 GiftCallbacksInjector.inject(instance, new GlideLoadCoverUtils());
                 GiftCallbacksInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
                 GiftCallbacksInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
                 GiftCallbacksInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.adjustEventLogger(), "Cannot return null from a non-@Nullable component method"));
                 GiftCallbacksInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.locationHelper(), "Cannot return null from a non-@Nullable component method"));
                 // This is the only gift-related injector here that receives fireStoreHelper.
                 GiftCallbacksInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.fireStoreHelper(), "Cannot return null from a non-@Nullable component method"));
    
        return instance;
    }
//@@ InjectorImpl
    /**
     * This is the same layering as the broadcaster menu: bottom-sheet base fields, including
     * the preferences helper, come first, then the listener menu fields. There is no adapter here.
     */
    private ListenerMenuDialogFragment injectListenerMenuDialogFragment(
        ListenerMenuDialogFragment fragment) {
      BaseActivityInjector2.injectLogger(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(),
              "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector2.injectPreferencesHelper(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      ListenerMenuDialogFragmentMembersInjector.inject(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(),
              "Cannot return null from a non-@Nullable component method"));
      ListenerMenuDialogFragmentMembersInjector.inject(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.dataManager(),
              "Cannot return null from a non-@Nullable component method"));
      ListenerMenuDialogFragmentMembersInjector.inject(fragment, new SingleClickUtil());
      ListenerMenuDialogFragmentMembersInjector.inject(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(),
              "Cannot return null from a non-@Nullable component method"));
      ListenerMenuDialogFragmentMembersInjector.inject(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(),
              "Cannot return null from a non-@Nullable component method"));
      ListenerMenuDialogFragmentMembersInjector.inject(fragment, new GlideLoadCoverUtils());
      ListenerMenuDialogFragmentMembersInjector.inject(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesManager(),
              "Cannot return null from a non-@Nullable component method"));
      ListenerMenuDialogFragmentMembersInjector.inject(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.adjustEventLogger(),
              "Cannot return null from a non-@Nullable component method"));
      return fragment;
    }
//@@ InjectorImpl
    /**
     * Only a SingleClickUtil is added beyond the BaseDialog fields, and it is a new instance per
     * dialog.
     */
    private LiveDialogFragment injectLiveDialogFragment(LiveDialogFragment dialog) {
      BaseRxDialogFragmentInjector.injectLogger(dialog,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(),
              "Cannot return null from a non-@Nullable component method"));
      BaseRxDialogFragmentInjector.injectAccountManager(dialog,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(),
              "Cannot return null from a non-@Nullable component method"));
      LiveDialogFragmentMembersInjector.inject(dialog, new SingleClickUtil());
      return dialog;
    }
//@@ InjectorImpl
      /**
       * Fills the listener dialog's own fields through ListenerDataInjector.
       */
      private ListenerDialog injectListenerDialog(ListenerDialog instance) {
        ListenerDataInjector.setStore(instance, dagger.internal.Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
        ListenerDataInjector.setEngine(instance, dagger.internal.Preconditions.checkNotNull(module.dataManager(), "Cannot return null from a non-@Nullable component method"));
        ListenerDataInjector.setClickUtil(instance, new SingleClickUtil());
        ListenerDataInjector.setLogger(instance, dagger.internal.Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
        ListenerDataInjector.setLiveDataManager(instance, dagger.internal.Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
        ListenerDataInjector.setGlide(instance, new GlideLoadCoverUtils());
        ListenerDataInjector.setLocal(instance, dagger.internal.Preconditions.checkNotNull(module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
        ListenerDataInjector.setAdjust(instance, dagger.internal.Preconditions.checkNotNull(module.adjustEventLogger(), "Cannot return null from a non-@Nullable component method"));
        return instance;
      }
//@@ InjectorImpl
      @Override
      public void inject(VideoChatDialog videoChatDialog) {
        injectVideoChatDialog(videoChatDialog);
      }
//@@ InjectorImpl
      @Override
      public void inject(DiscountProductDialog discountProductDialog) {
        injectDiscountProductDialog(discountProductDialog);
      }
//@@ InjectorImpl
      @Override
      public void inject(RecommendCoinDialog recommendCoinDialog) {
        injectRecommendCoin(recommendCoinDialog);
      }
//@@ InjectorImpl
      @Override
      public void inject(GiftFragment giftFragment) {
        injectGift(giftFragment);
      }
//@@ InjectorImpl
      @Override
      public void inject(LivePkItemFragment livePkItem) {
        injectLivePkItem(livePkItem);
      }
//@@ InjectorImpl
      @Override
      public void inject(LivePkScreen livePkScreen) {
        injectLivePkScreen(livePkScreen);
      }
//@@ InjectorImpl
      @Override
      public void inject(WebGameFragment webGame) {
        injectWebGame(webGame);
      }
//@@ InjectorImpl
      @Override
      public void inject(GiftCallbacks giftCallbacks) {
        injectGiftCallbacks(giftCallbacks);
      }
//@@ InjectorImpl
      @Override
      public void inject(ListenerDialog listenerDialog) {
        injectListenerDialog(listenerDialog);
      }
//@@ InjectorImpl
      @Override
      public void inject(GameEntranceDialog gameEntranceDialog) {
        injectGameEntrance(gameEntranceDialog);
      }
//@@ InjectorImpl
    private GameEntranceDialog injectGameEntrance(GameEntranceDialog instance) {
      BaseRxDialogFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseRxDialogFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      // The context for this adapter comes from fragmentModule through
      // ProvidersModule, not from module. The adapter is therefore tied to the
      // activity binding this injector holds. A null result fails with the "@Provides method"
      // message, which tells it apart from the component-method checks around it.
      GameEntranceHolderInjector.injectAdapter(instance, injectGameEntranceAdapter(GameEntranceAdapterFactory.newAdapter(Preconditions.checkNotNull(ProvidersModule.provideContext(fragmentModule), "Cannot return null from a non-@Nullable @Provides method"))));
      GameEntranceHolderInjector.injectUserStore(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
