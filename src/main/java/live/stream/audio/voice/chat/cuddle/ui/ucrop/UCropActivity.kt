package live.stream.audio.voice.chat.cuddle.ui.ucrop

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import com.yalantis.ucrop.UCrop
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.injection.component.ActivityComponent
import live.stream.audio.voice.chat.cuddle.ui.base.BaseActivity
import timber.log.Timber

/**
 * The crop screen (route /app/ucrop), started with uCrop's extras by AppRouter.openCrop: it cuts the
 * centre of the input image at the asked aspect ratio, scales it down to the maximum size and
 * writes it as a JPEG to the output Uri, which it returns in UCrop.EXTRA_OUTPUT_URI. An image that
 * can't be read or written cancels.
 */
class UCropActivity : BaseActivity() {

    override fun injectActivity(component: ActivityComponent) {
        component.inject(this)
    }

    override fun layoutResId(): Int = R.layout.activity_ucrop

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val input = intent.getParcelableExtra<Uri>(EXTRA_INPUT_URI)
        val output = intent.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)
        try {
            val source = open(input ?: throw IOException("no input")).use { BitmapFactory.decodeStream(it) }
                    ?: throw IOException("unreadable image $input")
            val rect = centreCrop(source.width, source.height,
                    intent.getFloatExtra(EXTRA_ASPECT_RATIO_X, 0f), intent.getFloatExtra(EXTRA_ASPECT_RATIO_Y, 0f))
            val scale = scaleToFit(rect.width(), rect.height(),
                    intent.getIntExtra(EXTRA_MAX_SIZE_X, 0), intent.getIntExtra(EXTRA_MAX_SIZE_Y, 0))
            val matrix = Matrix().apply { setScale(scale, scale) }
            val cropped = Bitmap.createBitmap(source, rect.left, rect.top, rect.width(), rect.height(), matrix, true)
            create(output ?: throw IOException("no output")).use { cropped.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            setResult(Activity.RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output))
        } catch (e: IOException) {
            Timber.e(e, "crop failed")
            setResult(Activity.RESULT_CANCELED)
        }
        finish()
    }

    private fun open(uri: Uri): InputStream = if (uri.scheme == "file") FileInputStream(File(uri.path!!))
            else contentResolver.openInputStream(uri) ?: throw IOException("can't read $uri")

    private fun create(uri: Uri): OutputStream = if (uri.scheme == "file") FileOutputStream(File(uri.path!!))
            else contentResolver.openOutputStream(uri) ?: throw IOException("can't write $uri")

    companion object {
        const val REQUEST_PICK_IMAGE = 10003
        private const val EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri"
        private const val EXTRA_ASPECT_RATIO_X = "com.yalantis.ucrop.AspectRatioX"
        private const val EXTRA_ASPECT_RATIO_Y = "com.yalantis.ucrop.AspectRatioY"
        private const val EXTRA_MAX_SIZE_X = "com.yalantis.ucrop.MaxSizeX"
        private const val EXTRA_MAX_SIZE_Y = "com.yalantis.ucrop.MaxSizeY"

        /** Picks an image from the gallery; the caller gets it with request code 10003. */
        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK_IMAGE)
        }

        @JvmStatic
        fun pickPicture(activity: Activity) = start(activity)

        @JvmStatic
        fun startPickImage(activity: Activity) = start(activity)

        /**
         * The largest rectangle with the ratio x:y centred in a width x height image; the whole
         * image when the ratio is not given (a side not above 0).
         */
        @JvmStatic
        fun centreCrop(width: Int, height: Int, ratioX: Float, ratioY: Float): Rect {
            if (ratioX <= 0f || ratioY <= 0f) return Rect(0, 0, width, height)
            var w = width
            var h = Math.round(width * ratioY / ratioX)
            if (h > height) {
                h = height
                w = Math.round(height * ratioX / ratioY)
            }
            val left = (width - w) / 2
            val top = (height - h) / 2
            return Rect(left, top, left + w, top + h)
        }

        /** The factor that brings width x height within maxX x maxY; never above 1, a limit not above 0 is none. */
        @JvmStatic
        fun scaleToFit(width: Int, height: Int, maxX: Int, maxY: Int): Float {
            var scale = 1f
            if (maxX in 1 until width) scale = minOf(scale, maxX.toFloat() / width)
            if (maxY in 1 until height) scale = minOf(scale, maxY.toFloat() / height)
            return scale
        }
    }
}
