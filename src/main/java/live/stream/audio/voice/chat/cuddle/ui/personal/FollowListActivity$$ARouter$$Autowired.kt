package live.stream.audio.voice.chat.cuddle.ui.personal

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Fills the activity's fields from the extras of its route (/live/follow/list: uid, isFollowingPage).
 */
public class `FollowListActivity$$ARouter$$Autowired` : ISyringe {

  override fun inject(target: Any) {
    val activity = target as FollowListActivity
    // A missing extra keeps the field's current value.
    activity.uid = activity.getIntent().getIntExtra("uid", activity.uid)
    activity.isFollowingPage = activity.getIntent().getBooleanExtra("isFollowingPage", activity.isFollowingPage)
  }
}
