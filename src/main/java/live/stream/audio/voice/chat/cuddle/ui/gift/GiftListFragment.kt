/*
 * Builds a four-column grid for the tab named key from accountManager's tab config and product
 * list, and rebuilds it each time the products change. The coin balance is shown from the item
 * store. Send takes the adapter's selected gift and picks the request by the kind of room;
 * sendGift runs it, and on code 0 the success block posts the room message, reports back,
 * refreshes the balance, logs and calls showHandler. key must be set before products arrive, and
 * room before Send is pressed.
 */
package live.stream.audio.voice.chat.cuddle.ui.gift

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fm.castbox.live.model.data.info.UserInfo
import fm.castbox.live.model.data.room.Room
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.firebase.GiftProduct
import live.stream.audio.voice.chat.cuddle.data.store.FirestoreHelper
import live.stream.audio.voice.chat.cuddle.data.store.MultimediaStore
import live.stream.audio.voice.chat.cuddle.data.store.gamedata.LiveBalanceStateReducer
import live.stream.audio.voice.chat.cuddle.engine.DataManager
import live.stream.audio.voice.chat.cuddle.engine.adjust.AdjustEventLogger
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.engine.live.LiveManager
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger
import live.stream.audio.voice.chat.cuddle.injection.component.FragmentComponent
import live.stream.audio.voice.chat.cuddle.ui.base.BaseLifecycleFragment
import live.stream.audio.voice.chat.cuddle.util.LocationHelper
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil

/**
 * A gift tab of the panel: the gifts of the tab `key` that the catalogue holds, with their prices
 * and the user's coins. Send pays for the chosen gift: in a room to the target (else the host),
 * to the post's author for a post, to the other side in a video chat; once paid, the room hears
 * of it and the panel closes.
 */
class GiftListFragment : BaseLifecycleFragment() {

    /**
     * Read only by send: showType picks the request, id names the room or post, and userInfo
     * supplies the fallback video receiver. It is lateinit, so pressing Send before it is set
     * throws.
     */
    lateinit var room: Room
    /**
     * Null means no chosen receiver: rewardGift gets uid null, and a video gift goes to
     * room.userInfo.uid.
     */
    var target: UserInfo? = null
    /**
     * Matched against the tab keys in showGifts; a key with no matching tab leaves the grid empty.
     */
    var key: String = ""
    var showHandler: () -> Unit = {}
    /**
     * Receives the pid, the name (empty when null) and the resUrl of each gift that was paid for.
     */
    var sendGiftCallback: ((Int, String, String?) -> Unit)? = null
    /**
     * Nullable, and only true counts as a video chat: null and false behave the same.
     */
    var isVideo: Boolean? = false
    var from: Long = 0L

    @Inject lateinit var multimediaStore: MultimediaStore
    @Inject lateinit var mLiveDataManager: LiveDataManager
    @Inject lateinit var mClickUtil: SingleClickUtil
    @Inject lateinit var mEventLogger: CastBoxEventLogger
    @Inject lateinit var glideLoadCoverUtils: GlideLoadCoverUtils
    @Inject lateinit var mPreferencesManager: PreferencesManager
    @Inject lateinit var dataManager: DataManager
    @Inject lateinit var mLiveManager: LiveManager
    @Inject lateinit var adjustEventLogger: AdjustEventLogger
    @Inject lateinit var locationHelper: LocationHelper
    @Inject lateinit var fireStoreHelper: FirestoreHelper

    private lateinit var adapter: GiftGridAdapter

    override fun injectComponent(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun getLayoutId() = R.layout.fragment_gift_page

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter's own callback is empty; the choice is read from adapter.selected only when
        // Send is pressed.
        adapter = GiftGridAdapter(glideLoadCoverUtils) {}
        view.findViewById<RecyclerView>(R.id.gift_grid).apply {
            layoutManager = GridLayoutManager(context, 4)
            adapter = this@GiftListFragment.adapter
        }
        // Each products emission rebuilds the whole grid. bindToLifecycle ends the subscription
        // with the fragment, and results are handled on the main thread because they touch views.
        accountManager.observeProducts()
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ showGifts() }, StackTraceLogger)
        accountManager.observeItemStore()
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A missing balance shows 0.
                view.findViewById<TextView>(R.id.coin_balance).text = (it.balance?.coinBalance ?: 0).toString()
            }, StackTraceLogger)
        view.findViewById<View>(R.id.send_gift).setOnClickListener {
            // With no selection, or a selection that is not a GiftProduct, Send does nothing.
            // mClickUtil.canClick filters repeated taps so that one press sends once.
            val gift = adapter.selected as? GiftProduct
            if (gift != null && mClickUtil.canClick()) send(gift, 1)
        }
    }

    private fun showGifts() {
        val config = accountManager.giftTabConfig
        // The three tab lists are joined in this order and the first tab with this key wins, so a
        // key in giftTabs hides the same key in the post or video lists.
        val pids = (config.giftTabs + config.giftTabsPost + config.giftTabsVido).firstOrNull { it.key == key }?.giftList ?: emptyList()
        val gifts = accountManager.products?.giftProducts ?: emptyList()
        // Rows follow the order of the tab's pid list. A pid with no product is dropped, and a
        // repeated pid gives repeated rows. Example: giftList [3, 9, 5] with only products 3 and 5
        // known gives rows 3, then 5.
        adapter.setItems(pids.mapNotNull { pid -> gifts.firstOrNull { it.pid == pid } }
            .map { it to getString(R.string.price_coins, it.price.toString()) })
    }

    private fun send(gift: GiftProduct, count: Int) {
        // The post check comes first, so a post room sends a post reward even when isVideo is
        // true. The video branch passes the ids and the count as strings.
        val request = when {
            room.showType.contains("post") -> mLiveDataManager.rewardGiftFromPost(room.id, gift.pid.toString(), count)
            isVideo == true -> mLiveDataManager.videoChatGift((target?.uid ?: room.userInfo.uid).toString(), gift.pid.toString(), count.toString(), room.id)
            else -> mLiveDataManager.rewardGift(room.id, gift.pid, count, uid = target?.uid)
        }
        sendGift(request) {
            // Only room gifts are announced through mLiveManager; post and video gifts skip the
            // message.
            if (!room.showType.contains("post") && isVideo != true) {
                mLiveManager.sendGiftMessage(gift.pid, count, 0, target)
            }
            sendGiftCallback?.invoke(gift.pid, gift.name ?: "", gift.resUrl)
            // The balance refresh is fire-and-forget: its result and errors are not observed here.
            accountManager.dispatch(LiveBalanceStateReducer.RefreshAction(mLiveDataManager)).subscribe()
            mEventLogger.logEvent("lv_gift", "send", gift.pid.toString())
            // Runs last, after the message, the callback, the refresh and the log.
            showHandler()
        }
    }
}
