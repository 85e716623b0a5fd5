/*
 * Copies the intent extras of a LiveReportActivity into its fields. Each field keeps its current
 * value when its extra is absent. It also fetches the SerializationService from ARouter before it
 * reads the extras.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.report

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the /live/report extras into [LiveReportActivity]; a missing extra keeps the field's
 * value (image_byte is read by the activity itself). */
public class `LiveReportActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The target must be a LiveReportActivity; any other object makes this cast throw
    // ClassCastException.
    val substitute = target as LiveReportActivity
    substitute.mTargetUid = substitute.intent.getStringExtra("target_uid") ?: substitute.mTargetUid
    // For the boolean, the field's own value is passed as the default, which gives the same
    // keep-on-missing rule as the ?: fallbacks on the string fields.
    substitute.isReportUser = substitute.intent.getBooleanExtra("is_report_user", substitute.isReportUser)
    substitute.reportType = substitute.intent.getStringExtra("report_type") ?: substitute.reportType
    substitute.mRoomLiveId = substitute.intent.getStringExtra("room_live_id") ?: substitute.mRoomLiveId
    substitute.operate = substitute.intent.getStringExtra("operate") ?: substitute.operate
  }
}
