/*
 * Shows a diamond conversion screen: a pull-to-refresh list whose adapter gets a header showing a
 * diamond count and a footer with an underlined help hint. onCreate builds both views and must run
 * before anything touches them, since they are lateinit. Refreshing goes through loadData, which
 * only checks connectivity and stops the spinner. Taps on the footer hint go through onClick,
 * gated by the injected click limiter, and open a help web page. The options menu offers a
 * transaction history entry whose icon is tinted in dark theme.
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

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.kennyc.view.MultiStateView

import javax.inject.Inject

import fm.castbox.net.NetworkUtil
import kotlinx.android.synthetic.main.activity_live_my_coin.*
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter
import live.stream.audio.voice.chat.cuddle.injection.component.ActivityComponent
import live.stream.audio.voice.chat.cuddle.ui.base.BaseSwipeActivity
import live.stream.audio.voice.chat.cuddle.ui.widget.recyclerview.WrapLinearLayoutManager
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil
import live.stream.audio.voice.chat.cuddle.util.ui.ToastUtil

class DiamondConvertActivity : BaseSwipeActivity(), View.OnClickListener {

    @Inject lateinit var mPreferencesManager: PreferencesManager

    @Inject lateinit var mAdapter: DiamondConvertAdapter

    @Inject lateinit var mClickUtil: SingleClickUtil//防止快速点击造成重复点击的问题

    /**
     * Inflated in onCreate and passed to the adapter as its header, so it exists only once
     * onCreate has run.
     */
    private lateinit var mHeaderView: View

    private lateinit var mFooterView: View

    override fun injectActivity(component: ActivityComponent) {
        component.inject(this)
    }

    override fun layoutResId(): Int {
        return live.stream.audio.voice.chat.cuddle.R.layout.activity_live_my_coin
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(live.stream.audio.voice.chat.cuddle.R.string.live_star_convert_title)

        swipeRefreshLayout.setColorSchemeResources(live.stream.audio.voice.chat.cuddle.R.color.theme_app_color)
        // Each pull calls loadData, which decides when the spinner stops.
        swipeRefreshLayout.setOnRefreshListener {
            loadData()
        }
        swipeRefreshLayout.isRefreshing = false

        // A null parent means the header's root layout_* attributes are not applied when it is
        // inflated.
        mHeaderView = LayoutInflater.from(this).inflate(live.stream.audio.voice.chat.cuddle.R.layout.item_live_diamond_convert_header, null)

        mHeaderView.findViewById<TextView>(live.stream.audio.voice.chat.cuddle.R.id.diamond).setText("120")

        mFooterView = LayoutInflater.from(this).inflate(live.stream.audio.voice.chat.cuddle.R.layout.item_live_cash_out_footer, null)

        // Registers this activity as the listener, so a tap on the hint reaches onClick below.
        mFooterView.findViewById<TextView>(live.stream.audio.voice.chat.cuddle.R.id.hint_text).setOnClickListener(this)

        mAdapter.setHeaderView(mHeaderView)
        mAdapter.setFooterView(mFooterView)
        recyclerView.layoutManager = WrapLinearLayoutManager(this)
        recyclerView.adapter = mAdapter

        val hintText = getString(live.stream.audio.voice.chat.cuddle.R.string.live_my_coin_hint)
        val connectEndName = getString(live.stream.audio.voice.chat.cuddle.R.string.live_my_coin_hint_end)
        val fullText = """$hintText $connectEndName"""

        val styledText = SpannableStringBuilder(fullText)
        // indexOf returns the first match, e.g. hint "Need help?" and end "Contact us" give "Need
        // help? Contact us", start 11, underline over 11 to 21.
        val start = fullText.indexOf(connectEndName)
        styledText.setSpan(UnderlineSpan(), start, start + connectEndName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mFooterView.findViewById<TextView>(live.stream.audio.voice.chat.cuddle.R.id.hint_text).setText(styledText)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(live.stream.audio.voice.chat.cuddle.R.menu.menu_live_my_coin, menu)

        // The !! throws if the stored theme preference is null.
        val darkMode = mPreferencesManager.darkTheme!!

        val historyItem = menu.findItem(live.stream.audio.voice.chat.cuddle.R.id.action_history)
        val icon = resources.getDrawable(live.stream.audio.voice.chat.cuddle.R.drawable.live_menu_transaction_history)

        if (darkMode)
            // SRC_ATOP paints white only where the icon is opaque, keeping its shape.
            icon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)

        historyItem.icon = icon
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            live.stream.audio.voice.chat.cuddle.R.id.action_history -> {
                AppRouter.openTransactions(0)
            }
        }
        // Returns true for every item id, so each selection counts as handled.
        return true
    }

    override fun onClick(v: View?) {
        // Ignores the tap when the limiter reports it comes too soon after the last one.
        if (!mClickUtil.canClick()) return
        when (v?.id) {
            live.stream.audio.voice.chat.cuddle.chatroom.R.id.hint_text ->{
                AppRouter.openWebView("https://www.app-support.example/helpdesk/problems-with-recharging-coins","Help center", "")
            }
        }
    }

    private fun loadData() {
        // Both views are read through synthetic properties and may be null once the layout is
        // gone.
        if (multiStateView != null && swipeRefreshLayout != null) {
            // When offline, it shows a toast, switches to the error state and stops the spinner
            // right away.
            if (!NetworkUtil.isNetworkAvailable(this)) {
                ToastUtil.showToast(live.stream.audio.voice.chat.cuddle.R.string.discovery_error_msg)
                multiStateView?.viewState = MultiStateView.VIEW_STATE_ERROR
                swipeRefreshLayout.isRefreshing = false
                return
            }
            // When online, the only step is clearing the spinner 2000 ms later; the let skips this
            // if the view is gone by then.
            swipeRefreshLayout.postDelayed({
                swipeRefreshLayout?.let {
                    swipeRefreshLayout.isRefreshing = false
                }
            }, 2000)

        }
    }
}
