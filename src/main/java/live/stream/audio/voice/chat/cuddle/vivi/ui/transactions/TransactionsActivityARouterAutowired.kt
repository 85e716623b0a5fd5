package live.stream.audio.voice.chat.cuddle.vivi.ui.transactions

import com.alibaba.android.arouter.b.a_2
import com.alibaba.android.arouter.facade.c.e
import com.alibaba.android.arouter.facade.d.h

// autowired注解式代码生成类
class `TransactionsActivity$$ARouter$$Autowired` : h {
    private var serializationService: e? = null

    override fun inject(target: Any?) {
        serializationService = a_2.a().a(e::class.java)
        var t: TransactionsActivity = target as TransactionsActivity
        // A missing extra sets type to null, which maps to "".
        t.type = t.intent.getStringExtra("type")
    }
}
