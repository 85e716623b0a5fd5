/*
 * Runs the login page. It reads the from, room_id and event_source extras, shows one of two
 * backgrounds depending on AppUtil.isVivi(), and wires the policy, close and start buttons. The
 * start button opens LoginMethodDialog with this screen as its callback. Each of the four callback
 * methods starts AccountPickerActivity for its own provider under one shared request code.
 * onActivityResult sends the picker's provider, token and name to DataManager.login on an IO
 * thread and handles the reply on the main thread. The screen stays open after a failed login.
 */
package live.stream.audio.voice.chat.cuddle.ui.personal.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.opensource.svgaplayer.SVGAImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import live.stream.audio.voice.chat.cuddle.R;
import live.stream.audio.voice.chat.cuddle.data.store.RootStore;
import live.stream.audio.voice.chat.cuddle.data.store.StoreHelper;
import live.stream.audio.voice.chat.cuddle.data.store.account.AccountActions;
import live.stream.audio.voice.chat.cuddle.engine.DataManager;
import live.stream.audio.voice.chat.cuddle.engine.adjust.AdjustEventLogger;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.local.LocalPreferences;
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager;
import live.stream.audio.voice.chat.cuddle.engine.logger.EventLogger;
import live.stream.audio.voice.chat.cuddle.engine.svga.SvgaHelper;
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter;
import live.stream.audio.voice.chat.cuddle.engine.tracking.SchemePathFilter;
import live.stream.audio.voice.chat.cuddle.injection.component.ActivityComponent;
import live.stream.audio.voice.chat.cuddle.signin.AccountPickerActivity;
import live.stream.audio.voice.chat.cuddle.ui.base.BaseActivity;
import live.stream.audio.voice.chat.cuddle.util.AppUtil;
import live.stream.audio.voice.chat.cuddle.util.RxBus;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;
import live.stream.audio.voice.chat.cuddle.util.ui.ToastUtil;
import timber.log.Timber;

/**
 * The login page (route /app/login/page; the half page extends it). The start button offers the
 * sign-in methods; the chosen provider's sign-in yields a token that DataManager.login turns into
 * the signed-in account, which is saved, put into the store, and the page closes (into the room
 * given as room_id, if any).
 */
public class FullscreenLoginActivity extends BaseActivity implements SelectedLoginMethodCallBack {
  /**
   * onActivityResult uses this request code to tell the account picker's reply from any other
   * result.
   */
  private static final int REQUEST_SIGN_IN = 9001;

  SchemePathFilter schemePathFilter;
  DataManager dataManager;
  RootStore cuddleStore;
  LocalPreferences localPreferences;
  SingleClickUtil singleClickUtil;
  StoreHelper storeHelper;
  LiveDataManager liveDataManager;
  boolean flag;
  LoginModule loginModule;
  EventLogger eventLogger;
  PreferencesManager localCache;
  AdjustEventLogger adjustEventLogger;
  RxBus rxBus;
  SvgaHelper svgaHelper;

  ImageView imageBg;
  TextView policyWarning;
  ImageView startIv;
  SVGAImageView svgaView;
  ConstraintLayout splashCl;
  ConstraintLayout conentCl;
  FrameLayout cuddleBg;
  FrameLayout viviBg;
  ImageView closeIv;

  /**
   * Protected so that a subclass can read which caller opened the page.
   */
  protected String from;
  private String roomId;
  private String eventSource;

  @Override
  protected void onCreate(Bundle bundle) {
    // These extras are read before super.onCreate, so they are already set while the base class
    // runs.
    from = getIntent().getStringExtra("from");
    roomId = getIntent().getStringExtra("room_id");
    eventSource = getIntent().getStringExtra("event_source");
    super.onCreate(bundle);
    // Subclasses can override this hook to show a different background.
    setupBackground();
    splashCl.setVisibility(View.GONE);
    cuddleBg.setVisibility(AppUtil.isVivi() ? View.GONE : View.VISIBLE);
    viviBg.setVisibility(AppUtil.isVivi() ? View.VISIBLE : View.GONE);
    policyWarning.setText(R.string.privacy_terms);
    policyWarning.setOnClickListener(v -> AppRouter.openPolicy(this));
    closeIv.setOnClickListener(v -> finish());
    startIv.setOnClickListener(v -> {
      // The click guard stops fast repeated taps from opening several method dialogs at once.
      if (!singleClickUtil.isClickAllowed()) return;
      LoginMethodDialog dialog = new LoginMethodDialog();
      // Passing this screen as the callback routes the user's choice back to loginWithGoogle,
      // loginWithFacebook, loginWithEmail or loginWithTwitter.
      dialog.setMSelectedLoginMethodCallback(this);
      dialog.show(getSupportFragmentManager(), "login_method");
    });
  }

  protected void setupBackground() {
    imageBg.setVisibility(View.VISIBLE);
  }

  @Override
  protected void injectActivity(ActivityComponent component) {
    component.inject(this);
  }

  @Override
  protected int layoutResId() {
    return R.layout.activity_fullscreen_login;
  }

  @Override
  public void loginWithGoogle() {
    signIn("google");
  }

  @Override
  public void loginWithFacebook() {
    signIn("facebook");
  }

  @Override
  public void loginWithEmail() {
    signIn("email");
  }

  @Override
  public void loginWithTwitter() {
    signIn("twitter");
  }

  /**
   * Every provider opens the same picker with only the provider name changed, so one request code
   * covers all of them.
   */
  private void signIn(String provider) {
    startActivityForResult(AccountPickerActivity.intent(this, provider), REQUEST_SIGN_IN);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Replies to other requests, cancelled sign-ins and replies without data are ignored, and the
    // page stays as it is.
    if (requestCode != REQUEST_SIGN_IN || resultCode != RESULT_OK || data == null) return;
    // getStringExtra gives null for an extra that is missing, and HashMap accepts null values, so
    // such a value reaches login as null.
    HashMap<String, String> params = new HashMap<>();
    params.put("provider", data.getStringExtra(AccountPickerActivity.EXTRA_PROVIDER));
    params.put("token", data.getStringExtra(AccountPickerActivity.EXTRA_TOKEN));
    params.put("name", data.getStringExtra(AccountPickerActivity.EXTRA_NAME));
    // bindToLifecycle ties the subscription to this screen, so a reply that arrives after the
    // screen is gone is not handled.
    dataManager.login(params)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(bindToLifecycle())
        .subscribe(account -> {
          // The account is saved before it is dispatched to the store, and the empty subscribe is
          // what makes the dispatch run.
          localPreferences.saveAccount(account);
          cuddleStore.dispatch(new AccountActions.SetAccount(account)).subscribe();
          // When room_id was given, the room is opened before this page finishes, so the user
          // lands in it.
          if (!TextUtils.isEmpty(roomId)) AppRouter.openLiveRoom(roomId, eventSource);
          // The result is set before finish, so the caller receives RESULT_OK.
          setResult(RESULT_OK);
          finish();
        }, error -> {
          // The log names the provider that failed, and the user sees a generic error toast.
          Timber.e(error, "login with %s failed", params.get("provider"));
          ToastUtil.show(R.string.playback_error_unknown);
        });
  }
}
