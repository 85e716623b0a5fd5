/*
 * Shows the user's bag in a four-column grid: gifts with a count above zero, each labelled with
 * its count, followed by the consume cards the user owns. A merged subscription rebuilds the grid
 * whenever the product catalog or the user record emits. Tapping a consume-card cell passes it to
 * consumeCardCallback. Send takes a selected gift and calls rewardBagGift. Its follow-up posts the
 * gift message in the room unless isVideo is true, reports the gift to sendGiftCallback, refreshes
 * the balance and calls showHandler. room has to be set before Send is tapped.
 */
package live.stream.audio.voice.chat.cuddle.ui.gift

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fm.castbox.live.model.data.info.UserInfo
import fm.castbox.live.model.data.room.Room
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.firebase.ConsumeCardProduct
import live.stream.audio.voice.chat.cuddle.data.firebase.GiftProduct
import live.stream.audio.voice.chat.cuddle.data.store.MultimediaStore
import live.stream.audio.voice.chat.cuddle.data.store.gamedata.LiveBalanceStateReducer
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
 * The bag tab of the panel: the gifts the user holds (with how many) and the consume cards. Send
 * gives one of the chosen gift from the bag, for no coins; a chosen card goes to the card callback.
 */
class GiftBagFragment : BaseLifecycleFragment() {

    /**
     * Only true stops the room gift message; both false and null still send it.
     */
    var isVideo: Boolean? = false
    lateinit var room: Room
    var target: UserInfo? = null
    var showHandler: () -> Unit = {}
    /**
     * Called with the gift's pid, its name ("" when the name is null) and its resUrl.
     */
    var sendGiftCallback: ((Int, String, String?) -> Unit)? = null
    /**
     * Defaults to doing nothing, so card taps have no effect until a caller assigns it.
     */
    var consumeCardCallback: (ConsumeCardProduct) -> Unit = {}

    @Inject lateinit var multimediaStore: MultimediaStore
    @Inject lateinit var mLiveDataManager: LiveDataManager
    @Inject lateinit var mClickUtil: SingleClickUtil
    @Inject lateinit var mEventLogger: CastBoxEventLogger
    @Inject lateinit var glideLoadCoverUtils: GlideLoadCoverUtils
    @Inject lateinit var mPreferencesManager: PreferencesManager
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
        // Only ConsumeCardProduct taps are forwarded; a tapped gift just becomes the selection
        // that Send reads.
        adapter = GiftGridAdapter(glideLoadCoverUtils) { if (it is ConsumeCardProduct) consumeCardCallback(it) }
        view.findViewById<RecyclerView>(R.id.gift_grid).apply {
            layoutManager = GridLayoutManager(context, 4)
            adapter = this@GiftBagFragment.adapter
        }
        // Either source can emit, and each emission rebuilds the bag. showBag reads the store's
        // current user and products rather than the emitted value.
        Observable.merge(accountManager.observeProducts(), accountManager.observeFirestoreUser())
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ showBag() }, StackTraceLogger)
        // Hidden because this tab never shows a price or a balance.
        view.findViewById<TextView>(R.id.coin_balance).visibility = View.GONE
        view.findViewById<View>(R.id.send_gift).setOnClickListener {
            val gift = adapter.selected as? GiftProduct
            // A selected card is not a GiftProduct, so Send does nothing for it; the click guard
            // is consulted only when a gift is selected.
            if (gift != null && mClickUtil.canClick()) send(gift)
        }
    }

    private fun showBag() {
        // With no user loaded the grid keeps whatever it showed before.
        val user = accountManager.firestoreUser ?: return
        val products = accountManager.products
        // Bag entries with a count of 0 or less are skipped, and so are entries whose pid the
        // catalog can't resolve. For example, {rose: 3, star: 0} yields only rose labelled "x3".
        // With no catalog loaded, every lookup fails and the grid becomes empty.
        val gifts = user.bagGifts.values.filter { it.count > 0 }.mapNotNull { bag ->
            products?.getProduct(GiftProduct::class.java, bag.pid)?.let { it to "x${bag.count}" }
        }
        // Cards are looked up by pid as ConsumeCardProduct and get an empty label, since no count
        // is shown for them.
        val cards = user.consumeCardProducts.keys.mapNotNull { pid ->
            products?.getProduct(ConsumeCardProduct::class.java, pid)?.let { it to "" }
        }
        // Gifts always come before cards in the grid.
        adapter.setItems(gifts + cards)
    }

    private fun send(gift: GiftProduct) {
        // Sends one of the gift from the bag with no campaign aid; target's uid is null when no
        // target is set.
        sendGift(mLiveDataManager.rewardBagGift(room.id, gift.pid, 1, target?.uid)) {
            if (isVideo != true) mLiveManager.sendGiftMessage(gift.pid, 1, 0, target)
            sendGiftCallback?.invoke(gift.pid, gift.name ?: "", gift.resUrl)
            // The refresh is dispatched without handling its result.
            accountManager.dispatch(LiveBalanceStateReducer.RefreshAction(mLiveDataManager)).subscribe()
            showHandler()
        }
    }
}
