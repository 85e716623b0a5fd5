/*
 * Acts as a pass-through entry screen. It builds a new Intent from its own launch intent and hands
 * that to MainActivity. It then finishes at once, so it does not stay on the back stack.
 */
package live.stream.audio.voice.chat.cuddle.ui.main

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import timber.log.Timber

/**
 * Forwards the launch intent's extras, data and action to [MainActivity].
 */
class MainRouterActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("MainRouterActivity onCreate")
        val newIntent = Intent()

        intent?.run {
            // Extras are copied only when the launch intent has them; data and action are copied
            // even when null.
            extras?.run {
                newIntent.putExtras(this)
            }
            newIntent.data = data
            newIntent.action = action
        }
        newIntent.setClass(this, MainActivity::class.java)

        // With CLEAR_TOP and SINGLE_TOP, a MainActivity already in the task is reused and receives
        // the intent through onNewIntent.
        newIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_SINGLE_TOP or
                Intent.FLAG_ACTIVITY_NEW_TASK

        startActivity(newIntent)
        finish()
    }

}
