/*
 * Adds view helpers: visibility toggles, a Glide loader that skips null or empty URLs, and a
 * per-view click throttle. clickWithTrigger saves its delay in a view tag, and clickEnable
 * compares the current time with the last-click tag.
 */
package live.stream.audio.voice.chat.cuddle.vivi.ui.view

import android.view.View
import android.widget.ImageView
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.util.glide.GlideApp

fun View.setVisibleOrGone(visible: Boolean) {
    this.visibility = if (visible) View.VISIBLE else View.GONE
}
fun <T : View> T.setVisibleOrInVisible(b: Boolean?) {
    this.visibility = if (b == true) View.VISIBLE else View.INVISIBLE
}
fun ImageView.setImageUrl(url: String?) {
    if(url.isNullOrEmpty()){
        return
    }
    GlideApp.with(this.context).load(url).into(this)
}

private fun <T : View>  T.getTriggerDelay(): Long {
    // Falls back to 600 ms when no delay tag was stored.
    return  if (getTag(R.id.triggerDelayKey) != null) getTag(R.id.triggerDelayKey) as Long else 600
}


private fun <T : View>  T.setTriggerDelay(delay: Long) {
    setTag(R.id.triggerDelayKey, delay)
}

private fun <T : View> T.getTriggerLastTime(): Long {
    return  if (getTag(R.id.triggerLastTimeKey) != null) getTag(R.id.triggerLastTimeKey) as Long else 0
}

private fun <T : View> T.setTriggerLastTime(lastTime: Long) {
    setTag(R.id.triggerLastTimeKey, lastTime)
}

private fun <T: View> T.clickEnable(): Boolean {
    val currentTime = System.currentTimeMillis()
    // Last click at 1000 ms, now 1500, delay 600: the click is dropped, yet the time is saved
    // anyway, so rapid taps extend the lockout.
    val flag =  currentTime - getTriggerLastTime() >= getTriggerDelay()
    this.setTriggerLastTime(currentTime)
    return flag
}

/**
 * time 单位是毫秒
 */
fun <T: View> T.clickWithTrigger(time: Long = 600, block: (T) -> Unit) {
    this.setTriggerDelay(time)
    this.setOnClickListener {
        if (clickEnable()) {
            block(it as T)
        }
    }
}

/** VISIBLE when set true, GONE when set false. */
var View.visibleOrGone: Boolean
    get() = visibility == View.VISIBLE
    /**
     * The explicit JVM name keeps this setter from clashing with the setVisibleOrGone extension
     * function's identical signature.
     */
    @JvmName("setVisibleOrGoneProperty") set(value) = setVisibleOrGone(value)
