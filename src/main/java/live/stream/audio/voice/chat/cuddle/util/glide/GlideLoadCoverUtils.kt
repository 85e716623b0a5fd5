package live.stream.audio.voice.chat.cuddle.util.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.request.RequestListener
import javax.inject.Inject

class GlideLoadCoverUtils @Inject constructor() {
    /**
     * Glide加载cover方法
     * @param cover 目标加载ImageView
     * @param url 图片地址
     * @param bgImageRes 默认图资源 默认0
     * @param anim 是否淡入淡出效果 默认true
     * @param requestListener 默认null
     * @param isCenterCrop 是否居中剪切适应 默认是 如果不需要居中剪切传 false
     */
    fun loadCover(context: Context, cover: ImageView, url: String?, bgImageRes: Int = 0, anim: Boolean = true, requestListener: RequestListener<Drawable>? = null, isCenterCrop: Boolean = true) {
        var builder = GlideApp.with(context).load(url).placeholder(bgImageRes).listener(requestListener)
        // Center-crop is on by default; callers pass isCenterCrop = false to keep the view's own
        // scale type.
        if (isCenterCrop) builder = builder.centerCrop()
        // dontAnimate() is only added when anim is false; otherwise the request keeps its default
        // transition.
        if (!anim) builder = builder.dontAnimate()
        // into() must come last: it starts the load and replaces any earlier request on this
        // ImageView.
        builder.into(cover)
    }

    /**
     * Glide加载cover方法 带默认图
     * @param requestListener 默认null
     * @param anim 是否淡入淡出效果 默认true
     */
    fun loadCoverWithDefault(context: Context, url: String?, bgImageRes: Int, cover: ImageView, anim: Boolean = true, requestListener: RequestListener<Drawable>? = null) = loadCover(context, cover, url, bgImageRes, anim, requestListener)

    /**
     * Glide加载cover方法 圆形
     * @param requestListener 默认null
     * @param anim 是否淡入淡出效果 默认true
     */
    fun loadCircleCover(context: Context, url: String?, bgImageRes: Int, cover: ImageView, anim: Boolean = true, requestListener: RequestListener<Drawable>? = null) {
        // Circle crop is always applied here, with no center-crop option.
        var builder = GlideApp.with(context).load(url).placeholder(bgImageRes).circleCrop().listener(requestListener)
        if (!anim) builder = builder.dontAnimate()
        builder.into(cover)
    }

    /**
     * Glide加载cover方法 带设置transform
     * @param requestListener 默认null
     * @param anim 是否淡入淡出效果 默认true
     */
    fun loadCoverWithTransform(context: Context, url: String?, bgImageRes: Int, cover: ImageView, transform: Transformation<Bitmap>, anim: Boolean = true, requestListener: RequestListener<Drawable>? = null) {
        // The given transform is used in place of centerCrop().
        var builder = GlideApp.with(context).load(url).placeholder(bgImageRes).transform(transform).listener(requestListener)
        if (!anim) builder = builder.dontAnimate()
        builder.into(cover)
    }
}
