/*
 * Copies the launch extras into a LiveVoiceTagActivity when ARouter calls inject with it; the
 * target is cast directly, so passing any other object throws ClassCastException.
 */
package live.stream.audio.voice.chat.cuddle.ui.personal

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the activity's fields from its launch intent extras. */
public class `LiveVoiceTagActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val activity = target as LiveVoiceTagActivity
    // If the extra is absent, the field keeps its current value, which is 0 unless it was set
    // earlier.
    activity.targetUserId = activity.getIntent().getIntExtra("targetUserId", activity.targetUserId)
    // getStringExtra returns null when the key is missing, so this replaces the empty-string
    // default.
    activity.eventSource = activity.getIntent().getStringExtra("event_source")
  }
}
