package live.stream.audio.voice.chat.cuddle.injection.component;

import dagger.internal.Preconditions;
import live.stream.audio.voice.chat.cuddle.ui.base.BaseDialogFragmentMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.base.BaseDialogMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.base.BaseFragmentMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.coin.DiamondTransactionsHostMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.coin.LoggingHostMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.coin.MyLiveCoinTransactionsAdapter;
import live.stream.audio.voice.chat.cuddle.ui.coin.MyLiveCoinTransactionsAdapterFactory;
import live.stream.audio.voice.chat.cuddle.ui.coin.MyLiveCoinTransactionsAdapterMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.coin.MyLiveCoinTransactionsFragment;
import live.stream.audio.voice.chat.cuddle.ui.coin.MyLiveCoinTransactionsFragmentMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.coin.MyLiveDiamondTransactionsAdapter;
import live.stream.audio.voice.chat.cuddle.ui.coin.MyLiveDiamondTransactionsAdapterFactory;
import live.stream.audio.voice.chat.cuddle.ui.coin.MyLiveDiamondTransactionsAdapterMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.coin.MyLiveDiamondTransactionsFragment;
import live.stream.audio.voice.chat.cuddle.ui.coin.RechargedSuccessDialog;
import live.stream.audio.voice.chat.cuddle.ui.discover.DiscoverAdapter;
import live.stream.audio.voice.chat.cuddle.ui.discover.DiscoverAdapterFactory;
import live.stream.audio.voice.chat.cuddle.ui.discover.DiscoverAdapterMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.discover.DiscoverFragment;
import live.stream.audio.voice.chat.cuddle.ui.discover.DiscoverFragmentMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.LiveUserInfoDialog;
import live.stream.audio.voice.chat.cuddle.ui.live.LiveUserInfoDialogMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.BroadcasterClosedFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.BroadcasterClosedFragmentMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.BroadcasterMenuDialogFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.BroadcasterMenuDialogFragmentMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.dialog.LiveDialogFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.dialog.LiveDialogFragmentMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.LevelCongratulationDialog;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.LevelCongratulationDialogMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.ListenerAdapterFactory;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.ListenerMenuDialogFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.ListenerMenuDialogFragmentMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.topfans.TopFansAdapter;
import live.stream.audio.voice.chat.cuddle.ui.topfans.TopFansAdapterFactory;
import live.stream.audio.voice.chat.cuddle.ui.topfans.TopFansAdapterMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.topfans.TopFansFragment;
import live.stream.audio.voice.chat.cuddle.ui.topfans.TopFansFragmentMembersInjector;
import live.stream.audio.voice.chat.cuddle.util.glide.ImageLoader;
import live.stream.audio.voice.chat.cuddle.util.ui.UiHelper;

/**
 * This implements ConfigPersistentComponent on top of one ApplicationComponent, which must be
 * supplied through Builder.module before build.
 */
public final class DaggerAppComponent implements ConfigPersistentComponent {
  /**
   * This is the only source of non-new dependencies. Every inject method reads it through the
   * enclosing instance each time a field is set.
   */
  private ApplicationComponent module;

  public static final class Builder {
    private ApplicationComponent module;

    /**
     * The constructor is private, so instances only come from within this class.
     */
    private Builder() {}

    public ConfigPersistentComponent build() {
      // An unset ApplicationComponent is caught here with IllegalStateException, before any inject
      // method can dereference the null field.
      if (module == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // The constructor receives the Builder and takes its ApplicationComponent. That component is
      // the single source for every provision read below.
      return new DaggerAppComponent(this);
    }

    public Builder module(ApplicationComponent module) {
      // Passing null throws NullPointerException right away. So build only fails its own check
      // when module was never called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  // Members injection for the fragment-scoped subcomponent.
  private final class FragmentComponentImpl implements FragmentComponent {

    private BroadcasterMenuDialogFragment injectBroadcasterMenuDialogFragment(
        BroadcasterMenuDialogFragment fragment) {
      // Every dependency from the ApplicationComponent goes through checkNotNull. A null provision
      // then fails here with a NullPointerException and this message, not later when the dialog
      // uses the field.
      BaseDialogFragmentMembersInjector.inject(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.navigator(),
              "Cannot return null from a non-@Nullable component method"));
      // Base-class fields are set before the subclass fields. Subclass setters can then rely on
      // the base members, such as the session store, being present.
      BaseDialogFragmentMembersInjector.inject(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.sessionStore(),
              "Cannot return null from a non-@Nullable component method"));
      // Each subclass inject call is an overload picked by the static type of its argument.
      // Changing what a provision method returns can silently route the value to a different
      // field, or stop the code compiling.
      BroadcasterMenuDialogFragmentMembersInjector.inject(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.userRepository(),
              "Cannot return null from a non-@Nullable component method"));
      BroadcasterMenuDialogFragmentMembersInjector.inject(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.liveRoomManager(),
              "Cannot return null from a non-@Nullable component method"));
      // UiHelper and ImageLoader are created new for every target. They are not shared between
      // fragments, dialogs or adapters, so no state carries across them.
      BroadcasterMenuDialogFragmentMembersInjector.inject(fragment, new UiHelper());
      BroadcasterMenuDialogFragmentMembersInjector.inject(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.navigator(),
              "Cannot return null from a non-@Nullable component method"));
      BroadcasterMenuDialogFragmentMembersInjector.inject(fragment, new ImageLoader());
      BroadcasterMenuDialogFragmentMembersInjector.inject(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.eventTracker(),
              "Cannot return null from a non-@Nullable component method"));
      BroadcasterMenuDialogFragmentMembersInjector.inject(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.giftRepository(),
              "Cannot return null from a non-@Nullable component method"));
      BroadcasterMenuDialogFragmentMembersInjector.inject(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.roomRepository(),
              "Cannot return null from a non-@Nullable component method"));
      // The adapter gets its own members before the fragment holds it, so the fragment never sees
      // an adapter with unset fields. Each fragment gets a new adapter from the factory.
      BroadcasterMenuDialogFragmentMembersInjector.inject(fragment,
          injectListenerAdapter(ListenerAdapterFactory.newInstance()));
      // This returns the same instance it was given, so callers can inject and use the result in
      // one expression.
      return fragment;
    }

    /**
     * The order is the four BaseFragment fields first, then the closed-screen fields.
     * UserRepository and Navigator are fetched again for the subclass fields rather than reused
     * from the base calls.
     */
    private BroadcasterClosedFragment injectBroadcasterClosedFragment(
        BroadcasterClosedFragment fragment) {
      BaseFragmentMembersInjector.inject(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.navigator(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragmentMembersInjector.inject(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.preferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragmentMembersInjector.inject(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.schedulerProvider(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragmentMembersInjector.inject(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.userRepository(),
              "Cannot return null from a non-@Nullable component method"));
      BroadcasterClosedFragmentMembersInjector.inject(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.broadcastRepository(),
              "Cannot return null from a non-@Nullable component method"));
      BroadcasterClosedFragmentMembersInjector.inject(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.userRepository(),
              "Cannot return null from a non-@Nullable component method"));
      BroadcasterClosedFragmentMembersInjector.inject(fragment, new ImageLoader());
      BroadcasterClosedFragmentMembersInjector.inject(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.apiService(),
              "Cannot return null from a non-@Nullable component method"));
      BroadcasterClosedFragmentMembersInjector.inject(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.eventTracker(),
              "Cannot return null from a non-@Nullable component method"));
      BroadcasterClosedFragmentMembersInjector.inject(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.navigator(),
              "Cannot return null from a non-@Nullable component method"));
      BroadcasterClosedFragmentMembersInjector.inject(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.shareHelper(),
              "Cannot return null from a non-@Nullable component method"));
      return fragment;
    }

    /**
     * This sets the BaseDialog fields first, then the LiveUserInfoDialog fields. UserRepository
     * and Navigator each reach both layers, with one provision call per field.
     */
    private LiveUserInfoDialog injectLiveUserInfoDialog(LiveUserInfoDialog dialog) {
      BaseDialogMembersInjector.inject(dialog,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.navigator(),
              "Cannot return null from a non-@Nullable component method"));
      BaseDialogMembersInjector.inject(dialog,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.userRepository(),
              "Cannot return null from a non-@Nullable component method"));
      LiveUserInfoDialogMembersInjector.inject(dialog,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.userRepository(),
              "Cannot return null from a non-@Nullable component method"));
      LiveUserInfoDialogMembersInjector.inject(dialog, new ImageLoader());
      LiveUserInfoDialogMembersInjector.inject(dialog,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.navigator(),
              "Cannot return null from a non-@Nullable component method"));
      LiveUserInfoDialogMembersInjector.inject(dialog,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.liveRoomManager(),
              "Cannot return null from a non-@Nullable component method"));
      LiveUserInfoDialogMembersInjector.inject(dialog,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.eventTracker(),
              "Cannot return null from a non-@Nullable component method"));
      LiveUserInfoDialogMembersInjector.inject(dialog,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.relationRepository(),
              "Cannot return null from a non-@Nullable component method"));
      LiveUserInfoDialogMembersInjector.inject(dialog, new UiHelper());
      LiveUserInfoDialogMembersInjector.inject(dialog,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.apiService(),
              "Cannot return null from a non-@Nullable component method"));
      // The injector has a separate injectExtra method for a second Navigator field. Overloads of
      // inject are chosen by argument type, so a second inject call with a Navigator would write
      // the first field again. Keep this call on injectExtra, or the first Navigator field gets
      // set twice and the other field stays unset.
      LiveUserInfoDialogMembersInjector.injectExtra(dialog,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.navigator(),
              "Cannot return null from a non-@Nullable component method"));
      LiveUserInfoDialogMembersInjector.inject(dialog,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.reportRepository(),
              "Cannot return null from a non-@Nullable component method"));
      LiveUserInfoDialogMembersInjector.inject(dialog,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.chatManager(),
              "Cannot return null from a non-@Nullable component method"));
      LiveUserInfoDialogMembersInjector.inject(dialog,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.giftRepository(),
              "Cannot return null from a non-@Nullable component method"));
      LiveUserInfoDialogMembersInjector.inject(dialog,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.roomRepository(),
              "Cannot return null from a non-@Nullable component method"));
      LiveUserInfoDialogMembersInjector.inject(dialog,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.pkRepository(),
              "Cannot return null from a non-@Nullable component method"));
      return dialog;
    }

    /**
     * The adapter takes a UserRepository and a fresh ImageLoader. It must be injected before being
     * handed to MyLiveCoinTransactionsFragment.
     */
    private MyLiveCoinTransactionsAdapter injectMyLiveCoinTransactionsAdapter(
        MyLiveCoinTransactionsAdapter adapter) {
      MyLiveCoinTransactionsAdapterMembersInjector.inject(adapter,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.userRepository(),
              "Cannot return null from a non-@Nullable component method"));
      MyLiveCoinTransactionsAdapterMembersInjector.inject(adapter, new ImageLoader());
      return adapter;
    }

    private MyLiveCoinTransactionsFragment injectMyLiveCoinTransactionsFragment(
        MyLiveCoinTransactionsFragment fragment) {
      BaseFragmentMembersInjector.inject(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.navigator(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragmentMembersInjector.inject(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.preferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragmentMembersInjector.inject(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.schedulerProvider(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragmentMembersInjector.inject(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.userRepository(),
              "Cannot return null from a non-@Nullable component method"));
      // The adapter is built and injected inline, so the fragment and its adapter share no
      // ImageLoader. Each gets its own instance.
      MyLiveCoinTransactionsFragmentMembersInjector.inject(fragment,
          injectMyLiveCoinTransactionsAdapter(MyLiveCoinTransactionsAdapterFactory.newInstance()));
      MyLiveCoinTransactionsFragmentMembersInjector.inject(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.eventTracker(),
              "Cannot return null from a non-@Nullable component method"));
      return fragment;
    }

    /**
     * This mirrors the coin adapter: a UserRepository plus a fresh ImageLoader, injected before
     * the diamond fragment receives it.
     */
    private MyLiveDiamondTransactionsAdapter injectMyLiveDiamondTransactionsAdapter(
        MyLiveDiamondTransactionsAdapter adapter) {
      MyLiveDiamondTransactionsAdapterMembersInjector.inject(adapter,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.userRepository(),
              "Cannot return null from a non-@Nullable component method"));
      MyLiveDiamondTransactionsAdapterMembersInjector.inject(adapter, new ImageLoader());
      return adapter;
    }

    private MyLiveDiamondTransactionsFragment injectMyLiveDiamondTransactionsFragment(
        MyLiveDiamondTransactionsFragment fragment) {
      BaseFragmentMembersInjector.inject(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.navigator(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragmentMembersInjector.inject(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.preferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragmentMembersInjector.inject(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.schedulerProvider(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragmentMembersInjector.inject(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.userRepository(),
              "Cannot return null from a non-@Nullable component method"));
      // This fragment's own fields are set through DiamondTransactionsHostMembersInjector, which
      // follows the same overload-by-type rule as the other injectors.
      DiamondTransactionsHostMembersInjector.inject(fragment,
          injectMyLiveDiamondTransactionsAdapter(
              MyLiveDiamondTransactionsAdapterFactory.newInstance()));
      DiamondTransactionsHostMembersInjector.inject(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.eventTracker(),
              "Cannot return null from a non-@Nullable component method"));
      return fragment;
    }

    /**
     * The only dependency is a new ImageLoader, so there is no provision call that could fail with
     * null.
     */
    private TopFansAdapter injectTopFansAdapter(TopFansAdapter adapter) {
      TopFansAdapterMembersInjector.inject(adapter, new ImageLoader());
      return adapter;
    }

    private TopFansFragment injectTopFansFragment(TopFansFragment fragment) {
      BaseFragmentMembersInjector.inject(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.navigator(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragmentMembersInjector.inject(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.preferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragmentMembersInjector.inject(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.schedulerProvider(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragmentMembersInjector.inject(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.userRepository(),
              "Cannot return null from a non-@Nullable component method"));
      TopFansFragmentMembersInjector.inject(fragment,
          injectTopFansAdapter(TopFansAdapterFactory.newInstance()));
      TopFansFragmentMembersInjector.inject(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.eventTracker(),
              "Cannot return null from a non-@Nullable component method"));
      return fragment;
    }

    private RechargedSuccessDialog injectRechargedSuccessDialog(RechargedSuccessDialog dialog) {
      BaseDialogMembersInjector.inject(dialog,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.navigator(),
              "Cannot return null from a non-@Nullable component method"));
      BaseDialogMembersInjector.inject(dialog,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.userRepository(),
              "Cannot return null from a non-@Nullable component method"));
      // After the BaseDialog fields, a second Navigator goes through LoggingHostMembersInjector.
      // That injector is a separate class from BaseDialogMembersInjector, so it does not overwrite
      // the base field.
      LoggingHostMembersInjector.inject(dialog,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.navigator(),
              "Cannot return null from a non-@Nullable component method"));
      return dialog;
    }

    /**
     * Only UiHelper is added beyond the BaseDialog fields, and it is a new instance per dialog.
     */
    private LiveDialogFragment injectLiveDialogFragment(LiveDialogFragment dialog) {
      BaseDialogMembersInjector.inject(dialog,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.navigator(),
              "Cannot return null from a non-@Nullable component method"));
      BaseDialogMembersInjector.inject(dialog,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.userRepository(),
              "Cannot return null from a non-@Nullable component method"));
      LiveDialogFragmentMembersInjector.inject(dialog, new UiHelper());
      return dialog;
    }

    /**
     * The order of these calls does not matter for correctness, because each overload writes a
     * distinct field type. Moving one only changes which null check would fire first.
     */
    private DiscoverAdapter injectDiscoverAdapter(DiscoverAdapter adapter) {
      DiscoverAdapterMembersInjector.inject(adapter,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.userRepository(),
              "Cannot return null from a non-@Nullable component method"));
      DiscoverAdapterMembersInjector.inject(adapter, new ImageLoader());
      DiscoverAdapterMembersInjector.inject(adapter,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.apiService(),
              "Cannot return null from a non-@Nullable component method"));
      DiscoverAdapterMembersInjector.inject(adapter,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.navigator(),
              "Cannot return null from a non-@Nullable component method"));
      DiscoverAdapterMembersInjector.inject(adapter,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.regionRepository(),
              "Cannot return null from a non-@Nullable component method"));
      DiscoverAdapterMembersInjector.inject(adapter, new UiHelper());
      return adapter;
    }

    private DiscoverFragment injectDiscoverFragment(DiscoverFragment fragment) {
      BaseFragmentMembersInjector.inject(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.navigator(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragmentMembersInjector.inject(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.preferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragmentMembersInjector.inject(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.schedulerProvider(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragmentMembersInjector.inject(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.userRepository(),
              "Cannot return null from a non-@Nullable component method"));
      DiscoverFragmentMembersInjector.inject(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.roomRepository(),
              "Cannot return null from a non-@Nullable component method"));
      DiscoverFragmentMembersInjector.inject(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.userRepository(),
              "Cannot return null from a non-@Nullable component method"));
      DiscoverFragmentMembersInjector.inject(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.apiService(),
              "Cannot return null from a non-@Nullable component method"));
      // The adapter receives its own apiService, navigator and regionRepository before the
      // fragment holds it. These are separate provision calls from the fragment's calls with the
      // same names.
      DiscoverFragmentMembersInjector.inject(fragment,
          injectDiscoverAdapter(DiscoverAdapterFactory.newInstance()));
      DiscoverFragmentMembersInjector.inject(fragment, new UiHelper());
      DiscoverFragmentMembersInjector.inject(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.eventTracker(),
              "Cannot return null from a non-@Nullable component method"));
      DiscoverFragmentMembersInjector.inject(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.navigator(),
              "Cannot return null from a non-@Nullable component method"));
      DiscoverFragmentMembersInjector.inject(fragment, new ImageLoader());
      DiscoverFragmentMembersInjector.inject(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.regionRepository(),
              "Cannot return null from a non-@Nullable component method"));
      return fragment;
    }

    /**
     * The Navigator goes to the base layer and again to the subclass injector. The two layers are
     * different injector classes, so each field is set once.
     */
    private LevelCongratulationDialog injectLevelCongratulationDialog(
        LevelCongratulationDialog dialog) {
      BaseDialogMembersInjector.inject(dialog,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.navigator(),
              "Cannot return null from a non-@Nullable component method"));
      BaseDialogMembersInjector.inject(dialog,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.userRepository(),
              "Cannot return null from a non-@Nullable component method"));
      LevelCongratulationDialogMembersInjector.inject(dialog, new UiHelper());
      LevelCongratulationDialogMembersInjector.inject(dialog,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.navigator(),
              "Cannot return null from a non-@Nullable component method"));
      return dialog;
    }

    /**
     * This is the same layering as the broadcaster menu: BaseDialogFragment fields, including
     * sessionStore, come first, then the listener menu fields. There is no adapter here.
     */
    private ListenerMenuDialogFragment injectListenerMenuDialogFragment(
        ListenerMenuDialogFragment fragment) {
      BaseDialogFragmentMembersInjector.inject(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.navigator(),
              "Cannot return null from a non-@Nullable component method"));
      BaseDialogFragmentMembersInjector.inject(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.sessionStore(),
              "Cannot return null from a non-@Nullable component method"));
      ListenerMenuDialogFragmentMembersInjector.inject(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.userRepository(),
              "Cannot return null from a non-@Nullable component method"));
      ListenerMenuDialogFragmentMembersInjector.inject(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.liveRoomManager(),
              "Cannot return null from a non-@Nullable component method"));
      ListenerMenuDialogFragmentMembersInjector.inject(fragment, new UiHelper());
      ListenerMenuDialogFragmentMembersInjector.inject(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.navigator(),
              "Cannot return null from a non-@Nullable component method"));
      ListenerMenuDialogFragmentMembersInjector.inject(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.eventTracker(),
              "Cannot return null from a non-@Nullable component method"));
      ListenerMenuDialogFragmentMembersInjector.inject(fragment, new ImageLoader());
      ListenerMenuDialogFragmentMembersInjector.inject(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.apiService(),
              "Cannot return null from a non-@Nullable component method"));
      ListenerMenuDialogFragmentMembersInjector.inject(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.chatManager(),
              "Cannot return null from a non-@Nullable component method"));
      return fragment;
    }
  }
}
