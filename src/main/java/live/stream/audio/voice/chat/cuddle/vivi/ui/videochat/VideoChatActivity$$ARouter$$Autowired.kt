/*
 * Fills a VideoChatActivity's roomId and source from its launching intent when inject is handed
 * that activity; roomId keeps its current value if the extra is absent.
 */
package live.stream.audio.voice.chat.cuddle.vivi.ui.videochat

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

// Copies the roomId and source intent extras into the activity's fields.
public class `VideoChatActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
      serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Any other target type, or null, makes this cast throw.
    target as VideoChatActivity
      target.roomId = target.intent.getStringExtra("roomId") ?: target.roomId
      // Assigned without a fallback, so source becomes null when the intent has no "source" extra.
      target.source = target.intent.getStringExtra("source")
  }
}
