package live.stream.audio.voice.chat.cuddle.vivi.ui.personprofile;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Injects the route's "uid" extra (a String) into {@link PersonalProfileActivity#profileUid}.
 */
public class PersonalProfileActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    PersonalProfileActivity substitute = (PersonalProfileActivity) target;
    substitute.profileUid = substitute.getIntent().getStringExtra("uid");
  }
}
