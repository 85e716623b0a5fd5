/*
 * When ARouter injection runs for a WebViewActivity, this copies four string extras of its launch
 * intent into the activity's url, webTitle, from and type fields.
 */
package live.stream.audio.voice.chat.cuddle.ui.web

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the /app/webview extras (url, title, from, type) into [WebViewActivity]. */
public class `WebViewActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // A target of any other type makes this cast throw ClassCastException.
    val substitute = target as WebViewActivity
    // getStringExtra gives null for a missing key, so an absent extra overwrites its field with
    // null.
    substitute.url = substitute.intent.getStringExtra("url")
    substitute.webTitle = substitute.intent.getStringExtra("title")
    substitute.from = substitute.intent.getStringExtra("from")
    substitute.type = substitute.intent.getStringExtra("type")
  }
}
