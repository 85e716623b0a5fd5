/*
 * Pages through image urls that the caller left in the StateCache. It reads the list stored under
 * the "cover_key" extra, turns each element into a string and gives each page its own full-screen
 * ImageView. It finishes at once when there is nothing to show. A "1/3" indicator follows the
 * selected page.
 */
package live.stream.audio.voice.chat.cuddle.ui.personal

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.store.api.StateCache
import live.stream.audio.voice.chat.cuddle.injection.component.ActivityComponent
import live.stream.audio.voice.chat.cuddle.ui.base.BaseActivity
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils
import javax.inject.Inject

/**
 * Full-screen pages of the images whose urls the caller put in the StateCache under "cover_key",
 * opened at "index"; a tap closes it.
 */
class LiveCoverBrowserActivity : BaseActivity() {

    @Inject
    lateinit var followStore: StateCache
    @Inject
    lateinit var imageLoader: GlideLoadCoverUtils

    override fun injectActivity(component: ActivityComponent) {
        component.inject(this)
    }

    override fun layoutResId() = R.layout.activity_live_cover_browser

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val key = intent.getStringExtra("cover_key")
        // A missing key, or no list stored under it, yields an empty list; each element's
        // toString() is the url used.
        val urls = (key?.let { followStore.get(it, List::class.java) } ?: emptyList<Any>()).map { it.toString() }
        // Finishes before any view is touched, which also keeps the index bounds below valid.
        if (urls.isEmpty()) {
            finish()
            return
        }
        val pager = findViewById<ViewPager>(R.id.cover_browser_pager)
        val indicator = findViewById<TextView>(R.id.cover_browser_index)
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = urls.size

            // Each page's key is the ImageView that instantiateItem returns, so pages are matched
            // by identity.
            override fun isViewFromObject(view: View, item: Any) = view === item

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val image = ImageView(container.context)
                image.scaleType = ImageView.ScaleType.FIT_CENTER
                // A tap on any page closes the browser.
                image.setOnClickListener { finish() }
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                imageLoader.loadCover(container.context, image, urls[position], 0, false, null, false)
                return image
            }

            override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
                container.removeView(item as View)
            }
        }
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // The indicator counts from one: page 0 of 3 shows "1/3".
                indicator.text = "${position + 1}/${urls.size}"
            }
        })
        // The index is clamped to the list: 5 with three urls becomes 2, shown as "3/3", and -1
        // becomes 0.
        val index = intent.getIntExtra("index", 0).coerceIn(0, urls.size - 1)
        pager.currentItem = index
        // Setting currentItem to the page that is already current, 0, fires no onPageSelected, so
        // the indicator is also written here.
        indicator.text = "${index + 1}/${urls.size}"
    }
}
