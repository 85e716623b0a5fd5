package live.stream.audio.voice.chat.cuddle.vivi.ui.randommatch

import android.os.Bundle
import android.widget.ImageView
import javax.inject.Inject
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.event.VideoMatchStateEvent
import live.stream.audio.voice.chat.cuddle.data.store.FirestoreHelper
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter
import live.stream.audio.voice.chat.cuddle.injection.component.ActivityComponent
import live.stream.audio.voice.chat.cuddle.ui.base.ToolbarBaseActivity as KtBaseActivity
import live.stream.audio.voice.chat.cuddle.vivi.noble.RxSchedulers
import live.stream.audio.voice.chat.cuddle.vivi.ui.tips.TipsType

/**
 * Waits for a random video match: joins the server's queue with the user's gender and country and
 * closes once the video_call document holds a match (its screen opens from the document) or the
 * server refuses, in which case the tip for the refusal is shown. Cancel leaves the queue.
 */
class RandomMatchActivity : KtBaseActivity() {

    @Inject
    lateinit var firestoreHelper: FirestoreHelper

    @Inject
    lateinit var liveDataManager: LiveDataManager

    override fun injectActivity(component: ActivityComponent?) {
        component?.inject(this)
    }

    override fun layoutResId(): Int = R.layout.activity_random_match

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<ImageView>(R.id.ivCancel).setOnClickListener {
            liveDataManager.cancelVideoChat().compose(RxSchedulers.observerIOMain()).subscribe({ finish() }, { finish() })
        }
        val account = mRootStore.account
        liveDataManager.randomJoinVideoChat(account.gender.toString(), account.countryCode ?: "")
            .compose(bindToLifecycle())
            .compose(RxSchedulers.observerIOMain())
            .subscribe({
                if (it.code != 0) {
                    val type = when (it.code) {
                        205 -> TipsType.TIPS_NOT_ENOUGH_MONEY
                        1003 -> TipsType.TIPS_BLOCK
                        else -> TipsType.TIPS_USER_NOT_AVAILABLE
                    }
                    AppRouter.openVideoTips(VideoMatchStateEvent(type.name))
                    finish()
                }
            }, { finish() })
        mRootStore.observeFirebaseStore()
            .compose(bindToLifecycle())
            .compose(RxSchedulers.observerIOMain())
            .subscribe({
                if (it.videoCall?.type == 2) finish()
            }, {})
    }
}
