// Parts of DaggerAppComponent.java that name classes not in the build yet (excluded-sources.txt); each
// part goes back into it, under the class named on its //@@ line, once they build.
// Not compiled (on the excluded list).
//@@ imports
import live.stream.audio.voice.chat.cuddle.ui.gift.GiftCallbacks;
import live.stream.audio.voice.chat.cuddle.ui.gift.GiftCallbacksInjector;
import live.stream.audio.voice.chat.cuddle.ui.gift.GiftDialog;
import live.stream.audio.voice.chat.cuddle.ui.gift.GiftFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.dialog.LiveDialogFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.dialog.LiveDialogFragmentMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.ListenerMenuDialogFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.ListenerMenuDialogFragmentMembersInjector;
import live.stream.audio.voice.chat.cuddle.vivi.ui.matchvideo.DiscountProductDialog;
import live.stream.audio.voice.chat.cuddle.vivi.ui.matchvideo.DiscountProductDialogInjector;
import live.stream.audio.voice.chat.cuddle.vivi.ui.personprofile.ProfileVideoAdapter_MembersInjector;
import live.stream.audio.voice.chat.cuddle.vivi.ui.recommendcoin.RecommendCoinDialog;
import live.stream.audio.voice.chat.cuddle.vivi.ui.videochat.VideoChatDialog;
//@@ InjectorImpl
    private DiscountProductDialog injectDiscountProductDialog(DiscountProductDialog instance) {
      // Base-class fields are set before the dialog's own. Preconditions.checkNotNull throws a
      // NullPointerException with the quoted message if a module method returns null, and that
      // leaves the fields set so far in place and the rest unset.
      BaseRxDialogFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      // The base account manager field receives the root store, as in each injector here that has
      // a base account manager setter.
      BaseRxDialogFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      DiscountProductDialogInjector.injectLiveDataManager(instance, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      // The dialog's own accountManager setter takes the multimedia store, while the base setter
      // two lines up takes the root store.
      DiscountProductDialogInjector.injectAccountManager(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      // Same purchase wiring as the discount product fragment. The instance comes from
      // IapManager.getInstance() and skips the module null check.
      DiscountProductDialogInjector.injectInAppPurchase(instance, injectPaymentHelper(IapManager.getInstance()));
      // Remote config and the adjust logger come after the purchase wiring, and like the other
      // module values each passes the same null check.
      DiscountProductDialogInjector.injectRemoteConfig(instance, Preconditions.checkNotNull(module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      DiscountProductDialogInjector.injectAdjustEventLogger(instance, Preconditions.checkNotNull(module.adjustEventLogger(), "Cannot return null from a non-@Nullable component method"));
      // The event logger reaches this dialog twice, once through the base logger setter and once
      // through its own setter, both from module.castBoxEventLogger().
      DiscountProductDialogInjector.injectCastBoxEventLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      // The same instance comes back, filled in place, so a caller may chain on it or ignore the
      // result.
      return instance;
    }
//@@ InjectorImpl
    /**
     * Only the two base-class fields are set. This fragment has no fields of its own filled here.
     */
    private RecommendCoinDialog injectRecommendCoin(RecommendCoinDialog instance) {
      // The logger is set first, then the account manager, in the same order as the other
      // BaseRxDialogFragment injectors here.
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
      // Four base lifecycle fields come first. The logger is taken from castBoxEventLogger and the
      // eventLogger from contentEventLogger, which are two different module methods, then come the
      // HTTP client and the root store.
      BaseLifecycleFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectEventLogger(instance, Preconditions.checkNotNull(module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectHttpClient(instance, Preconditions.checkNotNull(module.commonOkHttpClient(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      // The dialog's own fields follow, in the same order that GiftCallbacks uses below for its
      // matching values.
      GiftDialogInjector.injectMultimediaStore(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      GiftDialogInjector.injectLiveDataManager(instance, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      // SingleClickUtil and GlideLoadCoverUtils are built with new on each injection, so every
      // gift dialog gets its own, while the other values come from the module.
      GiftDialogInjector.injectSingleClickUtil(instance, new SingleClickUtil());
      GiftDialogInjector.injectCastBoxEventLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      GiftDialogInjector.injectGlideLoadCoverUtils(instance, new GlideLoadCoverUtils());
      GiftDialogInjector.injectPreferencesManager(instance, Preconditions.checkNotNull(module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
      GiftDialogInjector.injectLiveManager(instance, Preconditions.checkNotNull(module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      GiftDialogInjector.injectAdjustEventLogger(instance, Preconditions.checkNotNull(module.adjustEventLogger(), "Cannot return null from a non-@Nullable component method"));
      GiftDialogInjector.injectLocationHelper(instance, Preconditions.checkNotNull(module.locationHelper(), "Cannot return null from a non-@Nullable component method"));
      // The filled instance is returned, and the matching public inject drops it.
      return instance;
    }
//@@ InjectorImpl
     /**
      * This wires the same fields as GiftBagFragment, in the same order, plus fireStoreHelper at
      * the end.
      */
     private GiftCallbacks injectGiftCallbacks(GiftCallbacks instance) {
    
        
                 // The base lifecycle fields come from the same module methods, in the same order,
                 // as for the gift dialog above.
                 BaseLifecycleFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
                 BaseLifecycleFragmentInjector.injectEventLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
                 BaseLifecycleFragmentInjector.injectHttpClient(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.commonOkHttpClient(), "Cannot return null from a non-@Nullable component method"));
                 BaseLifecycleFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
                 // Every own-field call goes to one overloaded GiftCallbacksInjector.inject. Java
                 // picks the overload from the declared type of the second argument, so these
                 // lines set the order of assignment, not which field each value fills.
                 GiftCallbacksInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
                 GiftCallbacksInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
                 // A fresh SingleClickUtil per injection, as with the gift dialog.
                 GiftCallbacksInjector.inject(instance, new SingleClickUtil());
                 // This is the second delivery of the event logger after the base injectLogger
                 // call.
                 GiftCallbacksInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
                 GiftCallbacksInjector.inject(instance, new GlideLoadCoverUtils());
                 GiftCallbacksInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
                 GiftCallbacksInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
                 GiftCallbacksInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.adjustEventLogger(), "Cannot return null from a non-@Nullable component method"));
                 GiftCallbacksInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.locationHelper(), "Cannot return null from a non-@Nullable component method"));
                 // This is the only gift-related injector here that receives fireStoreHelper.
                 GiftCallbacksInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.fireStoreHelper(), "Cannot return null from a non-@Nullable component method"));
    
        // The same instance is returned after all its fields are set.
        return instance;
    }
//@@ InjectorImpl
    /**
     * This is the same layering as the broadcaster menu: bottom-sheet base fields, including
     * the preferences helper, come first, then the listener menu fields. There is no adapter here.
     */
    private ListenerMenuDialogFragment injectListenerMenuDialogFragment(
        ListenerMenuDialogFragment fragment) {
      // The base fields come from BaseActivityInjector2, which sets the event logger and the
      // preferences helper and has no account manager setter, unlike the dialog injectors here.
      BaseActivityInjector2.injectLogger(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(),
              "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector2.injectPreferencesHelper(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      // The root store and the data manager go to the menu's own overloaded inject, and each value
      // is routed by its type.
      ListenerMenuDialogFragmentMembersInjector.inject(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(),
              "Cannot return null from a non-@Nullable component method"));
      ListenerMenuDialogFragmentMembersInjector.inject(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.dataManager(),
              "Cannot return null from a non-@Nullable component method"));
      // A new SingleClickUtil per fragment, not shared with other menus.
      ListenerMenuDialogFragmentMembersInjector.inject(fragment, new SingleClickUtil());
      // The event logger is injected a second time, now into the menu's own field.
      ListenerMenuDialogFragmentMembersInjector.inject(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(),
              "Cannot return null from a non-@Nullable component method"));
      ListenerMenuDialogFragmentMembersInjector.inject(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(),
              "Cannot return null from a non-@Nullable component method"));
      // GlideLoadCoverUtils is also built fresh for each fragment.
      ListenerMenuDialogFragmentMembersInjector.inject(fragment, new GlideLoadCoverUtils());
      ListenerMenuDialogFragmentMembersInjector.inject(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesManager(),
              "Cannot return null from a non-@Nullable component method"));
      // The adjust logger is the last field set.
      ListenerMenuDialogFragmentMembersInjector.inject(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.adjustEventLogger(),
              "Cannot return null from a non-@Nullable component method"));
      // Returns the fragment passed in, now filled.
      return fragment;
    }
//@@ InjectorImpl
    /**
     * Only a SingleClickUtil is added beyond the BaseDialog fields, and it is a new instance per
     * dialog.
     */
    private LiveDialogFragment injectLiveDialogFragment(LiveDialogFragment dialog) {
      // The same two base dialog fields as the other BaseRxDialogFragment injectors here, taken
      // from the same module methods.
      BaseRxDialogFragmentInjector.injectLogger(dialog,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(),
              "Cannot return null from a non-@Nullable component method"));
      BaseRxDialogFragmentInjector.injectAccountManager(dialog,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(),
              "Cannot return null from a non-@Nullable component method"));
      LiveDialogFragmentMembersInjector.inject(dialog, new SingleClickUtil());
      // The dialog is returned filled in place.
      return dialog;
    }
//@@ InjectorImpl
      @Override
      public void inject(VideoChatDialog videoChatDialog) {
        injectVideoChatDialog(videoChatDialog);
      }
//@@ InjectorImpl
      @Override
      public void inject(DiscountProductDialog discountProductDialog) {
        // This forwards to the builder above and drops its return value, because that builder
        // fills and returns the very instance passed in.
        injectDiscountProductDialog(discountProductDialog);
      }
//@@ InjectorImpl
      @Override
      public void inject(RecommendCoinDialog recommendCoinDialog) {
        // This forwards to injectRecommendCoin, which sets only the logger and the account manager
        // on the instance passed in.
        injectRecommendCoin(recommendCoinDialog);
      }
//@@ InjectorImpl
      @Override
      public void inject(GiftFragment giftFragment) {
        injectGift(giftFragment);
      }
//@@ InjectorImpl
      @Override
      public void inject(GiftCallbacks giftCallbacks) {
        // The callbacks are filled in place by injectGiftCallbacks, so its return value is not
        // needed.
        injectGiftCallbacks(giftCallbacks);
      }
