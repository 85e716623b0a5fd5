package live.stream.audio.voice.chat.cuddle.ui.discover

import android.view.View
import live.stream.audio.voice.chat.cuddle.data.model.BannerType

/**
 * A tap on a Discover banner page: logs the banner's place among those received and opens its
 * link through the app's router.
 */
class BannerClickListener(
    private val item: BannerType,
    private val adapter: DiscoverFragment.BannerAdapter,
    private val fragment: DiscoverFragment,
    private val banner: List<BannerType>
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (!fragment.mClickUtil.isClickAllowed()) return
        fragment.mEventLogger.logEvent("lv_banner_clk", "lv_discover", item.url, banner.indexOf(item))
        fragment.schemePathFilter.route(view.context, item.url)
    }
}
