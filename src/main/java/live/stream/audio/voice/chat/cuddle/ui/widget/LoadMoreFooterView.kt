package live.stream.audio.voice.chat.cuddle.ui.widget

import com.chad.library.adapter.base.loadmore.LoadMoreView
import live.stream.audio.voice.chat.cuddle.R

/**
 * The app's load-more row at the end of a list: a spinner while loading, a retry text after a
 * failure and an end text when there is nothing more.
 */
class LoadMoreFooterView : LoadMoreView() {

    override fun getLayoutId(): Int = R.layout.view_load_more_footer

    override fun getLoadingViewId(): Int = R.id.load_more_loading_view

    override fun getLoadFailViewId(): Int = R.id.load_more_load_fail_view

    override fun getLoadEndViewId(): Int = R.id.load_more_load_end_view
}
