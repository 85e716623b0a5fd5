/*
 * Lets the user edit their profile: name, gender, birthday or age, about-me text, the
 * hide-location and hide-age switches, an ordered list of cover photos, and a strip of profile
 * videos for video hosts. Account data arrives from cuddleStore through onAccountLoaded, which
 * fills the views and, unless photo edits are staged, the cover adapter. Text, gender and birthday
 * edits are held in fields, and photos in mCoverAdapter, until the save menu item runs handleSave.
 * handleSave uploads new local photo files, clears fields that match the account, sends one
 * profile update, then reloads the account and finishes. Videos work differently: a picked video
 * is uploaded with a generated cover right away in onActivityResult and applied through
 * videoUpdateProfile.
 */
package live.stream.audio.voice.chat.cuddle.ui.personal

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.InputType
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.DatePicker
import android.widget.PopupMenu
import android.widget.Switch
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.yalantis.ucrop.UCrop
import fm.castbox.utils.file.FileUtils
import fm.castbox.utils.file.StorageUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.ByteArrayOutputStream
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_personal_edit.*
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.model.UploadFile
import live.stream.audio.voice.chat.cuddle.data.model.account.Account
import live.stream.audio.voice.chat.cuddle.data.model.account.ViViVideo
import live.stream.audio.voice.chat.cuddle.data.store.DataStore
import live.stream.audio.voice.chat.cuddle.data.store.account.AccountActions
import live.stream.audio.voice.chat.cuddle.data.store.api.StateCache
import live.stream.audio.voice.chat.cuddle.data.store.location.LocationActions
import live.stream.audio.voice.chat.cuddle.engine.DataManager
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter
import live.stream.audio.voice.chat.cuddle.engine.sensitive_words.SensitiveWordsFilter
import live.stream.audio.voice.chat.cuddle.injection.component.ActivityComponent
import live.stream.audio.voice.chat.cuddle.ui.base.BaseActivity
import live.stream.audio.voice.chat.cuddle.ui.personal.wallet.CoverItem
import live.stream.audio.voice.chat.cuddle.ui.ucrop.UCropActivity
import live.stream.audio.voice.chat.cuddle.ui.widget.dialog.DialogFactory
import live.stream.audio.voice.chat.cuddle.ui.widget.recyclerview.WrapLinearLayoutManager
import live.stream.audio.voice.chat.cuddle.util.AppUtil
import live.stream.audio.voice.chat.cuddle.util.VideoDurationUtil
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil
import live.stream.audio.voice.chat.cuddle.util.ui.ToastUtil.ToastUtils
import live.stream.audio.voice.chat.cuddle.util.theme.ThemeAttrUtils
import live.stream.audio.voice.chat.cuddle.util.upload.UploadFileRequestBody
import live.stream.audio.voice.chat.cuddle.vivi.ui.view.clickWithTrigger
import live.stream.audio.voice.chat.cuddle.vivi.ui.view.setVisibleOrGone
import live.stream.audio.voice.chat.cuddle.vivi.ui.personprofile.ProfileVideoAdapter
import live.stream.audio.voice.chat.cuddle.vivi.noble.RxSchedulers
import live.stream.audio.voice.chat.cuddle.vivi.util.VideoPathUtil
import live.stream.audio.voice.chat.cuddle.vivi.util.VideoPicker
import timber.log.Timber

class PersonalEditActivity : BaseActivity(), View.OnClickListener, CoverAdapter.OnItemClickCallback {
    /**
     * Fixed at -1L, which isChanged treats as "no age edit"; that branch only counts when this
     * value differs from -1.
     */
    private val mAge = -1L
    /**
     * Birthday picked in the date dialog, or null if none has been picked yet. It is compared and
     * sent as birthdayDataFormat text.
     */
    private var mBirthday: Date? = null
    /**
     * Staged about-me text. onAccountLoaded seeds it from the account, the dialog input callback
     * overwrites it on every keystroke, and null means there is nothing to send.
     */
    private var mAboutMe: String? = null
    private var mAboutMeDialog: MaterialDialog? = null
    /**
     * Progress dialog for saving the profile, built once in onCreate. The video upload flow uses
     * mProgressDialog instead.
     */
    private var mLoading: MaterialDialog? = null
    private var mAccount: Account? = null
    /**
     * Server form of a birthday: 21 March 1999 is written as "19990321". Locale.US keeps the
     * digits ASCII whatever the device locale is.
     */
    private val birthdayDataFormat = SimpleDateFormat("yyyyMMdd", Locale.US)
    /**
     * On-screen form of the same date, e.g. "1999/03/21".
     */
    private val birthdayDisplayFormat = SimpleDateFormat("yyyy/MM/dd", Locale.US)
    /**
     * Set in onCreateOptionsMenu so that refreshMenu and onResume can restyle the save item. It
     * stays null until the menu exists.
     */
    private var menu: Menu? = null
    /**
     * Loading dialog for the video pick and upload path. showLoadingDialog creates it, and every
     * exit of that path dismisses it.
     */
    private var mProgressDialog: MaterialDialog? = null
    /**
     * Staged user name. Null or empty means the name is unchanged.
     */
    private var mUserName: String? = null
    private var mUserNameDialog: MaterialDialog? = null

    private var mGenderDialog: MaterialDialog? = null
    /**
     * Staged gender as an Account.GENDER value. -1 means no gender was chosen in this session.
     */
    private var mGender = -1

    /**
     * Index in mCoverAdapter that the next cropped image will fill. It is -1 when no crop is
     * pending and is reset after every crop result.
     */
    private var mCroppingPosition = -1
    private var mBirthdayDialog: DatePickerDialog? = null
    lateinit var mCoverAdapter: CoverAdapter

    /**
     * The first differing field returns true, and photos are checked last through hasUploadImages.
     * mAccount!! on the name line only runs once a name is staged, and handleUsernameClick does
     * nothing until an account is loaded.
     */
    private val isChanged: Boolean
        get() {
            if (mUserName?.isNotEmpty() == true && mUserName != mAccount!!.userName) {
                return true
            } else if (mGender != -1 && mGender != mAccount?.gender) {
                return true
            } else if (mAge != -1L && mAge != mAccount!!.age) {
                return true
            } else if (mBirthday != null && !TextUtils.equals(birthdayDataFormat.format(mBirthday), mAccount?.birthday)) {
                return true
            } else if (mAboutMe != null && !TextUtils.equals(mAboutMe, mAccount?.aboutMe)) {
                return true
            }

            return hasUploadImages()
        }

    override fun layoutResId(): Int {
        return R.layout.activity_personal_edit
    }

    @Inject
    lateinit var mDataStore: DataStore

    @Inject
    lateinit var mDataManager: DataManager

    @Inject
    lateinit var mPreferencesManager: PreferencesManager

    @Inject
    lateinit var mStateCache: StateCache

    @Inject
    lateinit var mLiveDataManager: LiveDataManager

    @Inject
    lateinit var sensitiveWordsFilter: SensitiveWordsFilter

    @Inject
    lateinit var videoAdapter: ProfileVideoAdapter

    @Inject
    lateinit var mClickUtil: SingleClickUtil

    override fun injectActivity(component: ActivityComponent) {
        component.inject(this)
    }

    /**
     * Wires views and listeners, then subscribes to the account and location streams. Results from
     * the reload dispatched below arrive later through observeAccount.
     */
    override fun onCreate(savedInstanceStat: Bundle?) {
        super.onCreate(savedInstanceStat)
        setTitle(R.string.personal_edit)
        // Asks the store to reload the account. The new account comes back through the
        // observeAccount subscription further down, not through this call.
        cuddleStore.dispatch(AccountActions.Reload(mLiveDataManager, cuddleStore)).subscribe()
        mLoading = DialogFactory.Builder(this).content(R.string.updating).progress(true, 0).build()

        // Unchecked means location is not hidden, so a location fetch starts. Its result reaches
        // the observeLocation subscription below. Setting isChecked in code, as onAccountLoaded
        // does, also fires this listener when the state changes.
        findViewById<Switch>(R.id.locationToggle).setOnCheckedChangeListener { group, checked ->
            if (!checked) {
                mDataStore.dispatch(LocationActions.FetchLocation(mDataManager, mStateCache, mPreferencesManager)).subscribe()
            }
        }

        // The adapter supplies its own layout manager. ItemTouchHelper hands touch gestures on
        // cover items to CoverItemTouchCallback, which acts on the same adapter.
        mCoverAdapter = CoverAdapter(this)
        mCoverAdapter.setOnItemClickCallback(this)
        coverArea.layoutManager = mCoverAdapter.layoutManager
        coverArea.setHasFixedSize(true)
        coverArea.adapter = mCoverAdapter
        val ith = ItemTouchHelper(CoverItemTouchCallback(mCoverAdapter))
        ith.attachToRecyclerView(coverArea)

        // Every row goes to onClick, which routes by view id.
        personal_username_item.setOnClickListener(this)
        personal_gender_item.setOnClickListener(this)
        personal_aboutme_item.setOnClickListener(this)
        personal_location_item.setOnClickListener(this)
        personal_age_item.setOnClickListener(this)
        personal_age_switch.setOnClickListener(this)

        // bindToLifecycle ends the subscription with the activity. Each emitted account is
        // rendered on the main thread by onAccountLoaded.
        cuddleStore.observeAccount()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAccountLoaded, { Timber.e(it) })

        // When the location has a country code, it is sent as a profile update on the io
        // thread. Only a result with a user name is pushed to the store.
        mDataStore.observeLocation()
                .compose(bindToLifecycle())
                .observeOn(Schedulers.io())
                .filter { !TextUtils.isEmpty(it.countryCode) }
                .flatMap {
                    // The !! holds because the filter above lets only non-empty country codes
                    // through.
                    mDataManager.updateAccountProfileForCountryCode(it.countryCode!!)
                }
                .filter { !TextUtils.isEmpty(it.userName) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    cuddleStore.dispatch(AccountActions.Update(it)).subscribe()
                }, { Timber.e(it) })
        // For this build variant the age-visibility card is hidden and the row shows a computed
        // age instead of a date. mAccount may still be null here, and onAccountLoaded writes the
        // same text again once an account arrives.
        if(AppUtil.isVivi()){
            findViewById<CardView>(R.id.cv_edit_switch).visibility=View.INVISIBLE
            findViewById<TextView>(R.id.tv_edit_age).text="Age"
            findViewById<TextView>(R.id.text_personal_age).text= Account.getAge(mAccount?.birthday)?.toString()?:""
        }


    }

    /**
     * Each branch needs the result Intent, so a null one ends handling before any branch runs.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null)
            return
        // Result of the image pick. The image goes to a crop screen whose output file is a cache
        // file named with the current seconds, e.g. 1234 gives "cropped-personal1234.jpg". The
        // crop result returns here as UCrop.REQUEST_CROP.
        if (requestCode == 10003) {
            Timber.d("pick pic result=" + if (resultCode == Activity.RESULT_OK) "ok" else "error")
            if (resultCode == Activity.RESULT_OK) {
                val time = System.currentTimeMillis() / 1000
                val destinationUri = Uri.fromFile(File(cacheDir, "cropped-personal$time.jpg"))
                AppRouter.openCrop(this, data.data, destinationUri)
            }
        } else if (requestCode == UCrop.REQUEST_CROP) {
            if (resultCode == Activity.RESULT_OK) {
                updatePhoto(UCrop.getOutput(data))
            }

            mCroppingPosition = -1
        } else if(requestCode== VideoPicker.CODE_RECORD_VIDEO||requestCode== VideoPicker.CODE_CHOOSE_VIDEO){

            // -1 is Activity.RESULT_OK. Any other result returns before the loading dialog
            // appears.
            if (resultCode!=-1){//这里成功回调的是-1,注意值
                return
            }
            // Opens mProgressDialog, which each success, error, completion or early return below
            // dismisses.
            showLoadingDialog()
            val selectImage=data.data
            if (selectImage!=null){
                // API levels above 28 resolve the path through VideoPicker and fall back to
                // VideoPathUtil. They also open the video through a content URI instead of a raw
                // file path.
                if (Build.VERSION.SDK_INT>28){
                    Timber.d("--------版本高于p")
                    try {
                        val contentUri = VideoPicker.getPath(baseContext, selectImage)
                        var path=contentUri
                        if (contentUri.isNullOrEmpty()){
                            path = VideoPathUtil.getPath(applicationContext, selectImage)
                        }
                        if (TextUtils.isEmpty(path)){
                            mProgressDialog?.dismiss()
                        } else {
                            Timber.d("------realPath=%s", path)
                            val videoUri= VideoPicker.getVideoUri(baseContext, path)
                            Timber.d("------videoUri=%s", videoUri.toString())
                            // The descriptor is opened read-only. The file VideoPicker.saveToFile
                            // writes from it is the one later passed to uploadVideo.
                            val fileDescriptor=baseContext.contentResolver.openFileDescriptor(videoUri,"r")
                            val thumbFile = VideoPicker.saveToFile(baseContext, fileDescriptor)
                            // A duration above 25 stops the flow with a toast before any upload
                            // starts.
                            val time= VideoDurationUtil.getDuration(path)
                            if (time>25){//限制选择的视频上传文件
                                ToastUtils.show("Video is 25 seconds at most ")
                                Timber.d("video time 超过了25秒")
                                mProgressDialog?.dismiss()
                                return
                            }
                            // Glide decodes a frame of the video into a bitmap. The bitmap is
                            // written under the storage path's "Cuddle" folder and becomes the
                            // cover uploaded before the video.
                            Glide.with(this)
                                .asBitmap()
                                .load(videoUri).into(object : SimpleTarget<Bitmap>() {
                                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                        val stream = ByteArrayOutputStream()
                                        resource.compress(Bitmap.CompressFormat.PNG, 100, stream)
                                        val fileName = System.currentTimeMillis().toString() + ".jpg"
                                        val dir = StorageUtils.getStoragePath(this@PersonalEditActivity) + "/Cuddle/"
                                        FileUtils.saveBytes(stream.toByteArray(), dir, fileName)
                                        // Holds the uploaded cover between steps, because the next
                                        // flatMap only receives the video upload result.
                                        var coverItem: CoverItem? = null
                                        uploadVideoCover(CoverItem(file = File(dir, fileName)))
                                            .flatMap {
                                                coverItem = it
                                                uploadVideo(CoverItem(file = thumbFile))
                                            }
                                            .flatMap { mDataManager.videoUpdateProfile(coverItem?.url, it.url) }
                                            .observeOn(RxSchedulers.mainThread())
                                            .subscribe({
                                                // Code 0 means the server applied the videos, and
                                                // the returned account is pushed to the store so the
                                                // strip refreshes.
                                                if (it.code == 0) {
                                                    ToastUtils.show(R.string.story_upload_success)
                                                    cuddleStore.dispatch(AccountActions.Update(it.data)).subscribe()
                                                }
                                                mProgressDialog?.dismiss()
                                            }, {
                                                ToastUtils.show(it.toString())
                                                mProgressDialog?.dismiss()
                                            }, {
                                                mProgressDialog?.dismiss()
                                            })
                                    }
                                })
                        }
                    }catch (e: Exception){
                        dismissLoadingDialog()
                        ToastUtils.show(e.toString())
                        Timber.d("-------error=%s", e.toString())
                    }
                }else{
                    Timber.d("--------版本低于p")
                    val path= VideoPathUtil.getPath(applicationContext, selectImage)
                    if (path!=null){
                        Timber.d("------path= %s", path)
                        // Carry each upload result to the final videoUpdateProfile call, since
                        // every flatMap only sees the previous step.
                        var coverItem: CoverItem? = null
                        var videoItem: CoverItem? = null
                        val time= VideoDurationUtil.getDuration(path)
                        if (time>25){//限制选择的视频上传文件
                            ToastUtils.show("Video is 15 seconds at most ")
                            Timber.d("video time 超过了15秒")
                            mProgressDialog?.dismiss()
                            return
                        }

                        // The bitmap is encoded as PNG bytes, saved under "Cuddle", and the saved
                        // File is passed on for upload as the cover.
                        getVideoThumb(path)
                            .flatMap {
                                val stream = ByteArrayOutputStream()
                                it.compress(Bitmap.CompressFormat.PNG, 100, stream)
                                val fileName = System.currentTimeMillis().toString() + ".jpg"
                                FileUtils.saveBytes(stream.toByteArray(), StorageUtils.getStoragePath(this) + "/Cuddle/", fileName)
                                Observable.just(File(StorageUtils.getStoragePath(this) + "/Cuddle/", fileName))
                            }
                            .flatMap { uploadVideoCover(CoverItem(file = it)) }
                            .flatMap {
                                coverItem = it
                                // The original file at path is uploaded as the video, after the
                                // cover upload has succeeded.
                                uploadVideo(CoverItem(file = File(path)))
                            }
                            .flatMap {
                                videoItem = it
                                mDataManager.videoUpdateProfile(coverItem?.url, videoItem?.url)
                            }
                            .observeOn(RxSchedulers.mainThread())
                            .subscribe({
                                Timber.d("------videoUpdateProfile it=%s,msg=%s", it.code, it.msg)
                                if (it.code==0){
                                    ToastUtils.show(R.string.story_upload_success)
                                    cuddleStore.dispatch(AccountActions.Update(it.data)).subscribe()
                                }
                                mProgressDialog?.dismiss()
                                ToastUtils.show(it.msg)
                            },{
                                ToastUtils.show(it.toString())
                                mProgressDialog?.dismiss()
                                Timber.d("------error=%s", it.toString())
                            }, {
                                mProgressDialog?.dismiss()
                            })
                    }else{
                        ToastUtils.show("File invalid, please select again")
                        Timber.d("----video path is null")
                        mProgressDialog?.dismiss()
                    }
                }
            }
            Timber.d("------CODE_CHOOSE_VIDEO ok")
        }
    }
    /**
     * Uploads an image and writes the returned objectUrl into the same CoverItem, which it then
     * emits. The suffix is the text after the first dot: "123.jpg" gives "jpg", "a.b.mp4" gives
     * "b.mp4", and a name without a dot gives the whole name. An empty objectUrl is filtered out,
     * so the stream completes without an item and later flatMaps never run.
     */
    private fun uploadVideoCover(uploadItem: CoverItem): Observable<CoverItem> {
        val tempFile = uploadItem.file
        val suffix = if (!TextUtils.isEmpty(tempFile?.name)) tempFile!!.name.substring(tempFile.name.indexOf(".") + 1) else ""
        val requestBody = UploadFileRequestBody(tempFile,
                UploadFileRequestBody.ProgressListener { progress, total, done -> })
        return mDataManager.upload(UploadFile.TYPE.IMAGE, suffix, requestBody)
                .take(1)
                .subscribeOn(Schedulers.io())
                .filter { !TextUtils.isEmpty(it.objectUrl) }
                .map {
                    uploadItem.url = it.objectUrl
                    return@map uploadItem
                }
    }
    //上传视频的方法
    private fun uploadVideo(uploadItem: CoverItem): Observable<CoverItem> {
        val tempFile = uploadItem.file
        val suffix = if (!TextUtils.isEmpty(tempFile?.name)) tempFile!!.name.substring(tempFile.name.indexOf(".") + 1) else ""
        val requestBody = UploadFileRequestBody(tempFile,
                UploadFileRequestBody.ProgressListener { progress, total, done -> })
        return mDataManager.upload(UploadFile.TYPE.VIDEO, suffix, requestBody)
                .take(1)
                .subscribeOn(Schedulers.io())
                .filter { !TextUtils.isEmpty(it.objectUrl) }
                .map {
                    uploadItem.url = it.objectUrl
                    return@map uploadItem
                }
    }
    //创建bitmap封面
    private fun getVideoThumb(path: String): Observable<Bitmap> {
        return try {
            Observable.just(path)
                    .flatMap {
                        val bm = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND)
                        Observable.just(bm!!)
                    }
        } catch (e: Exception) {
            Timber.d("----getVideoThumb error path=%s,error=%s", path, e.toString())
            return Observable.empty()
        }

    }

    /**
     * With unsaved edits, a confirm dialog decides whether to leave. Confirming calls the normal
     * back handling and logs the cancel event.
     */
    override fun onBackPressed() {
        if (isChanged) {
            DialogFactory.Builder(this)
                    .content(R.string.edit_leave_tip)
                    .negativeText(R.string.cancel)
                    .positiveText(R.string.ok)
                    .onNegative { dialog, _ -> dialog.dismiss() }
                    .onPositive { _, _ ->
                        super.onBackPressed()
                        eventLogger.logEvent("userinfo_edit", "cancel")
                    }
                    .build().show()
        } else
            super.onBackPressed()
    }

    /**
     * hasUploadImages runs before mAccount is replaced, so staged photo edits are judged against
     * the previous account and kept if they differ. On the first load mAccount is null, so the
     * adapter is always filled from the account's photos.
     */
    private fun onAccountLoaded(account: Account?) {
        if (account == null)
            return
        val keepStagedPhotos = hasUploadImages()
        mAccount = account

        if (!keepStagedPhotos) {
            updatePhotos(mAccount!!.photosList)
        }

        (findViewById<View>(R.id.text_personal_username) as TextView).text = account.userName
        (findViewById<View>(R.id.text_personal_gender) as TextView).text = getGenderText(getIndexForGender(mAccount!!.gender))
        (findViewById<View>(R.id.text_personal_age) as TextView).text = if(AppUtil.isVivi())
            Account.getAge(mAccount?.birthday)?.toString()?:""
        else getBirthdayText(mAccount!!.birthday)
        (findViewById<View>(R.id.text_personal_about_me) as TextView).text = getAboutMeText(mAccount!!.aboutMe)
        // Setting the switches in code can fire the location listener registered in onCreate.
        findViewById<Switch>(R.id.locationToggle).isChecked = mAccount!!.isHideLocation
        findViewById<Switch>(R.id.ageToggle).isChecked = mAccount!!.isHideAge
        val aboutMe = mAccount!!.aboutMe
        // An empty account text leaves mAboutMe as it was, so a draft already typed in the dialog
        // is not wiped by a reload.
        if (!TextUtils.isEmpty(aboutMe)) {
            mAboutMe = aboutMe
        }
        loadVideos(account)
        // Location is fetched only when the account does not hide it. The result goes through the
        // observeLocation chain in onCreate.
        if(!account.isHideLocation){
            mDataStore.dispatch(LocationActions.FetchLocation(mDataManager, mStateCache, mPreferencesManager)).subscribe()
        }
    }

    /**
     * Shown only for video hosts. Each call resets the layout manager, data, click handler and
     * header view. The decoration-count check stops repeated loads from stacking spacing.
     */
    private fun loadVideos(account: Account) {
        if(account.isVideoHost==true){
            personal_video_item?.setVisibleOrGone(true)
            rcvStoriesEdit.layoutManager = WrapLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            videoAdapter.setNewData(account.videos ?: ArrayList())
            videoAdapter.itemClick = ::itemClickVideo
            if (rcvStoriesEdit.itemDecorationCount == 0) {
                rcvStoriesEdit.addItemDecoration(SpacesItemDecoration())
            }
            rcvStoriesEdit.adapter = videoAdapter
            val footView = LayoutInflater.from(this)
                    .inflate(R.layout.header_video_edit, rcvStoriesEdit, false)
            // The header view is the add-video tile, and tapping it starts updateVideo.
            videoAdapter.setHeaderView(footView, 0, 0)
            footView.clickWithTrigger { updateVideo() }
        }else{
            personal_video_item?.setVisibleOrGone(false)
        }

    }

    /**
     * Needs both storage permissions. Otherwise it requests them with code 10086, and
     * onRequestPermissionsResult calls this method again once all are granted.
     */
    private fun updateVideo() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            openSelectVideo()
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), 10086)
        }
    }

    private fun openSelectVideo() {
        val sIntent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        sIntent.addCategory(Intent.CATEGORY_OPENABLE)
        sIntent.type = "video/*"
        startActivityForResult(
                Intent.createChooser(sIntent, "Select Video"),
                VideoPicker.CODE_CHOOSE_VIDEO)
    }

    /**
     * Opens the video only when mClickUtil.isValidClick() returns true.
     */
    private fun itemClickVideo(video: ViViVideo, position: Int){
        if (mClickUtil.isValidClick()){
            gotoBrowserVideo(video)
        }
    }

    /**
     * Does nothing without a video or a loaded account uid. Otherwise it opens the stories screen
     * for this video with the uid as a string and this page's source.
     */
    private fun gotoBrowserVideo(video: ViViVideo?) {
        if (video == null) return
        val uid=mAccount?.uid?:return
        AppRouter.openStories(
            video.video,
            uid.toString(),
            -1,
            false,
            pageSource(),
            true
        )
    }

    /**
     * Adds 12 raw pixels after each video item, not density-scaled units.
     */
    inner class SpacesItemDecoration:RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            outRect.right=12
        }

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_personal, menu)
        this.menu = menu
        return true
    }

    /**
     * Only the save item has an action, but every item reports itself handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_save -> handleSaveButtonClick()
        }
        return true
    }

    /**
     * Drops the dialog references so no dialog is reused after destroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        mUserNameDialog = null
        mGenderDialog = null
        mBirthdayDialog = null
        mAboutMeDialog = null
        mLoading = null

    }
    /**
     * The save item is enabled only while at least one cover exists. Its title is recolored black
     * or gray, and if recoloring throws, visibility is toggled instead.
     */
    private fun refreshMenu() {
        val saveItem = menu?.findItem(R.id.action_save)
        saveItem?.let {
            val enable = mCoverAdapter.getDataSize() > 0
            saveItem.isEnabled = enable
            try {
                val title = getColorText(it.title, if (enable) Color.BLACK else Color.GRAY)
                it.title = title
            } catch (e: Throwable) {
                saveItem.isVisible = enable
            }
        }
    }

    /**
     * Needs a pending slot. The cropped file goes in with an empty url, which makes
     * hasUploadImages report a change and leads handleSave to upload the file.
     */
    private fun updatePhoto(picture: Uri?) {
        if (picture == null || mCroppingPosition < 0) {
            return
        }

        mCoverAdapter.updateData("", File(picture.path), mCroppingPosition)
        refreshMenu()
        eventLogger.logEvent("lv_profile", "profile_img_modify", "")
    }

    /**
     * An empty photo list leaves the adapter as it is. Otherwise every URL becomes a CoverItem,
     * and the list is built synchronously before being set.
     */
    private fun updatePhotos(photos: List<String>) {
        if (photos.isEmpty()) {
            return
        }

        val uploadItems = Observable.fromIterable(photos)
                .map { CoverItem(url = it) }
                .toList().blockingGet()
        mCoverAdapter.setData(uploadItems)
    }

    /**
     * Compares adapter URLs with account photos by position, so order counts. Account [a, b]
     * against adapter [a, ""] is true at index 1, [b, a] is also true, and [a, b] is false.
     * Without an account there is nothing to compare, so the result is false.
     */
    private fun hasUploadImages(): Boolean {
        if (mAccount == null) {
            return false
        }

        val shows = mCoverAdapter.getData()
        val photos = mAccount!!.photosList
        if (shows.size != photos.size) {
            return true
        }

        (0 until photos.size).forEach {
            if (!TextUtils.equals(shows[it].url, photos[it])) {
                return true
            }
        }

        return false
    }

    /**
     * KITKAT and later anchor the popup with centered gravity. Older versions use the default
     * placement.
     */
    private fun createPopupMenu(anchor: View): PopupMenu {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            PopupMenu(this, anchor, Gravity.CENTER)
        } else {
            PopupMenu(this, anchor)
        }
    }

    /**
     * A color of 0 leaves the text unstyled. Any other color spans the whole text.
     */
    private fun getColorText(text: CharSequence, color: Int): SpannableStringBuilder {
        val textBuilder = SpannableStringBuilder(text)
        if (color != 0) {
            textBuilder.setSpan(ForegroundColorSpan(color), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        return textBuilder
    }

    /**
     * Delete is hidden when only one photo exists, so this menu can never empty the list. "Change"
     * marks the slot and opens the picker. Any other item removes the photo and refreshes the save
     * button.
     */
    private fun showModifyCoverMenu(position: Int, _anchor: View, size: Int) {
        val popupMenu = createPopupMenu(_anchor)
        popupMenu.menuInflater.inflate(R.menu.menu_cover_edit, popupMenu.menu)

        val deleteItem = popupMenu.menu.findItem(R.id.action_delete_photo)
        deleteItem?.let {
            it.isVisible = size > 1
        }

        popupMenu.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.action_change_photo -> {
                    mCroppingPosition = position
                    handleAccountPicClick()
                }

                else -> {
                    mCoverAdapter.remove(position)
                    refreshMenu()
                    eventLogger.logEvent("lv_profile", "profile_img_modify", "")
                }
            }
            true
        }
        popupMenu.show()
    }

    /**
     * Positions inside the data edit an existing photo. A later position is the add slot, so with
     * 3 photos a tap at 3 marks slot 3 for the next crop.
     */
    override fun onItemClick(position: Int, _anchor: View) {
        if (position < mCoverAdapter.getDataSize()) {
            showModifyCoverMenu(position, _anchor, mCoverAdapter.getDataSize())
        } else {
            mCroppingPosition = position
            handleAccountPicClick()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.personal_age_switch -> ageToggle.isChecked = !ageToggle.isChecked
            R.id.personal_username_item -> handleUsernameClick()
            R.id.personal_gender_item -> handleGenderClick()
            R.id.personal_age_item -> handleBirthdayClick()
            R.id.personal_aboutme_item -> handleAboutMeClick()
            R.id.personal_location_item -> handleLocationClick()
        }
    }
    /**
     * Builds the dialog once and reuses it until it is closed. The input starts with the staged
     * name, or the account name if none is staged.
     */
    private fun handleUsernameClick() {
        if (mAccount == null) {
            return
        }
        if (mUserNameDialog == null) {
            mUserNameDialog = DialogFactory.Builder(this)
                    .title(R.string.personal_edit_username_title)
                    .alwaysCallInputCallback()
                    .input(null, if (mUserName.isNullOrEmpty()) mAccount!!.userName else mUserName) { dialog, inputStr ->
                        var res: String? = null
                        var complete = false
                        // Runs on every change. Up to 38 characters stores the trimmed text and
                        // enables OK. Longer input shows an error and disables OK, and mUserName
                        // keeps the last valid value.
                        if (inputStr.length <= 38) {
                            mUserName = inputStr.toString().trim { it <= ' ' }
                            complete = true
                        } else {
                            res = resources.getString(R.string.personal_over_character_limit)
                        }

                        dialog.getActionButton(DialogAction.POSITIVE).isEnabled = complete
                        dialog.inputEditText!!.error = res
                    }
                    .negativeText(R.string.cancel)
                    .onNegative { dialog, _ ->
                        mUserName = null
                        dialog.dismiss()
                        mUserNameDialog = null
                    }
                    .positiveText(R.string.ok)
                    .autoDismiss(false)
                    .onPositive { dialog, _ ->
                        if (sensitiveWordsFilter.hasSensitiveWords(mUserName.toString(), dialog.inputEditText)){
                            return@onPositive
                        }

                        if (!mUserName.isNullOrEmpty()) {
                            (findViewById<View>(R.id.text_personal_username) as TextView).text = mUserName
                        }
                        dialog.dismiss()
                        mUserNameDialog = null
                    }
                    .cancelListener {
                        mUserName = null
                        mUserNameDialog = null
                    }
                    .build()

            // Re-checks the field for sensitive words after every edit.
            mUserNameDialog?.inputEditText?.addTextChangedListener(object:TextWatcher{
                override fun beforeTextChanged(str: CharSequence, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(str: CharSequence, p1: Int, p2: Int, p3: Int) {

                }

                override fun afterTextChanged(editable: Editable?) {
                    sensitiveWordsFilter.checkInput(mUserNameDialog?.inputEditText)
                }

            })
        }

        if (!mUserNameDialog!!.isShowing) {
            mUserNameDialog!!.show()
        }
    }

    /**
     * Returns unless checkStoragePermission() passes, then starts UCropActivity for picking an
     * image.
     */
    private fun handleAccountPicClick() {
        if (!checkStoragePermission()) {
            return
        }

        UCropActivity.start(this)
    }

    /**
     * No edit is possible once the account's genderChanged flag is set. The preselected entry is
     * the staged gender, or the account gender if none is staged.
     */
    private fun handleGenderClick() {
        if (mAccount == null || mAccount?.genderChanged==true) {
            return
        }
        if (mGenderDialog == null) {
            mGenderDialog = DialogFactory.Builder(this)
                    .title(R.string.personal_edit_gender_title)
                    .alwaysCallSingleChoiceCallback()
                    .itemsCallbackSingleChoice(getIndexForGender(if (mGender == -1) mAccount!!.gender else mGender)) { dialog, view, which, text ->
                        mGender = getGenderForIndex(which)
                        true
                    }
                    .items(R.array.personal_genders)
                    .negativeText(R.string.cancel)
                    .positiveText(R.string.ok)
                    .onNegative{ dialog, _ ->
                        mGender = -1
                        dialog.dismiss()
                        mGenderDialog = null
                    }
                    .onPositive{ dialog, _ ->
                        dialog.dismiss()
                        mGenderDialog = null

                        // For this build variant a second confirmation follows. Only the label
                        // waits for it, because mGender already holds the choice.
                        if(AppUtil.isVivi()){

                            DialogFactory.Builder(this)
                                .content(R.string.vivi_modify_gender)
                                .positiveText(R.string.confirm)
                                .negativeText(R.string.cancel)
                                .onPositive(MaterialDialog.SingleButtonCallback { dialog, which ->
                                    if (mGender!=-1){
                                        (findViewById<View>(R.id.text_personal_gender) as TextView).text = getGenderText(getIndexForGender(mGender))
                                    }
                                    if (AppUtil.isVivi()) {
                                        eventLogger.logEvent("vivi_account","change_gender_success","")
                                    }

                                })
                                .canceledOnTouchOutside(false)
                                .build().show()
                        }else{
                            if (mGender!=-1){
                                (findViewById<View>(R.id.text_personal_gender) as TextView).text = getGenderText(getIndexForGender(mGender))
                            }
                        }

                    }
                    .cancelListener {
                        mGender = -1
                        mGenderDialog = null
                    }
                    .build()
        }

        if (!mGenderDialog!!.isShowing) {
            mGenderDialog!!.show()
        }
    }

    /**
     * Starts from the picked date, then the account birthday, then 2000, month index 5 (June,
     * since months start at 0), day 15.
     */
    private fun handleBirthdayClick() {
        val years = intArrayOf(2000)
        val months = intArrayOf(5)
        val days = intArrayOf(15)
        if (mBirthday != null) {
            val c = Calendar.getInstance()
            c.timeInMillis = mBirthday!!.time
            years[0] = c.get(Calendar.YEAR)
            months[0] = c.get(Calendar.MONTH)
            days[0] = c.get(Calendar.DATE)
        } else {
            // The server birthday is sliced as yyyyMMdd, e.g. "19990321" gives 1999, 2 (March) and 21. It
            // must be at least 8 characters long.
            val birthday = mAccount?.birthday
            if (birthday != null) {
                years[0] = birthday.subSequence(0, 4).toString().toInt()
                months[0] = birthday.subSequence(4, 6).toString().toInt() - 1
                days[0] = birthday.subSequence(6, 8).toString().toInt()
            }
        }

        // A theme id of 0 leaves DatePickerDialog on its default theme. darkTheme!! expects the
        // preference to be set.
        val theme = if (mPreferencesManager.darkTheme!!) ThemeAttrUtils.getAttrResId(this, R.attr.cb_dialog_theme) else 0

        // Unlike the other dialogs, a new date dialog is built on every click.
        mBirthdayDialog = object : DatePickerDialog(this, theme,
                DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
                    val c = Calendar.getInstance()
                    // Clearing to the epoch before setting the date makes the result depend only
                    // on year, month and day once it is formatted as yyyyMMdd.
                    c.timeInMillis = 0
                    c.set(Calendar.YEAR, year)
                    c.set(Calendar.MONTH, month)
                    c.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                    mBirthday = c.time
                    if (mBirthday != null) {
                        (findViewById<View>(R.id.text_personal_age) as TextView).text = if(AppUtil.isVivi())
                            Account.getAge(birthdayDataFormat.format(mBirthday))?.toString()?:""
                        else birthdayDisplayFormat.format(mBirthday!!)
                    } else {
                        (findViewById<View>(R.id.text_personal_age) as TextView).setText(R.string.personal_age0)
                    }
                }, years[0], months[0], days[0]) {

            // Keeps the time of day from when the dialog was built. Picking today gives an instant
            // slightly before now, so OK stays enabled, while tomorrow disables it.
            private val mCurrentDate = Calendar.getInstance()

            override fun onDateChanged(view: DatePicker, year: Int, month: Int, day: Int) {
                mCurrentDate.set(year, month, day)
                //not later than now
                this.getButton(DatePickerDialog.BUTTON_POSITIVE).isEnabled = mCurrentDate.timeInMillis < System.currentTimeMillis()

                super.onDateChanged(view, year, month, day)
            }
        }

        mBirthdayDialog!!.show()
    }

    /**
     * Flipping the switch fires its listener from onCreate, which fetches location when it turns
     * off.
     */
    private fun handleLocationClick() {

        val toggle = findViewById<Switch>(R.id.locationToggle)
        toggle.isChecked = !toggle.isChecked
    }


    /**
     * The text at build time is kept so a cancel can restore it. The hint shows only when there is
     * no text, and inputRange requires 10 to 600 characters before OK is allowed.
     */
    private fun handleAboutMeClick() {
        if (mAboutMeDialog == null) {
            val _oldAboutme = mAboutMe
            mAboutMeDialog = DialogFactory.Builder(this)
                    .title(R.string.personal_edit_about_me_title)
                    .alwaysCallInputCallback()
                    .inputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE)
                    .inputRange(10, 600)
                    .input(if (TextUtils.isEmpty(_oldAboutme)) resources.getString(R.string.live_userinfo_desc) else "",
                            if (TextUtils.isEmpty(_oldAboutme)) null else _oldAboutme) { dialog, input ->
                                mAboutMe = input.toString()
                            }
                    .negativeText(R.string.cancel)
                    .onNegative { dialog, _ ->
                        mAboutMe = null
                        dialog.dismiss()
                        mAboutMeDialog = null
                    }
                    .positiveText(R.string.ok)
                    .autoDismiss(false)
                    .onPositive { dialog, _ ->
                        if (sensitiveWordsFilter.hasSensitiveWords(mAboutMe.toString(), dialog.inputEditText)){
                            return@onPositive
                        }

                        if (!mAboutMe.isNullOrEmpty()) {
                            (findViewById<View>(R.id.text_personal_about_me) as TextView).text = mAboutMe
                        }
                        dialog.dismiss()
                        mAboutMeDialog = null
                    }
                    .cancelListener {
                        mAboutMe = _oldAboutme
                        mAboutMeDialog = null
                    }
                    .canceledOnTouchOutside(false)
                    .build()

            mAboutMeDialog?.inputEditText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(str: CharSequence, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(str: CharSequence, p1: Int, p2: Int, p3: Int) {

                }

                override fun afterTextChanged(editable: Editable?) {
                    sensitiveWordsFilter.checkInput(mAboutMeDialog?.inputEditText)
                }

            })

        }

        if (!mAboutMeDialog!!.isShowing) {
            mAboutMeDialog!!.show()
        }
    }

    /**
     * Logs the save event before running the save flow.
     */
    private fun handleSaveButtonClick() {

        eventLogger.logEvent("userinfo_edit", "save")
        handleSave()

    }

    /**
     * MALE maps to 0 and FEMALE to 1. Any other value maps to 2, or to 0 for this build variant,
     * so OTHER shows the first label there.
     */
    private fun getIndexForGender(gender: Int): Int {
        val maxGender =
            if(AppUtil.isVivi()) 0
            else 2
        var idx = maxGender
        when (gender) {
            Account.GENDER.MALE -> idx = 0
            Account.GENDER.FEMALE -> idx = 1
        }
        return idx
    }

    /**
     * The reverse of getIndexForGender: 0 gives MALE and 1 gives FEMALE. Any other index gives
     * OTHER, or MALE for this build variant.
     */
    private fun getGenderForIndex(idx: Int): Int {
        var gender = if(AppUtil.isVivi()) Account.GENDER.MALE else Account.GENDER.OTHER
        when (idx) {
            0 -> gender = Account.GENDER.MALE
            1 -> gender = Account.GENDER.FEMALE
        }
        return gender
    }

    /**
     * Reads the label at idx from the same array the gender dialog lists.
     */
    private fun getGenderText(idx: Int): String {
        val strs = resources.getStringArray(R.array.personal_genders)

        var index = idx
        if (index < 0 && index >= strs.size) {
            Timber.d("getGenderText error index=$index")
            index = strs.size
        }

        return strs[index]
    }

    /**
     * "19990321" becomes "1999/03/21". Empty or unparsable input falls back to the no-age string.
     */
    private fun getBirthdayText(birthday: String?): String {
        if (!TextUtils.isEmpty(birthday)) {
            try {
                return birthdayDisplayFormat.format(birthdayDataFormat.parse(birthday!!))
            } catch (e: ParseException) {
                Timber.e(e, "parse format error!")
            }

        }

        return resources.getString(R.string.personal_age0)
    }

    /**
     * An empty text shows the default description string instead.
     */
    private fun getAboutMeText(aboutMe: String?): String {
        return if (TextUtils.isEmpty(aboutMe)) resources.getString(R.string.live_userinfo_desc) else aboutMe!!
    }

    /**
     * For this build variant the save title is forced white. This only happens on resumes after
     * onCreateOptionsMenu has stored the menu.
     */
    override fun onResume() {
        super.onResume()
        if(menu!=null&&AppUtil.isVivi()){
            val item = menu!!.findItem(R.id.action_save)
            val s = item.title
            val spannableString= SpannableString(s)
            spannableString.setSpan(ForegroundColorSpan(Color.WHITE),0,spannableString.length,0)
            item.title=spannableString
        }

    }

    /**
     * Same steps as uploadVideoCover. handleSave uses it for staged cover files.
     */
    private fun uploadCover(uploadItem: CoverItem): Observable<CoverItem> {
        val tempFile = uploadItem.file
        val suffix = if (!TextUtils.isEmpty(tempFile?.name)) tempFile!!.name.substring(tempFile.name.indexOf(".") + 1) else ""
        val requestBody = UploadFileRequestBody(tempFile,
                UploadFileRequestBody.ProgressListener { progress, total, done -> })
        return mDataManager.upload(UploadFile.TYPE.IMAGE, suffix, requestBody)
                .take(1)
                .subscribeOn(Schedulers.io())
                .filter { !TextUtils.isEmpty(it.objectUrl) }
                .map {
                    uploadItem.url = it.objectUrl
                    return@map uploadItem
                }
    }

    /**
     * Uploads local cover files, clears staged values that match the account, sends one profile
     * update and applies the result. The toList output is not used directly: uploadCover writes
     * URLs into the adapter's own CoverItems, and they are read back from the adapter in adapter
     * order.
     */
    @SuppressLint("CheckResult")
    private fun handleSave() {
        mLoading?.show()

        Observable.fromIterable(mCoverAdapter.getData())
                .filter { it.file != null || !TextUtils.isEmpty(it.url) }
                .flatMap {
                    // Items with an existing local file are uploaded. Everything else passes
                    // through unchanged, and items still without a URL are dropped when the photo
                    // list is built.
                    return@flatMap if (it.file != null && it.file!!.exists()) {
                        uploadCover(it)
                    } else {
                        Observable.just(it)
                    }
                }
                .toList()
                .toObservable()
                .flatMap {
                    // Each staged value equal to the account is reset to null or -1, so only
                    // changed fields reach the server.
                    if (!TextUtils.isEmpty(mUserName)) {
                        if (mUserName == mAccount!!.userName) {
                            mUserName = null
                        }
                    } else {
                        mUserName = null
                    }

                    if (mGender != -1) {
                        if (mGender == mAccount!!.gender) {
                            mGender = -1
                        }
                    } else {
                        mGender = -1
                    }

                    // An unchanged date, e.g. "19990321" against "19990321", is sent as null.
                    val dayStr: String? = if (mBirthday != null) birthdayDataFormat.format(mBirthday) else null
                    val _oldDay = mAccount!!.birthday
                    val _birthday: String?
                    if (TextUtils.equals(dayStr, _oldDay))
                        _birthday = null
                    else
                        _birthday = dayStr

                    if (mAboutMe != null) {
                        if (TextUtils.equals(mAboutMe, mAccount!!.aboutMe)) {
                            mAboutMe = null
                        }
                    } else {
                        mAboutMe = null
                    }

                    // Photo URLs are sent only when the list differs from the account. Otherwise
                    // null is passed.
                    val checkString = if (hasUploadImages()) Observable.fromIterable(mCoverAdapter.getData())
                            .filter { !TextUtils.isEmpty(it.url) }
                            .map { it.url!! }
                            .toList().blockingGet() else null

                    // Both hide switches are always sent with their current states.
                    return@flatMap mDataManager.updateAccountProfile(
                            checkString,
                            mUserName, mGender, _birthday,
                            mAboutMe,
                            findViewById<Switch>(R.id.locationToggle).isChecked,
                            findViewById<Switch>(R.id.ageToggle).isChecked)
                            .subscribeOn(Schedulers.io())
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { if (it.code != 0) ToastUtils.show(it.msg) }
                .filter { it.code == 0 && it.data != null }
                .map { it.data }
                .subscribe({
                    // The returned account goes to the store when it has a name. A full reload
                    // follows before the screen closes.
                    if (!TextUtils.isEmpty(it.userName)) {
                        cuddleStore.dispatch(AccountActions.Update(it))
                    }
                    cuddleStore.dispatch(AccountActions.Reload(mLiveDataManager, cuddleStore)).subscribe()
                    mLoading?.dismiss()

                    ToastUtils.show(R.string.edit_success)
                    finish()
                }, {
                    ToastUtils.show(R.string.discovery_error_msg)
                    mLoading?.dismiss()
                    Timber.e(it, "update account profile failed  err:" + it.message)

                }, {
                    mLoading?.dismiss()
                    Timber.i("update account profile complete :")
                })

    }

    /**
     * An empty grantResults array counts as not denied, so updateVideo runs again and re-checks
     * the permissions itself.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            10086 -> {
                val isDenied = grantResults.filter {
                    it != PackageManager.PERMISSION_GRANTED
                }.isNotEmpty()
                if (!isDenied) {
                    updateVideo()
                }
            }
        }
    }
    /**
     * Keeps an existing dialog that is still showing. Otherwise it builds a non-cancelable one, so
     * the user cannot dismiss it while an upload runs.
     */
    private fun showLoadingDialog() {
        if (mProgressDialog?.isShowing == true) {
            return
        }
        mProgressDialog = DialogFactory.Builder(this)
                .content(R.string.loading)
                .progress(true, 0)
                .cancelable(false)
                .build()
        mProgressDialog?.show()
    }
    private fun dismissLoadingDialog() {
        mProgressDialog?.dismiss()
    }

}
