/*
 * Fills the debug screen. It shows the device id from PreferencesManager and sets the debug switch
 * from the stored "pref_debug_model" value, with debugFlag passed as the default to getBoolean.
 * Each toggle writes the new value straight away and shows a toast asking for a restart. The
 * button opens MatchHallActivity.
 */
package live.stream.audio.voice.chat.cuddle.ui.settings

import android.content.Intent
import android.os.Bundle
import android.widget.Switch
import android.widget.TextView
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.engine.extension.LogArchiver
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager
import live.stream.audio.voice.chat.cuddle.injection.component.ActivityComponent
import live.stream.audio.voice.chat.cuddle.ui.base.BaseActivity
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil
import live.stream.audio.voice.chat.cuddle.util.ui.ToastUtil
import live.stream.audio.voice.chat.cuddle.vivi.ui.MatchHallActivity
import javax.inject.Inject
import javax.inject.Named

/**
 * The hidden debug screen: the device id, the debug mode switch ("pref_debug_model", which the
 * application module reads once at start, so a change applies from the next start), and the
 * video match hall.
 */
class DebugActivity : BaseActivity() {

    @Inject
    lateinit var preferencesManager: PreferencesManager
    @Inject
    lateinit var uiUtils: SingleClickUtil
    @Inject
    lateinit var logArchiver: LogArchiver
    /**
     * The named "debug" binding injects this flag, and it is only the switch's starting value when
     * the stored preference is read.
     */
    @Inject
    @field:Named("debug")
    @JvmField
    var debugFlag: Boolean = false

    override fun injectActivity(component: ActivityComponent) {
        component.inject(this)
    }

    override fun layoutResId() = R.layout.activity_debug

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<TextView>(R.id.tv_debug_device_id).text = preferencesManager.deviceId
        val debugMode = findViewById<Switch>(R.id.switch_debug_mode)
        // The preference is read and written through mPreferencesHelper, a field this class
        // inherits, not through the injected preferencesManager.
        debugMode.isChecked = mPreferencesHelper.getBoolean("pref_debug_model", debugFlag)
        debugMode.setOnCheckedChangeListener { _, checked ->
            mPreferencesHelper.putBoolean2("pref_debug_model", checked)
            ToastUtil.show(R.string.debug_restart_to_apply)
        }
        findViewById<android.view.View>(R.id.btn_debug_match_hall).setOnClickListener {
            startActivity(Intent(this, MatchHallActivity::class.java))
        }
    }
}
