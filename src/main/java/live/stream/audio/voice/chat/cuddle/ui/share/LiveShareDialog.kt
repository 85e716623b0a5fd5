/*
 * Presents a bottom sheet of share channels and sends the chosen channel key to a handler that
 * opens another app, copies text or builds an image. The public share methods on the dialog turn a
 * request, room, content item or app invite into a title, messages, a category, an item and a
 * link. They hand these to showShareOptions, which installs the share callback. Handlers log a
 * share event with the category, the item and a numeric channel code once they reach their target.
 * For Instagram, a cover image is composed on an IO thread, saved in the Cuddle/share folder under
 * the SD-card path, and then shared through a file or content URI on the main thread.
 */
package live.stream.audio.voice.chat.cuddle.ui.share

import timber.log.Timber
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.MessageDialog
import com.facebook.share.widget.ShareDialog
import com.twitter.sdk.android.tweetcomposer.TweetComposer
import fm.castbox.eventlogger.EventLogger
import fm.castbox.live.model.data.room.Room
import fm.castbox.utils.parcel.FileIO
import fm.castbox.utils.parcel.SDCardUtil as SdCardUtil
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.util.concurrent.ExecutionException
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.model.iap.RequestData
import live.stream.audio.voice.chat.cuddle.ui.base.BaseActivity
import live.stream.audio.voice.chat.cuddle.ui.dynamiclinks.ShareBottomSheetDialogFragment
import live.stream.audio.voice.chat.cuddle.ui.main.FlutterBaseFragmentActivity
import live.stream.audio.voice.chat.cuddle.util.AppUtil
import live.stream.audio.voice.chat.cuddle.util.AssetBitmapLoader
import live.stream.audio.voice.chat.cuddle.util.glide.GlideApp
import live.stream.audio.voice.chat.cuddle.util.ui.ToastUtil.ToastUtils

class LiveShareDialog : ShareBottomSheetDialogFragment() {

    /**
     * The request title serves as title, general message and Twitter message, and its category
     * serves as both category and item. showShareOptions runs before setWebMode, so the webFun
     * flag affects the messages and the dialog mode separately.
     */
    fun shareRequest(requestData: RequestData, context: Context, callback: ((String) -> Unit)? = null, webFun: Boolean = false) {
        showShareOptions(requestData.title, requestData.title, requestData.title, requestData.category, requestData.category, requestData.url, requestData.imageUrl, callback, webFun)
        setWebMode(webFun)
    }

    /**
     * The general message and the Twitter message both embed url, and the Twitter one also carries
     * the room tag. Unlike shareApp, this does not call show, so the caller must display the
     * dialog.
     */
    fun shareRoom(room: Room, url: String, context: Context, callback: ((String) -> Unit)?) {

        val otherMsg: String
        val twitterMsg: String

        // A null portrait becomes "", and generateShareBitmap then falls back to the bundled asset
        // cover without loading anything.
        val image = room.userInfo.portraitUrl ?: ""


        otherMsg = context.resources.getString(R.string.live_share_listener_msg, url)
        // A null tag yields an empty string in the Twitter message rather than the text "null".
        val filterString = room.tag?.let { it.removeSpaces() } ?: ""
        twitterMsg = context.resources.getString(R.string.live_share_listener_twitter_msg, filterString, url)

        val title = context.resources.getString(R.string.live_share_title)
        showShareOptions(title, otherMsg, twitterMsg, "lv_room", room.id, url, shareImgLink = image, callback = callback)

    }

    /**
     * content is passed as both the general and the Twitter message. The dialog is not shown here.
     */
    fun shareContent(title: String, content: String, category: String, item: String, shareLink: String, shareImgLink: String, context: Context, callback: ((String) -> Unit)?) {


        showShareOptions(title, content, content, category, item, shareLink, shareImgLink, callback)
    }

    /**
     * The invite code becomes the logged item as text under category "lv_app". The empty image
     * link makes Instagram use the asset cover. activity must be a FragmentActivity, or the cast
     * throws ClassCastException.
     */
    fun shareApp(activity: Activity, inviteCode: Int, inviteUrl: String) {

        val title = activity.resources.getString(R.string.share_app_title)
        val content = activity.resources.getString(R.string.share_app_message, inviteUrl)
        showShareOptions(title, content, content, "lv_app", inviteCode.toString(), inviteUrl, "")
        show((activity as FragmentActivity).supportFragmentManager, "share_cuddle")
    }

    /**
     * Only WhatsApp, email and "more" receive otherMsg. Instagram gets the raw content, and
     * Facebook, Messenger and copy link get only shareLink. With webFun true, content "Join me"
     * and link L, otherMsg becomes "Join me L".
     */
    private fun showShareOptions(title: String, content: String, twitterMsg:String, category: String, item: String, shareLink: String, shareImgLink: String?, callback: ((String) -> Unit)? = null, webFun: Boolean = false) {
        var otherMsg = content
        if (webFun) {
            otherMsg = "$content $shareLink"
        }

        // activity is read when the callback fires, not when it is set up. A fragment that has
        // been detached by then ignores the tap and does not invoke callback.
        this.setShareCallback {
            if (activity == null) {
                return@setShareCallback
            }

            // Keys must match exactly, including "messager" as it stands. An unknown key runs no
            // handler but still reaches callback.
            when (it) {
                "facebook" -> shareToFb(activity!!, category, item, shareLink)
                "twitter" -> {

                    shareToTwitter(activity!!, category, item, twitterMsg, shareLink)
                }
                "whatsapp" -> shareToWhatsapp(activity!!, category, item, otherMsg)
                "email" -> shareToEmail(activity!!, category, item, title, otherMsg)
                "messager" -> shareToMessenger(activity!!, category, item, shareLink)
                "instagram" -> shareToInstagram(activity!!, shareImgLink, category, item, content, callback)
                "more" -> shareToMore(activity!!, category, item, otherMsg, title)
                "copylink" -> copyLink(activity!!, category, item, shareLink)
            }
            // This runs synchronously after the handler. For Instagram, the handler later calls
            // callback with "finish" from the main thread, so the caller usually sees "instagram"
            // and then "finish". If the activity is inactive, it sees "finish" first.
            callback?.invoke(it)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * Each code is the fourth argument that the handlers pass to EventLogger.log to tell channels
     * apart.
     */
    companion object {
        private val unknownCode: Long = 8
        private val linkedinCode: Long = 3
        private var facebookCode: Long = 1
        private var twitterCode: Long = 2
        private var instagramCode: Long = 5
        private var whatsappCode: Long = 6
        private var messengerCode: Long = 4
        private var emailCode: Long = 7
        private var copyLinkCode: Long = 9

        /**
         * shareToMore reads moreCode directly, since it has no getter.
         */
        private val moreCode: Long = 0

        fun getMessengerCode(): Long {
            return messengerCode
        }

        fun getTwitterCode(): Long {
            return twitterCode
        }

        fun getInstagramCode(): Long {
            return instagramCode
        }

        fun getEmailCode(): Long {
            return emailCode
        }

        fun getFacebookCode(): Long {
            return facebookCode
        }

        fun getWhatsappCode(): Long {
            return whatsappCode
        }



        fun getCopyLinkCode(): Long {
            return copyLinkCode
        }

        /**
         * A null activity emits "" at once. Otherwise the whole share folder is deleted and
         * recreated before capture, so earlier screenshots, share_default.jpg and Instagram images
         * are removed. The emitted value is the JPEG path, or "" on failure. The observable has no
         * scheduler of its own, so the caller decides where this work runs.
         */
        fun generateActivityBitmap(activity: Activity?): Observable<String> {
            return if (null == activity) {
                Observable.just("")
            } else {
                Observable.create(ObservableOnSubscribe<String> { e ->
                    val leakPath = SdCardUtil.getSDCardPath(activity) + "/Cuddle/share/"
                    FileIO.deleteDir(File(leakPath), null)
                    FileIO.mkdirs(SdCardUtil.getSDCardPath(activity) + "/Cuddle/share/")
                    val v1 = activity.findViewById<View>(android.R.id.content)

                    val dm = activity.resources.displayMetrics
                    // Density is truncated to an integer of at least 1. At density 2.75 the
                    // divisor is 2, so a 1080x1920 view is saved as 540x960. At 0.75 the divisor
                    // becomes 1, so there is no scaling.
                    val densityDpi = dm.density.toInt().coerceAtLeast(1)
                    val bm = Bitmap.createBitmap(v1.width, v1.height, Bitmap.Config.ARGB_8888)

                    // Flutter-based activities emit "" without drawing, but the folder has already
                    // been cleared and the blank bitmap allocated.
                    if (activity is FlutterBaseFragmentActivity) {
                        e.onNext("")
                        e.onComplete()
                    } else {

                        val c = Canvas(bm)
                        val bgDrawable = v1.background
                        // The background is painted before the view so that areas the view leaves
                        // transparent come out as that background or white in the JPEG.
                        if (bgDrawable != null)
                            bgDrawable.draw(c)
                        else
                            c.drawColor(Color.WHITE)
                        v1.draw(c)

                        // Scale the screenshot down to density-independent size
                        val newBm = Bitmap.createScaledBitmap(bm, bm.width / densityDpi, bm.height / densityDpi, true)
                        // The timestamp gives each capture a distinct name. A null path from a
                        // failed save is emitted as "".
                        val filePath = saveBitmapToSDcard(activity, newBm, "reportPic_" + System.currentTimeMillis() + ".jpg")
                        e.onNext(filePath ?: "")
                        e.onComplete()
                    }
                })
            }
        }

        /**
         * Glide's get() blocks, so this must not run on the main thread; shareToInstagram calls it
         * inside an IO-scheduled map. It returns null for a null activity or a failed save, "" for
         * an empty URL, or else the path of the composed or fallback image.
         */
        private fun generateShareBitmap(activity: Activity?, url: String?): String? {
            if (null == activity) {
                return null
            }
            if (TextUtils.isEmpty(url)) {
                // If the asset fails to load, nothing is saved but "" is still returned. The
                // caller then points at share_default.jpg, which may be missing or left from an
                // earlier share.
                AssetBitmapLoader.loadBitmap(activity, "share_instagram_cover.jpg")?.let { saveDefaultShareBitmap(activity, it) }
                return ""
            }
            var bitmap: Bitmap? = null
            try {
                // An interrupt or a failed load leaves bitmap null, which selects the fallback
                // branch below.
                bitmap = GlideApp.with(activity).asBitmap().load(url).submit(600, 600).get()
            } catch (e: InterruptedException) {
                Timber.d(e.message)
            } catch (e: ExecutionException) {
                Timber.d(e.message)
            }

            if (null != bitmap) {
                val bitmapBg = AssetBitmapLoader.loadBitmap(activity, "share_instagram_cover.jpg")
                var finalBm: Bitmap? = null
                // If the background asset is missing, finalBm stays null and saveBitmapToSDcard
                // returns null. The caller maps that to "" and uses the default file.
                if (null != bitmapBg) {
                    finalBm = Bitmap.createBitmap(bitmapBg!!.width, bitmapBg.height, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(finalBm!!)
                    val paint = Paint(Paint.ANTI_ALIAS_FLAG)

                    canvas.drawBitmap(bitmapBg, 0f, 0f, paint)
                    paint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.SRC_OVER))

                    // The cover is drawn into a fixed 600x600 slot of the background image
                    val innerBitmapRectSrc = Rect(0, 0, bitmap.width, bitmap.height)
                    // The whole cover is stretched into this rectangle whatever its size, so a
                    // 500x400 image is scaled to 600x600.
                    val innerBitmapRectDst = Rect(240, 291, 240 + 600, 291 + 600)

                    canvas.drawBitmap(bitmap, innerBitmapRectSrc, innerBitmapRectDst, paint)

                    paint.setXfermode(null)

                    // The plain background, not the composed image, is written as
                    // share_default.jpg.
                    saveDefaultShareBitmap(activity, bitmapBg)
                }
                return saveBitmapToSDcard(activity, finalBm, "sharePic.jpg")
            } else {
                // The asset must exist here, or the !! throws. The plain background becomes both
                // the default file and the returned image.
                val bgBm = AssetBitmapLoader.loadBitmap(activity, "share_instagram_cover.jpg")
                saveDefaultShareBitmap(activity, bgBm!!)
                return saveBitmapToSDcard(activity, bgBm, "ins_sticker_default.png")
            }
        }

        /**
         * An existing file is deleted before writing. If compression throws, the error is only
         * logged, and share_default.jpg is left absent.
         */
        private fun saveDefaultShareBitmap(context: Context, bgBm: Bitmap) {
            val outFilePath = getDefaultShareFile(context)
            if (outFilePath.exists()) {
                outFilePath.delete()
            }

            try {
                FileOutputStream(outFilePath).use { out -> bgBm.compress(Bitmap.CompressFormat.JPEG, 100, out) }
            } catch (e: Exception) {
                Timber.d(e.message)
            }

        }

        /**
         * Returns the absolute path of a quality-100 JPEG, or null when bitmap is null, the name
         * is empty or writing throws. The return inside use closes the stream before the path
         * leaves the method.
         */
        private fun saveBitmapToSDcard(context: Context, bitmap: Bitmap?, outFileName: String): String? {
            if (bitmap == null || TextUtils.isEmpty(outFileName)) {
                return null
            }
            val path = SdCardUtil.getSDCardPath(context) + "/Cuddle/share/"
            FileIO.mkdirs(path)
            val outFilePath = File(path, outFileName)
            if (outFilePath.exists()) {
                outFilePath.delete()
            }

            try {
                FileOutputStream(outFilePath).use { out ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                    return outFilePath.absolutePath
                }
            } catch (e: Exception) {
                Timber.d(e.message)
            }

            return null
        }

        /**
         * The folder is created on every call, and the File is returned whether or not anything
         * has been written to it.
         */
        private fun getDefaultShareFile(context: Context): File {
            val path = SdCardUtil.getSDCardPath(context) + "/Cuddle/share/"
            FileIO.mkdirs(path)
            return File(path, "share_default.jpg")
        }

        /**
         * When ShareDialog cannot show link content, nothing opens and nothing is logged, though
         * the caller's callback still fires.
         */
        fun shareToFb(activity: Activity, category: String, item: String, shareUrl: String) {
            if (ShareDialog.canShow(ShareLinkContent::class.java)) {
                val shareDialog = ShareDialog(activity)
                val sharelinkcontent = ShareLinkContent.Builder()
                        .setContentUrl(Uri.parse(shareUrl))
                        .build()
                shareDialog.show(sharelinkcontent)
                EventLogger.getInstance().log("share", category, item, getFacebookCode())
            }
        }

        /**
         * The SDK dialog is used only when com.facebook.orca is installed and MessageDialog can
         * show link content. Otherwise a plain-text ACTION_SEND to com.facebook.mlite is tried,
         * and failing that a toast appears. Only the SDK path logs an event.
         */
        fun shareToMessenger(activity: Activity, category: String, item: String, linkToShare: String) {
            val isAppInstalled = AppUtil.isAppInstalled(activity, "com.facebook.orca")
            if (isAppInstalled && MessageDialog.canShow(ShareLinkContent::class.java)) {
                val linkContent = ShareLinkContent.Builder()
                        .setContentUrl(Uri.parse(linkToShare))
                        .build()
                MessageDialog.show(activity, linkContent)
                EventLogger.getInstance().log("share", category, item, getMessengerCode())
            } else {
                if (AppUtil.isAppInstalled(activity, "com.facebook.mlite")) {
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "text/plain"
                    intent.putExtra(Intent.EXTRA_TEXT, linkToShare)
                    intent.setPackage("com.facebook.mlite")
                    activity.startActivity(intent)
                } else {
                    // share_error_msg is formatted with the channel's display name.
                    ToastUtils.show(String.format(activity.resources.getString(R.string.share_error_msg), activity.resources.getString(R.string.share_messenger)))
                }
            }
        }

        /**
         * A null url sends text only. Only ActivityNotFoundException is caught here, so a string
         * that URL rejects throws MalformedURLException to the caller.
         */
        fun shareToTwitter(activity: Activity, category: String, item: String, message: String, url: String? = null) {
            try {
                val builder = TweetComposer.Builder(activity)
                        .text(message)
                if (url != null) {
                    builder.url(URL(url))
                }

                builder.show()
                EventLogger.getInstance().log("share", category, item, getTwitterCode())
            } catch (e: ActivityNotFoundException) {
                ToastUtils.show(String.format(activity.resources.getString(R.string.share_error_msg), activity.resources.getString(R.string.share_twitter)))
            }

        }


        fun shareToEmail(activity: Activity, category: String, item: String, subject: String, message: String) {
            try {
                // ACTION_SENDTO with a bare "mailto:" limits the chooser to email apps and fills
                // in no recipient.
                val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)

                emailIntent.putExtra(Intent.EXTRA_TEXT, message)
                activity.startActivity(emailIntent)
                EventLogger.getInstance().log("share", category, item, getEmailCode())
            } catch (e: ActivityNotFoundException) {
                // With no email app, only a stack trace is printed, with no toast and no log
                // event.
                e.printStackTrace()
            }

        }

        fun shareToWhatsapp(activity: Activity, category: String, item: String, text: String) {
            var found = false
            val emailIntent = Intent(Intent.ACTION_SEND)

            emailIntent.type = "text/plain"

            emailIntent.putExtra(Intent.EXTRA_TEXT, text)
            // Among the activities that accept a text share, the first whose lowercased package
            // name contains "com.whatsapp" is chosen, so a name such as "com.whatsapp.x" also
            // matches.
            val pacsList = activity.packageManager
                    .queryIntentActivities(emailIntent, 0)

            for (i in pacsList.indices) {
                val packageInfo = pacsList[i]
                if (!packageInfo.activityInfo.packageName.toLowerCase().contains("com.whatsapp")) {
                    continue
                } else {
                    emailIntent.`package` = packageInfo!!.activityInfo.packageName
                    found = true
                    break
                }
            }
            if (found) {
                activity.startActivity(emailIntent)
                EventLogger.getInstance().log("share", category, item, getWhatsappCode())
            } else {
                ToastUtils.show(String.format(activity.resources.getString(R.string.share_error_msg), activity.resources.getString(R.string.share_whatsapp)))
            }
        }

        /**
         * The chooser title reuses subject. The event is logged as soon as the chooser starts,
         * even if the user then cancels.
         */
        fun shareToMore(activity: Activity, category: String, item: String, message: String, subject: String) {
            val share = Intent(android.content.Intent.ACTION_SEND)
            share.type = "text/plain"
            share.putExtra(Intent.EXTRA_SUBJECT, subject)
            share.putExtra(Intent.EXTRA_TEXT, message)

            activity.startActivity(Intent.createChooser(share, subject))
            EventLogger.getInstance().log("share", category, item, moreCode)
        }

        /**
         * The link goes on the clipboard under the label "link", replacing the current clip, and a
         * toast confirms the copy.
         */
        fun copyLink(activity: Activity, category: String, item: String, shareUrl: String) {
            val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("link", shareUrl)
            clipboard.primaryClip = clip
            ToastUtils.show(R.string.share_copy_link_toast)
            EventLogger.getInstance().log("share", category, item, getCopyLinkCode())
        }

        /**
         * activity must be a BaseActivity, or the cast throws. An inactive activity gets "finish"
         * with no image work and no log.
         */
        fun shareToInstagram(activity: Activity, coverUrl: String?, category: String, item: String, hashTag: String, callback: ((String) -> Unit)? = null) {
            if (!(activity as BaseActivity).isActive) {
                callback?.invoke("finish")
                return
            }
            // map runs on the IO thread because of subscribeOn. A null path is turned into ""
            // because RxJava does not allow null items.
            Observable.just(activity)
                    .map {
                        val imgPath = generateShareBitmap(activity, coverUrl)
                        imgPath ?: ""
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // If the activity finishes while the image is being built, the share is
                        // dropped and "finish" is never sent.
                        if (activity.isFinishing) {
                            return@subscribe
                        }

                        val shareIntent = Intent(Intent.ACTION_SEND)
                        shareIntent.type = "image/*"
                        // An empty path falls back to share_default.jpg, which may not exist if no
                        // background was saved.
                        val outFilePath = if (TextUtils.isEmpty(it)) {
                            getDefaultShareFile(activity)
                        } else {
                            File(it)
                        }
                        val uriFriend = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                            val contentUri = FileProvider.getUriForFile(activity, activity.packageName + ".provider", outFilePath)
                            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            contentUri
                        } else {
                            Uri.fromFile(outFilePath)
                        }

                        shareIntent.putExtra(Intent.EXTRA_STREAM, uriFriend)
                        var found = false
                        val pacsList = activity.packageManager
                                .queryIntentActivities(shareIntent, 0)

                        for (i in pacsList.indices) {
                            val packageInfo = pacsList[i]
                            // This uses the same substring match as WhatsApp, applied to apps that
                            // accept an image stream.
                            if (!packageInfo.activityInfo.packageName.toLowerCase().contains("com.instagram")) {
                                continue
                            } else {
                                shareIntent.`package` = packageInfo!!.activityInfo.packageName
                                found = true
                                break
                            }
                        }
                        if (found) {
                            // The message goes to the clipboard so it can be pasted in Instagram
                            ToastUtils.show(R.string.live_share_copied)
                            val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            val clip = ClipData.newPlainText("link", hashTag)
                            clipboard.primaryClip = clip
                            activity.startActivity(shareIntent)
                            EventLogger.getInstance().log("share", category, item, getInstagramCode())
                        } else {
                            ToastUtils.show(String.format(activity.resources.getString(R.string.share_error_msg), activity.resources.getString(R.string.share_instagram)))
                        }
                        // "finish" is sent whether or not Instagram was found, but only once the
                        // activity is still running.
                        callback?.invoke("finish")
                    }
        }
    }


}
