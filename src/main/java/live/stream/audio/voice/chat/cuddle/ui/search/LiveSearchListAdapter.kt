/*
 * Binds each found user to a row. It loads the circular portrait with a default picture, colours
 * the first case-insensitive match of the current keyword in the name, and shows showUid, or uid
 * when showUid is 0.
 */
package live.stream.audio.voice.chat.cuddle.ui.search

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import fm.castbox.live.model.data.info.LiveUserInfo
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.store.RootStore
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.engine.logger.EventLogger
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil

/**
 * The users a search found: portrait, name (the searched keyword marked in it) and id.
 */
class LiveSearchListAdapter : BaseQuickAdapter<LiveUserInfo, BaseViewHolder>(R.layout.item_live_search_user) {

    lateinit var dataStore: RootStore
    /**
     * convert reads glideLoader for every row, so it must be assigned before the first bind or the
     * lateinit access throws.
     */
    lateinit var glideLoader: GlideLoadCoverUtils
    lateinit var uiUtils: SingleClickUtil
    lateinit var liveDataManager: LiveDataManager
    lateinit var eventLogger: EventLogger

    private var keyword = ""

    /**
     * This setter does not refresh the list, so rows that are already bound keep their old
     * highlight until they are bound again.
     */
    fun setKeyword(keyword: String) {
        this.keyword = keyword
    }

    override fun convert(helper: BaseViewHolder, item: LiveUserInfo) {
        val context = helper.itemView.context
        glideLoader.loadCircleCover(context, item.portraitUrl, R.drawable.ic_account_pic_default,
            helper.itemView.findViewById<ImageView>(R.id.search_user_avatar))
        val name = item.name.orEmpty()
        val marked = SpannableString(name)
        // An empty keyword gives -1, so nothing is marked. Otherwise only the first match is
        // coloured. For example, the keyword "NN" in "Anna" starts at 1 and colours characters 1
        // to 3.
        val start = if (keyword.isEmpty()) -1 else name.indexOf(keyword, ignoreCase = true)
        if (start >= 0) {
            marked.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.theme_app_color)),
                start, start + keyword.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        helper.itemView.findViewById<TextView>(R.id.search_user_name).text = marked
        // A showUid of 0 means no display id is set, so the row falls back to uid.
        helper.itemView.findViewById<TextView>(R.id.search_user_id).text =
            (if (item.showUid != 0) item.showUid else item.uid).toString()
    }
}
