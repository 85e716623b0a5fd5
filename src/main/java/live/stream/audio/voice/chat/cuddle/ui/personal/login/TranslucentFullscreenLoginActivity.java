/*
 * A variant of the fullscreen login screen. When the inherited from value is set, it opens with a
 * fade over a dimmed window and hides its background image; otherwise it shows that image.
 */
package live.stream.audio.voice.chat.cuddle.ui.personal.login;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import live.stream.audio.voice.chat.cuddle.R;

import timber.log.Timber;

public class TranslucentFullscreenLoginActivity extends live.stream.audio.voice.chat.cuddle.ui.personal.login.FullscreenLoginActivity {

  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    Timber.d("onCreate from %s", from);
  }

  @Override
  protected void setupBackground() {
    // TextUtils.isEmpty treats null as empty, so the switch below never receives a null from. For
    // example, from = "wallet" selects wallet_login_tip, while an unmatched value such as
    // "profile" keeps the app slogan.
    if (!TextUtils.isEmpty(from)) {
      overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
      getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.alpha60black)));

      String tip = getString(R.string.app_slogan);
      switch (from) {
        case "comment":
          tip = getString(R.string.comment_login_tip);
          break;
        case "podcaster":
          tip = getString(R.string.podcaster_login_tip);
          break;
        case "premium":
          tip = getString(R.string.premium_login_tip);
          break;
        case "redeem":
          tip = getString(R.string.redeem_login_tip);
          break;
        case "wallet":
          tip = getString(R.string.wallet_login_tip);
          break;
        case "task":
          tip = getString(R.string.task_login_tip);
          break;
      }
      imageBg.setVisibility(View.GONE);

    } else {
      // With no from value, the screen keeps its full background image visible.
      imageBg.setVisibility(View.VISIBLE);
    }
  }
}
