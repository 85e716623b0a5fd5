/*
 * Shows one campaign's gifts in a four-column grid and sends the selected gift as a campaign gift.
 * The product list and the user's coin balance come from two store subscriptions tied to the
 * fragment lifecycle, and each emission redraws its part on the main thread. Send takes the
 * selection, calls rewardGift with the campaign's aid, and hands sendGift a follow-up. That
 * follow-up posts the gift message in the room, asks for a balance refresh and calls showHandler.
 * activeProduct and room have to be assigned before the view is created and before Send is tapped.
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
import live.stream.audio.voice.chat.cuddle.data.firebase.ActivitiesProduct
import live.stream.audio.voice.chat.cuddle.data.firebase.GiftProduct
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

/** A campaign's tab of the panel: its gifts, paid as room gifts that count for the campaign (aid). */
class ActivitiesGiftFragment : BaseLifecycleFragment() {

    /**
     * Read in the products subscription set up in onViewCreated and on every send, so it must be
     * set before the fragment's view is created.
     */
    lateinit var activeProduct: ActivitiesProduct
    lateinit var room: Room
    /**
     * Null means no specific recipient: rewardGift then gets a null uid and the gift message gets
     * a null target.
     */
    var target: UserInfo? = null
    /**
     * Runs last in the send follow-up; it defaults to doing nothing.
     */
    var showHandler: () -> Unit = {}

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

    private lateinit var adapter: GiftGridAdapter

    override fun injectComponent(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun getLayoutId() = R.layout.fragment_gift_page

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cell taps get an empty handler here; the choice is read later from adapter.selected when
        // Send is tapped.
        adapter = GiftGridAdapter(glideLoadCoverUtils) {}
        view.findViewById<RecyclerView>(R.id.gift_grid).apply {
            layoutManager = GridLayoutManager(context, 4)
            adapter = this@ActivitiesGiftFragment.adapter
        }
        // Each product-catalog emission rebuilds the whole grid from the campaign's giftList, in
        // that list's order. A pid the catalog can't resolve to a GiftProduct is dropped, so
        // giftList [a, b, c] with b unknown shows two cells. Each cell's label is the price_coins
        // string filled with the gift's price.
        accountManager.observeProducts()
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ products ->
                adapter.setItems(activeProduct.giftList.mapNotNull { products.getProduct(GiftProduct::class.java, it) }
                    .map { it to getString(R.string.price_coins, it.price.toString()) })
            }, StackTraceLogger)
        accountManager.observeItemStore()
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A missing balance shows "0" rather than leaving the old number.
                view.findViewById<TextView>(R.id.coin_balance).text = (it.balance?.coinBalance ?: 0).toString()
            }, StackTraceLogger)
        view.findViewById<View>(R.id.send_gift).setOnClickListener {
            // Nothing happens when no cell is selected or the selection is not a GiftProduct.
            val gift = adapter.selected as? GiftProduct ?: return@setOnClickListener
            if (!mClickUtil.canClick()) return@setOnClickListener
            // Always sends a count of 1, tagged with the campaign's aid and the target's uid when
            // there is one.
            sendGift(mLiveDataManager.rewardGift(room.id, gift.pid, 1, activeProduct.aid, target?.uid)) {
                mLiveManager.sendGiftMessage(gift.pid, 1, 0, target)
                // Dispatched without an error handler; the new balance reaches the screen through
                // the observeItemStore subscription above.
                accountManager.dispatch(LiveBalanceStateReducer.RefreshAction(mLiveDataManager)).subscribe()
                showHandler()
            }
        }
    }
}
