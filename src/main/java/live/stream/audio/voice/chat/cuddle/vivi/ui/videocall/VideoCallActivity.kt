/*
 * Shows a video call in a transparent, screen-on activity by opening a VideoCallFragment for the
 * FirestoreVideoCall passed in the intent. Both onCreate and onNewIntent go through initData,
 * which reads the "videoCall" and "source" extras and either finishes or calls showVideoCall. The
 * isNewIntent flag is shared between onNewIntent and the fragment's dismiss callback, so replacing
 * a call does not close the activity.
 */
package live.stream.audio.voice.chat.cuddle.vivi.ui.videocall

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import fm.castbox.live.model.log.Logger
import kotlinx.android.synthetic.main.activity_video_call.*
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.injection.component.ActivityComponent
import live.stream.audio.voice.chat.cuddle.ui.base.ToolbarBaseActivity as KtBaseActivity
import live.stream.audio.voice.chat.cuddle.util.ui.UiUtils
import live.stream.audio.voice.chat.cuddle.vivi.data.store.firebase.FirestoreVideoCall

class VideoCallActivity : KtBaseActivity() {

    var videoCallFragment: VideoCallFragment? = null

    /**
     * Lazy, so it keeps the first intent's value even after onNewIntent; initData reads "source"
     * again from the current intent.
     */
    val source by lazy {
        intent?.getStringExtra("source") ?: ""
    }

    override fun injectActivity(component: ActivityComponent?) {
        component!!.inject(this)
    }

    // Set while a new intent replaces the shown call, so the dismiss callback keeps the activity open
    var isNewIntent = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTransparent()

        initData()
    }

    private fun setTransparent() {
        window?.apply {
            // This assignment replaces all existing window flags with keep-screen-on alone.
            attributes?.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
            attributes?.alpha = 0.0f
        }
    }

    fun initData() {
        UiUtils.setStatusBarColor(this, resources.getColor(R.color.black))
        root_view_video.setPadding(0, UiUtils.getStatusBarHeight(this), 0, 0)

        // A missing or wrongly typed extra becomes null here and finishes the activity.
        val videoCall = intent?.getSerializableExtra("videoCall") as? FirestoreVideoCall
        val source = intent?.getStringExtra("source") ?: ""
        if (videoCall == null) {
            finish()
            return
        }

        showVideoCall(videoCall, source)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        isNewIntent = true
        Logger.debug("--------new Intent")
        // Must come before initData so it reads the new intent's extras.
        setIntent(intent)
        dismissDialogFragments(supportFragmentManager)

        initData()
    }

    @Synchronized
    fun showVideoCall(videoCall: FirestoreVideoCall, source:String) {
        Logger.debug("------showVideoCall")
        dismissDialogFragments(supportFragmentManager)
        videoCallFragment = VideoCallFragment.newInstance(videoCall, source).apply {
            dissMissCallback = {
                Logger.debug("-------dissmissCallback")
                if (!isNewIntent) {
                    finish()
                    videoCallFragment = null
                }
            }
        }
        Logger.debug("-------videoCallFragment.show()")
        videoCallFragment!!.show(supportFragmentManager, "VideoCallFragment")
        // Cleared after showing, so a later dismiss finishes the activity again.
        isNewIntent = false
    }

    override fun layoutResId(): Int = R.layout.activity_video_call
}
