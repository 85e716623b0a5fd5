/*
 * ARouter calls inject with the activity being started. inject first fetches the serialization
 * service and then sets the activity's uid field.
 */
package live.stream.audio.voice.chat.cuddle.ui.personal

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the "uid" intent extra into [LivePersonalActivity].
 */
class `LivePersonalActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // This cast throws if inject is handed anything other than a LivePersonalActivity.
        val substitute = `object` as LivePersonalActivity
        // The activity's current uid is the default, so if the "uid" extra is missing, the
        // existing value is kept.
        substitute.uid = substitute.getIntent().getIntExtra("uid", substitute.uid)
    }
}
