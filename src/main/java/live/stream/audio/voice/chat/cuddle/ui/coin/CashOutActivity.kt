/*
 * Shows a cash-out screen: a list of products from mLiveDataManager, with a header showing the
 * diamond balance and a footer holding an underlined help hint. onCreate wires pull-to-refresh,
 * the error retry button and the adapter, then subscribes to the root store so the header balance
 * follows each emitted state, and finally starts the first load. loadData serves the first load,
 * refresh and retry, and moves multiStateView between loading, content and error. The menu item
 * opens transaction history and the footer hint opens a help page, both through AppRouter.
 */
package live.stream.audio.voice.chat.cuddle.ui.coin

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import com.kennyc.view.MultiStateView
import fm.castbox.net.NetworkUtil as NetworkChecker
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_live_my_coin.*
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter
import live.stream.audio.voice.chat.cuddle.injection.component.ActivityComponent
import live.stream.audio.voice.chat.cuddle.ui.base.BaseSwipeActivity
import live.stream.audio.voice.chat.cuddle.ui.base.lifecycleSubscribe
import live.stream.audio.voice.chat.cuddle.ui.widget.recyclerview.WrapLinearLayoutManager
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil
import live.stream.audio.voice.chat.cuddle.util.ui.ToastUtil

class CashOutActivity : BaseSwipeActivity(), View.OnClickListener {
    @Inject
    lateinit var mPreferencesManager: PreferencesManager

    @Inject
    lateinit var mAdapter: CashOutAdapter

    @Inject
    lateinit var mClickUtil: SingleClickUtil

    @Inject
    lateinit var mLiveDataManager: LiveDataManager

    private lateinit var mHeaderView: View
    private lateinit var mFooterView: View

    /**
     * The return type Nothing? allows no value but null.
     */
    override fun getMainScrollableView(): Nothing? {
        return null
    }

    override fun injectActivity(component: ActivityComponent) {
        component.inject(this)
    }

    override fun layoutResId(): Int {
        return R.layout.activity_live_my_coin
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.live_cash_out_title)
        swipeRefreshLayout.setColorSchemeResources(R.color.theme_app_color)
        swipeRefreshLayout.setOnRefreshListener { loadData() }
        swipeRefreshLayout.setRefreshing(false)
        // The !! throws if multiStateView has no error view. Retry switches to loading first, so
        // the spinner shows while loadData runs.
        multiStateView.getView(MultiStateView.VIEW_STATE_ERROR)!!.findViewById<TextView>(com.facebook.R.id.button).setOnClickListener { v ->
            multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING)
            loadData()
        }
        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING)

        val mInflater = LayoutInflater.from(this)
        // Inflating with a null parent means the root layout params in the XML are not applied
        // here.
        mHeaderView = mInflater.inflate(R.layout.item_live_diamond_convert_header, null)
        mFooterView = mInflater.inflate(R.layout.item_live_cash_out_footer, null)
        mFooterView.findViewById<TextView>(R.id.hint_text).setOnClickListener(this)

        mAdapter.setHeaderView(mHeaderView)
        mAdapter.setFooterView(mFooterView)
        recyclerView.layoutManager = WrapLinearLayoutManager(this)
        recyclerView.adapter = mAdapter

        mRootStore.observeItemStore().compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer { balanceState ->
            mHeaderView.findViewById<TextView>(R.id.diamond).text = (balanceState.state?.diamondBalance ?: 0).toString()
            mAdapter.notifyDataSetChanged()
        }, Consumer<Throwable> { it.printStackTrace() })

        loadData()

        val hintStr = getString(R.string.live_my_coin_hint) + " " + getString(R.string.live_my_coin_hint_end)
        val spanText = SpannableStringBuilder(hintStr)
        // indexOf takes the first match, so the underline covers the end text's first occurrence.
        // Example: hint "abc" and end "xyz" give "abc xyz", start 4, and characters 4 to 7 ("xyz")
        // are underlined.
        val start = hintStr.indexOf(getString(R.string.live_my_coin_hint_end))
        spanText.setSpan(UnderlineSpan(), start, start + getString(R.string.live_my_coin_hint_end).length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        mFooterView.findViewById<TextView>(R.id.hint_text).setText(spanText)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_live_my_coin, menu)
        // The !! throws if the dark theme preference is null.
        val isDarkTheme = mPreferencesManager.darkTheme!!
        var icon = resources.getDrawable(R.drawable.live_menu_transaction_history)
        val manage = menu.findItem(R.id.action_history)
        if (isDarkTheme) {
            // The icon is tinted white only in dark theme; in light theme it keeps its own colors.
            icon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
        }
        manage.icon = icon
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_history -> AppRouter.openTransactions(0)
            else -> {
            }
        }
        // Returns true for every item, including ones with no action.
        return true
    }

    override fun onClick(v: View?) {
        // canClick filters rapid repeat taps before any navigation.
        if (!mClickUtil.canClick()) return
        // The id is compared against the chatroom module's R class, not the app R used when the
        // listener was set.
        if (v?.id == live.stream.audio.voice.chat.cuddle.chatroom.R.id.hint_text) {
            AppRouter.openWebView("https://help.example/helpdesk/problems-with-recharging-coins", "Help center", "")
        }
    }

    private fun loadData() {
        // The synthetic views can be null when the layout is gone, so the load is skipped.
        if (multiStateView == null || swipeRefreshLayout == null) return
        // With no network the request is not made: a toast shows, the error view appears and the
        // refresh spinner stops.
        if (!NetworkChecker.isNetworkAvailable(this)) {
            ToastUtil.showToast(R.string.discovery_error_msg)
            multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR)
            swipeRefreshLayout.setRefreshing(false)
            return
        }
        // Stop the refresh indicator after a short delay
        swipeRefreshLayout.postDelayed({ swipeRefreshLayout?.setRefreshing(false) }, 2000)
        // The products are fetched on the io scheduler and delivered on the main thread. Success
        // shows the content and replaces the adapter's list with it.data.lists, while failure
        // shows the error view.
        lifecycleSubscribe(
                mLiveDataManager.liveDiamondProducts
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()), {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT)
            mAdapter.setNewData(it.data.lists)
        }, {
            it.printStackTrace()
            multiStateView?.setViewState(MultiStateView.VIEW_STATE_ERROR)
        })
    }
}
