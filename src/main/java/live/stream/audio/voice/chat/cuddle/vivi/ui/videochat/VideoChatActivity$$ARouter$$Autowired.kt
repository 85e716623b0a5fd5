package live.stream.audio.voice.chat.cuddle.vivi.ui.videochat

import com.alibaba.android.arouter.b.a
import com.alibaba.android.arouter.facade.c.e
import com.alibaba.android.arouter.facade.d.h

// Copies the roomId and source intent extras into the activity's fields.
public class `VideoChatActivity$$ARouter$$Autowired` : h {
  private var serializationService: e? = null

  override fun inject(target: Any?) {
      serializationService = a.a().a(e::class.java)
    target as VideoChatActivity
      // A missing extra gives null; source is nullable, and callers turn a null source into an
      // empty string.
      target.roomId = target.intent.getStringExtra("roomId")
      target.source = target.intent.getStringExtra("source")
  }
}
