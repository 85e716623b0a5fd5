/*
 * Shows the user's coin and diamond balances on a screen with loading, content and error states.
 * Balances arrive through the store's item stream, which onCreate subscribes to for the activity's
 * lifetime and renders on the main thread. onResume and the error view's retry button each
 * dispatch a RefreshAction with the live data manager to fetch fresh values. Taps on the coin or
 * diamond rows open their detail screens through AppRouter, guarded against repeated clicks.
 */
package live.stream.audio.voice.chat.cuddle.ui.personal.wallet

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.kennyc.view.MultiStateView

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_wallet.*

import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.store.gamedata.BalanceState
import live.stream.audio.voice.chat.cuddle.data.store.gamedata.LiveBalanceStateReducer
import live.stream.audio.voice.chat.cuddle.engine.DataManager
import live.stream.audio.voice.chat.cuddle.engine.RemoteConfig
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter
import live.stream.audio.voice.chat.cuddle.engine.tracking.SchemePathFilter
import live.stream.audio.voice.chat.cuddle.injection.component.ActivityComponent
import live.stream.audio.voice.chat.cuddle.ui.base.BaseSwipeActivity
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil
import live.stream.audio.voice.chat.cuddle.util.ui.ToastUtil
import fm.castbox.net.NetworkUtil

class WalletActivity : BaseSwipeActivity(), View.OnClickListener {

    @Inject internal lateinit var mDataManager: DataManager
    @Inject internal lateinit var eventLogger: CastBoxEventLogger
    @Inject internal lateinit var clickUtils : SingleClickUtil
    @Inject internal lateinit var remoteConfig: RemoteConfig
    @Inject internal lateinit var schemePathFilter: SchemePathFilter
    @Inject lateinit var mLiveDataManager: LiveDataManager

    override fun layoutResId(): Int {
        return R.layout.activity_wallet
    }

    override fun injectActivity(component: ActivityComponent) {
        component.inject(this)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.wallet_title)
        coin_info.setOnClickListener(this)
        diamond_info.setOnClickListener(this)
        // Retry switches to the loading view first, so the content view returns only when the
        // subscription below receives a non-null state.
        multiStateView.getView(MultiStateView.VIEW_STATE_ERROR)!!.findViewById<TextView>(R.id.button).setOnClickListener({
            multiStateView.viewState = MultiStateView.VIEW_STATE_LOADING
            store.dispatch(LiveBalanceStateReducer.RefreshAction(mLiveDataManager)).subscribe()
        })
        // bindToLifecycle ties this subscription to the activity lifecycle; an error ends the
        // stream for this subscriber, so after the error view shows, later emissions are not
        // received here.
        store.observeItemStore().compose(bindToLifecycle<BalanceState>()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            it: BalanceState ->
            if (it.state == null) {
                return@subscribe
            }
            multiStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
            coin_balance.setText(it.state!!.coinBalance.toString())
            diamond_balance.setText(it.state!!.diamondBalance.toString())
        }, {
            // error
            multiStateView?.viewState = MultiStateView.VIEW_STATE_ERROR
            it.printStackTrace()
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onCreate, so balances reload
        // whenever the screen returns; the dispatch result is ignored.
        store.dispatch(LiveBalanceStateReducer.RefreshAction(mLiveDataManager)).subscribe()
        // The offline toast is only a notice; the refresh above is still dispatched.
        if (!NetworkUtil.isNetworkConnected(this)) ToastUtil.showShort(R.string.none_network)
    }

    override fun onClick(v: View) {
        // A click is handled only when isClickAllowed() returns true.
        if (!clickUtils.isClickAllowed()) return
        // Clicks from any other view id are ignored.
        when (v.id) {
            R.id.coin_info -> AppRouter.openMyCoin()
            R.id.diamond_info -> AppRouter.openMyDiamond()
        }
    }
}
