package live.stream.audio.voice.chat.cuddle.ui.widget.theme

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.AppBarLayout

/** The app bar of the app's screens (the application component lists it among its injection targets). */
class ThemeAppBarLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppBarLayout(context, attrs)
