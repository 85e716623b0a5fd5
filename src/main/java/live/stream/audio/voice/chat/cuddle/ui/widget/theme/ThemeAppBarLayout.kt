/*
 * An AppBarLayout that asks the application component to fill its injected field while it is being
 * constructed.
 */
package live.stream.audio.voice.chat.cuddle.ui.widget.theme

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.AppBarLayout
import javax.inject.Inject
import live.stream.audio.voice.chat.cuddle.app.ApplicationHolder
import live.stream.audio.voice.chat.cuddle.util.ui.theme.ThemeUtils

/** An AppBarLayout that injects itself from the application graph (its theme helper). */
class ThemeAppBarLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        AppBarLayout(context, attrs) {

    @Inject
    lateinit var themeUtils: ThemeUtils

    /**
     * When getComponent() returns null, nothing is injected, and reading themeUtils then throws
     * UninitializedPropertyAccessException.
     */
    init {
        ApplicationHolder.getComponent()?.inject(this)
    }
}
