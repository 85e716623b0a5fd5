/*
 * Shows the user's diamond balance and routes to diamond conversion, cash-out and the transaction
 * history. onCreate subscribes to the root store's balance state for the life of the screen.
 * onResume dispatches a refresh each time the screen returns to the foreground. The balance text
 * changes only through that subscription, never directly from the refresh call. Clicks on the
 * three entries share one listener, which a click guard gates.
 */
package live.stream.audio.voice.chat.cuddle.ui.coin

import android.os.Bundle
import android.view.View
import android.widget.TextView
import io.reactivex.android.schedulers.AndroidSchedulers
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.store.gamedata.BalanceState
import live.stream.audio.voice.chat.cuddle.data.store.gamedata.LiveBalanceStateReducer
import live.stream.audio.voice.chat.cuddle.engine.DataManager
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter
import live.stream.audio.voice.chat.cuddle.injection.component.ActivityComponent
import live.stream.audio.voice.chat.cuddle.ui.base.BaseSwipeActivity
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil

/** The diamond balance, with the ways out: convert to coins, cash out, and the history. */
class MyLiveDiamondActivity : BaseSwipeActivity(), View.OnClickListener {

    /**
     * Handed to the refresh action in onResume, which uses it to reload the balance.
     */
    lateinit var liveDataManager: LiveDataManager
    lateinit var dataManager: DataManager
    lateinit var preferencesManager: PreferencesManager
    lateinit var clickUtil: SingleClickUtil

    override fun injectActivity(component: ActivityComponent) {
        component.inject(this)
    }

    override fun layoutResId(): Int = R.layout.activity_live_my_diamond

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.live_my_diamond_title)
        findViewById<View>(R.id.convert).setOnClickListener(this)
        findViewById<View>(R.id.cash_out).setOnClickListener(this)
        findViewById<View>(R.id.transaction_layout).setOnClickListener(this)
        // Bound to the activity lifecycle and moved to the main thread before touching the view. A
        // state whose inner state is null leaves the last shown balance in place.
        mRootStore.observeItemStore().compose(bindToLifecycle<BalanceState>()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ state ->
                state.state?.let { findViewById<TextView>(R.id.diamond).text = it.diamondBalance.toString() }
            }, { it.printStackTrace() })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so a balance changed on another screen is
        // reloaded when the user comes back. The result arrives through the onCreate subscription.
        mRootStore.dispatch(LiveBalanceStateReducer.RefreshAction(liveDataManager)).subscribe()
    }

    override fun onClick(v: View) {
        // A tap the click guard rejects is dropped before any route opens.
        if (!clickUtil.canClick()) return
        when (v.id) {
            R.id.convert -> AppRouter.openDiamondConvert()
            R.id.cash_out -> AppRouter.openDiamondCashout()
            // Index 1 matches the diamond tab's position in MyLiveTransactionsActivity's pager,
            // where coin is 0.
            R.id.transaction_layout -> AppRouter.openTransactions(1)
        }
    }
}
