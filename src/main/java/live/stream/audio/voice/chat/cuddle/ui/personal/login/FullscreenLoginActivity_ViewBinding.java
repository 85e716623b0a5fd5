/*
 * Binds the login screen's views to fields of FullscreenLoginActivity and later clears them. The
 * constructor first lets BaseActivity_ViewBinding bind the base fields. It then looks up each view
 * by resource id in source and casts it to the field's type. unbind runs in reverse: it clears
 * this class's fields, then hands off to the base unbind.
 */
package live.stream.audio.voice.chat.cuddle.ui.personal.login;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;

import live.stream.audio.voice.chat.cuddle.R;
import live.stream.audio.voice.chat.cuddle.ui.base.BaseActivity_ViewBinding;

public class FullscreenLoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FullscreenLoginActivity target;

  public FullscreenLoginActivity_ViewBinding(FullscreenLoginActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or if the view has a
    // different class; the quoted field description goes into that error message.
    target.imageBg = Utils.findRequiredViewAsType(source, R.id.image_bg, "field 'imageBg'", ImageView.class);
    target.policyWarning = Utils.findRequiredViewAsType(source, R.id.text_policy_warning, "field 'policyWarning'", TextView.class);
    target.startIv = Utils.findRequiredViewAsType(source, R.id.login_iv_start, "field 'startIv'", ImageView.class);
    target.svgaView = Utils.findRequiredViewAsType(source, R.id.login_svga, "field 'svgaView'", SVGAImageView.class);
    target.splashCl = Utils.findRequiredViewAsType(source, R.id.login_cl_splash, "field 'splashCl'", ConstraintLayout.class);
    target.conentCl = Utils.findRequiredViewAsType(source, R.id.login_cl_content, "field 'conentCl'", ConstraintLayout.class);
    target.cuddleBg = Utils.findRequiredViewAsType(source, R.id.fl_bg_cuddle, "field 'cuddleBg'", FrameLayout.class);
    target.viviBg = Utils.findRequiredViewAsType(source, R.id.fl_bg_vivi, "field 'viviBg'", FrameLayout.class);
    target.closeIv = Utils.findRequiredViewAsType(source, R.id.iv_login_close, "field 'closeIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    FullscreenLoginActivity target = this.target;
    // The first unbind sets target to null, so a second call fails this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBg = null;
    target.policyWarning = null;
    target.startIv = null;
    target.svgaView = null;
    target.splashCl = null;
    target.conentCl = null;
    target.cuddleBg = null;
    target.viviBg = null;
    target.closeIv = null;

    // Runs after the fields here are cleared, so the base class tears down its own bindings last.
    super.unbind();
  }
}
