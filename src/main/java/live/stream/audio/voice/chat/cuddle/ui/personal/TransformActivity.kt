package live.stream.audio.voice.chat.cuddle.ui.personal

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.model.TransformData
import live.stream.audio.voice.chat.cuddle.injection.component.ActivityComponent
import live.stream.audio.voice.chat.cuddle.ui.base.BaseActivity
import live.stream.audio.voice.chat.cuddle.ui.share.LiveShareDialog
import live.stream.audio.voice.chat.cuddle.util.RxBus
import javax.inject.Inject

/**
 * A see-through screen that carries out one action for a caller without a screen of its own (the
 * Flutter side's "share"): it shows the share sheet over the caller and closes with it.
 */
class TransformActivity : BaseActivity() {

    @Inject
    lateinit var rxBus: RxBus

    override fun injectActivity(component: ActivityComponent) {
        component.inject(this)
    }

    override fun layoutResId() = R.layout.activity_transform

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data = intent.getSerializableExtra("data") as? TransformData
        if (data == null || data.type != TransfromType.SHARE.code || savedInstanceState != null) {
            finish()
            return
        }
        // The sheet's end (shared, dismissed or cancelled) closes this screen too.
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                if (f is LiveShareDialog) finish()
            }
        }, false)
        val dialog = LiveShareDialog()
        dialog.shareContent(data.title, data.msg, data.category, data.item, data.shortUri, data.coverUrl, this, null)
        dialog.show(supportFragmentManager, "share_transform")
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.fade_out)
    }
}
