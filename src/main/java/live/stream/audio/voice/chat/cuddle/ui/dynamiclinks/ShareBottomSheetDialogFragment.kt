package live.stream.audio.voice.chat.cuddle.ui.dynamiclinks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import live.stream.audio.voice.chat.cuddle.R

/**
 * The sheet of share targets. A tap hands the target's key ("facebook", "messager", "twitter",
 * "instagram", "whatsapp", "email", "copylink" or "more") to the share callback and closes the
 * sheet. In web mode (a share asked for by a page or by Flutter) Instagram is left out: its path
 * needs the app's own BaseActivity.
 */
open class ShareBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private var shareCallback: ((String) -> Unit)? = null
    private var webMode = false

    fun setShareCallback(callback: (String) -> Unit) {
        shareCallback = callback
    }

    fun setWebMode(web: Boolean) {
        webMode = web
        view?.findViewById<View>(R.id.share_item_instagram)?.visibility = if (web) View.GONE else View.VISIBLE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_share_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val keys = mapOf(R.id.share_item_facebook to "facebook", R.id.share_item_messenger to "messager",
                R.id.share_item_twitter to "twitter", R.id.share_item_instagram to "instagram",
                R.id.share_item_whatsapp to "whatsapp", R.id.share_item_email to "email",
                R.id.share_item_copylink to "copylink", R.id.share_item_more to "more")
        for ((id, key) in keys) {
            view.findViewById<View>(id).setOnClickListener {
                shareCallback?.invoke(key)
                dismissAllowingStateLoss()
            }
        }
        setWebMode(webMode)
    }
}
