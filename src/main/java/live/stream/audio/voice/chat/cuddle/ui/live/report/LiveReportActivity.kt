/*
 * Collects a report on a user, room, post or other target: one reason from a list, a required
 * comment and some pictures, then uploads the pictures and posts the report. onCreate loads the
 * reason dictionary into mRootStore and shows the list chosen by isReportUser and reportType. It
 * also fills the picture row with a capture of the previous activity or an image passed as bytes
 * in the intent. The picture adapter's data holds file paths, with an empty string as the add slot
 * that addPic keeps in place. reportImpl uploads the real paths off the main thread, posts the
 * report with the resulting URLs and closes the screen with RESULT_OK on success.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.report

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.idlefish.flutterboost.containers.BoostFlutterActivity
import com.kennyc.view.MultiStateView
import fm.castbox.utils.parcel.FileIO
import fm.castbox.utils.parcel.SDCardUtil as SdCardUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileNotFoundException
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_live_report.*
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.model.UploadFile
import live.stream.audio.voice.chat.cuddle.data.store.live.LiveReportStateLoader
import live.stream.audio.voice.chat.cuddle.engine.DataManager
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.injection.component.ActivityComponent
import live.stream.audio.voice.chat.cuddle.ui.base.BaseSwipeActivity
import live.stream.audio.voice.chat.cuddle.ui.base.tracking.ActivityTracker as ActivityStack
import live.stream.audio.voice.chat.cuddle.ui.base.lifecycleSubscribe
import live.stream.audio.voice.chat.cuddle.ui.main.MainActivity
import live.stream.audio.voice.chat.cuddle.ui.share.LiveShareDialog
import live.stream.audio.voice.chat.cuddle.ui.ucrop.UCropActivity
import live.stream.audio.voice.chat.cuddle.ui.widget.dialog.DialogFactory
import live.stream.audio.voice.chat.cuddle.ui.widget.recyclerview.WrapLinearLayoutManager
import live.stream.audio.voice.chat.cuddle.util.upload.UploadFileRequestBody
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil
import live.stream.audio.voice.chat.cuddle.util.ui.ToastUtil.ToastUtils
import timber.log.Timber

class LiveReportActivity : BaseSwipeActivity(), View.OnClickListener {

    @Inject
    lateinit var mReasonAdapter: ReportReasonAdapter
    @Inject
    lateinit var mPicAdapter: ReportPicAdapter
    @Inject
    lateinit var mLiveDataManager: LiveDataManager
    @Inject
    lateinit var mDataManager: DataManager
    /**
     * isReportUser picks the user reason list and postLiveReport; when false, reportType picks the
     * reason list and postLiveRoomReport is used.
     */
    @JvmField
    var isReportUser: Boolean = false
    @JvmField
    var mTargetUid: String = ""
    @JvmField
    var reportType: String? = "room"
    @JvmField
    var mRoomLiveId: String? = null
    @JvmField
    var operate: String? = null
    @Inject
    lateinit var mClickUtils: SingleClickUtil
    /**
     * Disposed before each new submit and in onDestroy, so at most one upload-and-report chain is
     * held.
     */
    var reportDisposable: Disposable? = null


    override fun injectActivity(component: ActivityComponent) {
        component.inject(this)
    }

    override fun layoutResId() = R.layout.activity_live_report


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any of the fields below are read, so values filled in by the router are
        // already set for the title and the reason list.
        ARouter.getInstance().inject(this)
        title = if (isReportUser) {
            getString(R.string.live_report_user_title)
        } else {
            if (TextUtils.isEmpty(reportType)) {
                getString(R.string.live_report_room_title)
            } else {
                // reportType is put into the format string, so a "post" report gets a title built
                // around "post".
                java.lang.String.format(getString(R.string.live_report_title), reportType)
            }
        }

        content_title.text = Html.fromHtml(getString(R.string.live_report_content_title))
        content_commits.text = Html.fromHtml(getString(R.string.live_report_content_commits))

        report_btn.setOnClickListener(this)

        report_reason_list.layoutManager = WrapLinearLayoutManager(this)
        report_reason_list.adapter = mReasonAdapter
        // Single choice: the position is stored and every row is redrawn so the old highlight
        // clears; reportImpl treats -1 as nothing chosen.
        mReasonAdapter.setOnItemClickListener { _, _, position ->
            mReasonAdapter.selectedPosition = position
            mReasonAdapter.notifyDataSetChanged()
        }

        val manager = WrapLinearLayoutManager(this).also {
            it.orientation = LinearLayoutManager.HORIZONTAL
        }
        pic_list.layoutManager = manager

        pic_list.adapter = mPicAdapter
        // Only the empty add slot opens the image picker, and only once the storage permission
        // check passes; tapping a picture that is already added does nothing.
        mPicAdapter.setOnItemClickListener { _, _, position ->
            val data = mPicAdapter.data[position]
            if (data.isNullOrEmpty()) {
                if (checkStoragePermission()) UCropActivity.startPickImage(this)
            }
        }

        // The loader fills the message store, and the subscription below reacts each time it
        // emits.
        LiveReportStateLoader.load(mRootStore, mLiveDataManager)
        lifecycleSubscribe(mRootStore.observeMessageStore()
                .observeOn(AndroidSchedulers.mainThread()),
                { messageStore ->
                    val reportConfig = messageStore.state ?: return@lifecycleSubscribe

                    multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT)

                    val reason_list = if (isReportUser) {
                        reportConfig.reason_dict.userReasons
                    } else {
                        // An unknown or null reportType falls back to the room reasons, the same
                        // as "room".
                        when (reportType) {
                            "room" -> reportConfig.reason_dict.roomReasons
                            "post" -> reportConfig.reason_dict.postReasons
                            "comment" -> reportConfig.reason_dict.commentReasons
                            "reply" -> reportConfig.reason_dict.replayReasons
                            "device" -> reportConfig.reason_dict.deviceReasons
                            else -> reportConfig.reason_dict.roomReasons
                        }
                    }
                    // 设值列表
                    mReasonAdapter.setNewData(reason_list)

                }, { e ->
                    e.printStackTrace()
                })

        // Coming from the main screen or a Flutter container, no screenshot is taken and only the
        // add slot is shown. Otherwise the previous activity is captured on the io scheduler, and
        // an error turns into "" so addPic only sets up the add slot.
        val previousActivity = ActivityStack.getInstance().previousActivity
        if (previousActivity is MainActivity ||
                previousActivity is BoostFlutterActivity) {
            addPic("")
        } else {
            lifecycleSubscribe(LiveShareDialog.generateActivityBitmap(ActivityStack.getInstance().previousActivity)
                    .onErrorReturn {
                        ""
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()),
                    {
                        addPic(it)
                    }, {
                        it.printStackTrace()
                    })
        }

        // Image bytes sent with the intent are written to a timestamped jpg under the app's SD
        // card folder and added as a picture; any failure is logged and the image is skipped.
        intent.getByteArrayExtra("image_byte")?.let {
            val depositPath = SdCardUtil.getSDCardPath(this) + "/Cuddle/"
            val depositFile = depositPath + "reportPic_" + System.currentTimeMillis() + ".jpg"
            try {
                FileIO.createDirectory(depositPath)
                FileIO.writeStreamToFile(ByteArrayInputStream(it), depositFile)
                Timber.d("report_file $depositFile")
                addPic(depositFile)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Keeps the data as real paths followed by one "" add slot while there are fewer than three
     * entries. Example: [""] plus "/a.jpg" becomes [] after the strip, then ["/a.jpg"], then
     * ["/a.jpg", ""]. ["a", "b", ""] plus "c" ends as ["a", "b", "c"] with no slot.
     */
    private fun addPic(pic: String?) {
        // An empty pic when the slot already leads the list would only rebuild the same list, so
        // it returns early.
        if (pic == "" && mPicAdapter.data.isNotEmpty() && mPicAdapter.data.first() == "") return
        mPicAdapter.data.removeAll { it.isEmpty() }
        if (!TextUtils.isEmpty(pic)) {
            // The non-empty check also rules out null, which is what the !! relies on.
            mPicAdapter.addData(pic!!)
        }
        if (mPicAdapter.data.size < 3) mPicAdapter.data.add("")
        mPicAdapter.notifyDataSetChanged()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // The gallery result's content URI is copied into a timestamped jpg under
            // /Cuddle/share/ and then added like any other picture.
            10003 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val selectResult = data?.data
                    if (selectResult != null) {
                        val depositPath = SdCardUtil.getSDCardPath(this) + "/Cuddle/share/"
                        val depositFile = depositPath + "reportPic_" + System.currentTimeMillis() + ".jpg"
                        try {
                            FileIO.createDirectory(depositPath)
                            FileIO.writeStreamToFile(contentResolver.openInputStream(selectResult), depositFile)
                            addPic(depositFile)
                        } catch (e: FileNotFoundException) {
                            e.printStackTrace()
                        }

                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
        // canClick filters rapid repeat taps before the id is checked.
        if (!mClickUtils.canClick()) return
        when (v?.id) {
            live.stream.audio.voice.chat.cuddle.chatroom.R.id.report_btn -> {
                reportImpl()
            }
        }
    }


    private fun reportImpl() {
        // The checks run in order: a reason first, then a non-empty comment; each failure shows a
        // toast and sends nothing.
        if(mReasonAdapter.selectedPosition == -1) {
            ToastUtils.show(R.string.live_report_reason_empty_hint)
            return
        }

        val comments = input_msg.text.toString()
        if(TextUtils.isEmpty(comments)) {
            ToastUtils.show(R.string.live_report_comments_empty_hint)
            return
        }

        reportDisposable?.dispose()
        val materialDialog = DialogFactory.Builder(this).content(R.string.loading).progress(true, 0).build()
        materialDialog.show()
        // The reason id is read here, on the main thread, before the chain moves to the io
        // scheduler.
        val reason_id = mReasonAdapter.data[mReasonAdapter.selectedPosition].id
        //图片数组
        val picList = mPicAdapter.data.filter { it.isNotEmpty() }
        reportDisposable = Observable.just(picList).observeOn(Schedulers.io())
                .flatMap {
                    // flatMap merges the uploads as they finish, so the URL list may come back in
                    // a different order from the pictures.
                    Observable.fromIterable(it).flatMap { file ->
                        Timber.d("reportImpl upload:$file")
                        if(file.isEmpty()) {
                            Observable.just("")
                        } else {
                            val item = File(file)
                            // Takes everything after the first dot in the whole path, so
                            // "/x/Cuddle/reportPic_5.jpg" gives "jpg".
                            val postfix = file.substring(file.indexOf(".") + 1)
                            val body = UploadFileRequestBody(item, UploadFileRequestBody.ProgressListener{ p1, p2, p3 -> })
                            mDataManager.upload(UploadFile.TYPE.IMAGE, postfix, body).map { it.objectUrl }
                        }
                    }.toList().toObservable()
                }.observeOn(Schedulers.io())
                .concatMap {
                    if(isReportUser) {
                        mLiveDataManager.postLiveReport(mTargetUid, reason_id, comments, operate, it, mRoomLiveId)
                    } else {
                        mLiveDataManager.postLiveRoomReport(mTargetUid, reason_id, comments, operate, it, mRoomLiveId, reportType)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    materialDialog.dismiss()
                    ToastUtils.show(R.string.live_chat_room_report_success)
                    setResult(RESULT_OK)
                    finish()
                },{
                    it.printStackTrace()
                    materialDialog.dismiss()
                })
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Later getIntent calls see the newest intent, but the image_byte extra is read only in
        // onCreate, so it is not read again here.
        setIntent(intent)
    }

    override fun onDestroy() {
        // Disposing before super stops callbacks from running against a destroyed activity.
        reportDisposable?.dispose()
        super.onDestroy()
    }
}
