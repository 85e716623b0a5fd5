/*
 * A Glide transformation that passes the four radii to TransformationUtils.roundedCorners. Glide
 * tells transformations apart by equals, hashCode and the disk cache key, so all three come from
 * one string built from the radii. Instances with equal radii therefore share cached results.
 */
package live.stream.audio.voice.chat.cuddle.util.glide

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/** Rounds each corner of a picture with its own radius (px): top left, top right, bottom right, bottom left. */
class RoundedCornersTransformation(
    private val topLeft: Int,
    private val topRight: Int,
    private val bottomRight: Int,
    private val bottomLeft: Int
) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        TransformationUtils.roundedCorners(pool, toTransform, topLeft.toFloat(), topRight.toFloat(),
            bottomRight.toFloat(), bottomLeft.toFloat())

    /**
     * Lists the radii in a fixed order, for example (8,8,0,0) for rounded top corners. Changing
     * this text changes every cache key.
     */
    private fun key() = "RoundedCornersTransformation($topLeft,$topRight,$bottomRight,$bottomLeft)"

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(key().toByteArray(CHARSET))
    }

    override fun equals(other: Any?) = other is RoundedCornersTransformation && other.key() == key()

    override fun hashCode() = key().hashCode()
}
