/*
 * When ARouter injects TransactionsActivity, this class fills the activity's type field from its
 * launching intent.
 */
package live.stream.audio.voice.chat.cuddle.vivi.ui.transactions

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

// autowired注解式代码生成类
class `TransactionsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        var t: TransactionsActivity = target as TransactionsActivity
        // If the "type" extra is missing, type becomes null, which getCurrencyType maps to an
        // empty string.
        t.type = t.intent.getStringExtra("type")
    }
}
