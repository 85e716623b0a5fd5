/*
 * Shows a toolbar search field that opens already expanded and stretched across the width of the
 * bar. It posts each submitted query on the injected RxBus as a SearchKeywordEvent, but only once
 * trimming leaves text. The query listener keeps the latest trimmed text in `query`, and the
 * keyboard action sends that text back through SearchView to submit it. Collapsing the field
 * leaves the screen through back navigation.
 */
package live.stream.audio.voice.chat.cuddle.ui.search

import android.view.Menu
import android.view.MenuItem
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import javax.inject.Inject
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.event.SearchKeywordEvent
import live.stream.audio.voice.chat.cuddle.injection.component.ActivityComponent
import live.stream.audio.voice.chat.cuddle.ui.base.BaseSwipeActivity
import live.stream.audio.voice.chat.cuddle.util.RxBus
import live.stream.audio.voice.chat.cuddle.util.ui.UiUtils

class SearchActivity : BaseSwipeActivity() {
    /**
     * Filled by component.inject in injectActivity, and it must be set before any submit posts an
     * event.
     */
    @Inject
    lateinit var mRxEventBus: RxBus

    private var searchView: SearchView? = null
    private var searchEditText: EditText? = null
    private var query = ""

    override fun injectActivity(component: ActivityComponent) {
        component.inject(this)
    }

    override fun layoutResId(): Int {
        return R.layout.activity_search
    }

    override fun getMainScrollableView(): Nothing? {
        return null
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_search, menu)

        val searchItem = menu.findItem(R.id.action_search)
        // Expanded at once, so the search field is already open when the menu first appears.
        searchItem.expandActionView()
        searchItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem?): Boolean {
                return false
            }

            // Collapsing the field closes the screen, and returning false keeps the item from
            // collapsing while the activity finishes.
            override fun onMenuItemActionCollapse(item: MenuItem?): Boolean {
                onBackPressed()
                return false
            }
        })

        searchView = searchItem.actionView as? SearchView
        searchView?.run {
            maxWidth = Integer.MAX_VALUE
            imeOptions = EditorInfo.IME_ACTION_SEARCH
            // The negative 16dp left padding pulls the field toward the start edge of the toolbar.
            setPadding(-UiUtils.dp(16), 0, 0, 0)
            queryHint = getString(R.string.live_search_hint)
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextChange(newText: String): Boolean {
                    // Trims the text, so "  cat " is stored as "cat", ready for the editor action
                    // below to resubmit.
                    this@SearchActivity.query = newText.trim()
                    return false
                }

                override fun onQueryTextSubmit(text: String): Boolean {
                    this@SearchActivity.query = text.trim()
                    // Input made only of whitespace trims to empty, so nothing is posted.
                    if (this@SearchActivity.query.isNotEmpty()) {
                        mRxEventBus.post(SearchKeywordEvent(this@SearchActivity.query))
                    }
                    return false
                }

            })
        }

        // Looks up SearchView's inner text field so its keyboard action can be overridden.
        searchEditText = searchView?.findViewById(R.id.search_src_text)
        searchEditText?.run {
            setOnEditorActionListener { _, _, _ ->
                searchView?.setQuery(query, true)
                true
            }
            // Puts the last stored query back into the field, which is empty the first time the
            // menu is built.
            setText(query)
            clearFocus()
        }

        return true
    }
}
