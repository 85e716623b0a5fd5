/*
 * Helpers for views: a check that a context is a live activity, a guard that runs Glide requests
 * only under that check, and a styling step that turns a bubble popup into a tip with a light
 * background.
 */
package live.stream.audio.voice.chat.cuddle.engine.extension

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.ui.widget.bubble.BubblePopupWindow
import live.stream.audio.voice.chat.cuddle.util.glide.GlideApp
import live.stream.audio.voice.chat.cuddle.util.glide.GlideRequests
import live.stream.audio.voice.chat.cuddle.util.ui.UiUtils

/**
 * Returns false for null, for any context that is not an Activity, and for finishing activities;
 * isDestroyed is only checked from API 17, so below that a non-finishing activity counts as valid.
 */
fun isValidContext(context: Context?): Boolean {
    val activity = context as? Activity
    if (activity == null || activity.isFinishing) {
        return false
    }
    return Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !activity.isDestroyed
}

// Runs the callable only while the view's context is a live activity.
fun View.glideRequest(callable: (request: GlideRequests) -> Unit) {
    // A context that only wraps an activity fails the cast, so the request is skipped without
    // notice.
    if (isValidContext(this.context)) {
        val request = GlideApp.with(this.context)
        callable(request)
    }
}

/**
 * Styles the bubble's text and arrow views in place and returns the same window so calls can
 * chain; sizes are converted through UiUtils.
 */
fun BubblePopupWindow.tipWithWriteBg(tip: String): BubblePopupWindow {
    val bubble = this.getBubbleView()
    val tipView = bubble.findViewById<TextView>(R.id.bubble_text_view)
    tipView.text = tip
    tipView.setTextSize(TypedValue.COMPLEX_UNIT_PX, UiUtils.spToPx(14f))
    tipView.setTextColor(Color.parseColor("#de000000"))
    tipView.setPadding(UiUtils.dpToPx(16), UiUtils.dpToPx(9), UiUtils.dpToPx(16), UiUtils.dpToPx(9))
    tipView.setBackgroundResource(R.drawable.live_popup_hint_bg)
    bubble.findViewById<ImageView>(R.id.bubble_arrow_view).setImageResource(R.drawable.bubble_write_arrow)
    return this
}
