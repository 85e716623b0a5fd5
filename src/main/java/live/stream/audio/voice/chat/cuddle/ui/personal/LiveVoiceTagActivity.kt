/*
 * Shows voice tags in a horizontal staggered grid, lets the user pick tags for a target user, and
 * submits the picks from a toolbar menu action. onCreate fills the adapter from the tag list
 * cached in mRootStore. It then fetches the tags already chosen for targetUserId and marks them as
 * selected in the adapter. The menu action is throttled by mClickUtil and sends the adapter's
 * selected ids. On success it logs an event using the first id and closes the screen; on failure
 * it prints the error and shows a toast.
 */
package live.stream.audio.voice.chat.cuddle.ui.personal

import android.os.Bundle
import android.view.Menu
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_live_voice_tag.*
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.model.VoiceTagResult
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger
import live.stream.audio.voice.chat.cuddle.injection.component.ActivityComponent
import live.stream.audio.voice.chat.cuddle.ui.base.BaseActivity
import live.stream.audio.voice.chat.cuddle.ui.base.lifecycleSubscribe
import live.stream.audio.voice.chat.cuddle.util.AppUtil
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil
import live.stream.audio.voice.chat.cuddle.util.ui.ToastUtil
import javax.inject.Inject

class LiveVoiceTagActivity : BaseActivity() {

    /**
     * Passes only results whose voiceTagIds list is both non-null and non-empty, which lets onNext
     * in initSelfSelectedData dereference it with !! without a null failure.
     */
    private object NonEmptyTagPredicate : Predicate<VoiceTagResult> {
        override fun test(result: VoiceTagResult): Boolean {
            return result.voiceTagIds?.isNotEmpty() ?: false
        }
    }

    override fun injectActivity(component: ActivityComponent) {
        component.inject(this)
    }

    @JvmField
    var targetUserId = 0
    @JvmField
    var eventSource: String? = ""

    @Inject
    lateinit var mLiveDataManager: LiveDataManager
    @Inject
    lateinit var mEventLogger: CastBoxEventLogger
    @Inject
    lateinit var voiceTagAdapter: VoiceTagAdapter
    @Inject
    lateinit var mClickUtil: SingleClickUtil

    override fun layoutResId() = R.layout.activity_live_voice_tag

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = ""
        // Four spans in horizontal orientation give four rows that scroll sideways.
        rv_classify.layoutManager = StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.HORIZONTAL)
        rv_classify.adapter = voiceTagAdapter

        mRootStore.getVoiceTag()?.apply {
            // Cached tags are added only when the list is non-empty and
            // AppUtil.shouldSkipCachedData() returns false.
            if (list?.isNotEmpty() == true && !AppUtil.shouldSkipCachedData()) {
                voiceTagAdapter.addData(mRootStore.getVoiceTag().list)
            }
        }

        initSelfSelectedData()
    }

    private fun initSelfSelectedData() {
        // The fetch runs on the io scheduler and delivers on the main thread, where the adapter is
        // updated. A null or empty result is filtered out, so the current selection stays
        // unchanged.
        lifecycleSubscribe(
            mLiveDataManager.getVoiceTag(targetUserId)
                .filter(NonEmptyTagPredicate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()),
            onNext = {
                voiceTagAdapter.selectedTagIds = it.voiceTagIds!!
                voiceTagAdapter.notifyDataSetChanged()
            },
            onError = { it.printStackTrace() }
        )
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_voice_tag, menu)
        // The click listener goes on the item's action view rather than through
        // onOptionsItemSelected.
        toolbar.menu
            .findItem(R.id.action_rate).apply {
                this.actionView.setOnClickListener {
                    clickMenuRate()
                }
            }
        return super.onCreateOptionsMenu(menu)
    }

    private fun clickMenuRate() {
        when (mClickUtil.canClick()) {
            true -> {
                // With no tag selected, a tap sends no request and shows no message.
                if (voiceTagAdapter.selectedTagIds.isNotEmpty()) {
                    lifecycleSubscribe(
                        mLiveDataManager.updateVoiceTags(targetUserId, voiceTagAdapter.selectedTagIds)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()),
                        onNext = {
                            ToastUtil.show(R.string.live_voice_tag_rage_success)
                            mEventLogger.logVoiceTagRated(eventSource.orEmpty(), voiceTagAdapter.selectedTagIds.first().toString(), targetUserId.toString())
                            finish()
                        },
                        onError = {
                            it.printStackTrace()
                            ToastUtil.show(R.string.live_room_action_failed)
                        })
                }
            }
            // Taps rejected by the click throttle are ignored.
            false -> {}
        }
    }

}
