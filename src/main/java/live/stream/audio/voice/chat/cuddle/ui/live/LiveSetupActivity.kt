/*
 * Collects a host's room draft (name, description, tag, cover image, theme background, explicit
 * and multi-host flags) and starts a live room from it. On create, the draft comes from
 * preferences, or from the server's live room when none is stored; refreshUI copies the draft into
 * the views, and onBackPressed copies the views back into it and stores it. Text watchers and
 * picker results call invalidateOptionsMenu, so onCreateOptionsMenu recomputes whether the confirm
 * button is enabled. Confirm first gathers permissions; startLive then uploads any newly cropped
 * cover, updates the room info, asks the server to start the room, reloads it and opens the room
 * screen.
 */
package live.stream.audio.voice.chat.cuddle.ui.live

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.kennyc.view.MultiStateView
import com.yalantis.ucrop.UCrop
import fm.castbox.live.model.data.room.Room
import fm.castbox.live.model.data.room.RoomStartResponse
import fm.castbox.live.model.data.room.RoomTheme
import fm.castbox.live.model.log.Logger as LiveLogger
import fm.castbox.net.NetworkUtil as NetworkChecker
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import java.io.File
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_live_room_setup.*
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.model.Result
import live.stream.audio.voice.chat.cuddle.data.model.UploadFile
import live.stream.audio.voice.chat.cuddle.data.model.account.Account
import live.stream.audio.voice.chat.cuddle.engine.DataManager
import live.stream.audio.voice.chat.cuddle.engine.adjust.AdjustEventLogger
import live.stream.audio.voice.chat.cuddle.engine.extension.tipWithWriteBg
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.engine.live.LiveManager
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter
import live.stream.audio.voice.chat.cuddle.engine.tracking.SchemePathFilter
import live.stream.audio.voice.chat.cuddle.engine.sensitive_words.SensitiveWordsFilter
import live.stream.audio.voice.chat.cuddle.injection.component.ActivityComponent
import live.stream.audio.voice.chat.cuddle.ui.base.BaseSwipeActivity
import live.stream.audio.voice.chat.cuddle.ui.base.lifecycleSubscribe
import live.stream.audio.voice.chat.cuddle.ui.ucrop.UCropActivity
import live.stream.audio.voice.chat.cuddle.ui.widget.dialog.DialogFactory
import live.stream.audio.voice.chat.cuddle.ui.widget.recyclerview.WrapLinearLayoutManager
import live.stream.audio.voice.chat.cuddle.ui.widget.tooltip.AnchorTooltip
import live.stream.audio.voice.chat.cuddle.util.KeyboardUtils
import live.stream.audio.voice.chat.cuddle.util.LocaleUtils
import live.stream.audio.voice.chat.cuddle.util.glide.GlideApp
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils
import live.stream.audio.voice.chat.cuddle.util.hasPermission
import live.stream.audio.voice.chat.cuddle.util.shouldShowRationale
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil
import live.stream.audio.voice.chat.cuddle.util.ui.ToastUtil.ToastUtils
import live.stream.audio.voice.chat.cuddle.util.ui.UiUtils
import live.stream.audio.voice.chat.cuddle.util.upload.UploadFileRequestBody

class LiveSetupActivity : BaseSwipeActivity(), View.OnClickListener {
    @Inject
    lateinit var mDataManager: DataManager

    @Inject
    lateinit var glideLoadCoverUtils: GlideLoadCoverUtils

    @Inject
    lateinit var mLiveManager: LiveManager

    @Inject
    lateinit var mLiveDataManager: LiveDataManager

    @Inject
    lateinit var mClickUtil: SingleClickUtil

    @Inject
    lateinit var mPreferencesManager: PreferencesManager

    @Inject
    lateinit var jumpRouter: SchemePathFilter

    @Inject
    lateinit var eventLogger: CastBoxEventLogger

    @Inject
    lateinit var mThemeAdapter: ThemeAdapter

    @Inject
    lateinit var adjustEventLogger: AdjustEventLogger

    @Inject
    lateinit var sensitiveWordsFilter: SensitiveWordsFilter

    /**
     * The draft room. It is null until it is read from preferences or loaded from the server.
     * startRoom reads its id, so updateRoom fetches the room when this is still null.
     */
    private var mRoomInfo: Room? = null
    /**
     * Local Uri of the cropped cover. When it is set, updateRoom uploads the file before updating
     * the room, and onCreateOptionsMenu counts it as a cover even if the draft has no coverUrl.
     */
    private var mPicImageFileUri: Uri? = null
    /**
     * Disposed at the start of every startLive call, so a repeated confirm replaces the earlier
     * chain instead of running beside it.
     */
    private var startLiveDisposable: Disposable? = null

    /**
     * Matched in onRequestPermissionsResult to recognise the request made by isPermissionChecked.
     */
    private val REQUEST_CODE_REQUEST_PERMISSIONS = 123

    /**
     * Stored by isPermissionChecked. It is invoked with true when every requested permission is
     * granted, and with false when the settings dialog is cancelled.
     */
    private var mPermissionCallBack: ((Boolean) -> Unit)? = null
    /**
     * True while the go-to-settings dialog is showing. isPermissionChecked returns early during
     * that time without storing a new callback.
     */
    private var mPermissionDialogShow = false

    override fun injectActivity(component: ActivityComponent) {
        component.inject(this)
    }

    override fun layoutResId(): Int {
        return R.layout.activity_live_room_setup
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UiUtils.setTransparentStatusBar(this, false)
        UiUtils.setLightStatusBar(this)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)

        // The status bar is made transparent above, so the root is padded down by the status bar
        // height to keep the content below it.
        root_view.setPadding(0, UiUtils.getStatusBarHeight(this), 0, 0)

        pic.setOnClickListener(this)
        buttonConfirm.setOnClickListener(this)
        tagView.setOnClickListener(this)
        explicit.setOnClickListener(this)
        multi_host.setOnClickListener(this)

        live_name.requestFocus()
        // The counters start at zero here; the text watchers and refreshUI keep them current
        // afterwards.
        live_name_count.text = getString(R.string.live_edit_room_info_name_count, "0")
        live_desc_count.text = getString(R.string.live_edit_room_info_desc_count, "0")
        live_name.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                live_name_count.text = getString(R.string.live_edit_room_info_name_count,
                        s.length.toString())
                // A name longer than 10 characters shrinks the text. For example, 11 characters
                // gives 16f, and 10 or fewer gives 20f. refreshUI applies the same rule to loaded
                // text.
                live_name.setTextSize(if (live_name.length() > 10) 16f else 20f)
                // Makes onCreateOptionsMenu run again, which re-evaluates whether the confirm
                // button is enabled for the new name.
                invalidateOptionsMenu()
            }

            override fun afterTextChanged(s: Editable?) {
                // The sensitive words filter is given the field itself after every edit, so it
                // works on the view and not only on the string.
                sensitiveWordsFilter.filterText(live_name)
            }

        })
        // Returning false never consumes a key, so every key press gets its normal handling.
        live_name.setOnKeyListener { v, keyCode, event ->
            false
        }

        live_desc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                live_desc_count.text = getString(R.string.live_edit_room_info_desc_count,
                        s.length.toString())
                invalidateOptionsMenu()
            }

            override fun afterTextChanged(s: Editable?) {
                sensitiveWordsFilter.filterText(live_desc)
            }
        })

        // The theme thumbnails scroll horizontally in img_list, backed by the injected
        // ThemeAdapter.
        val linearLayoutManager = WrapLinearLayoutManager(this)
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL)
        img_list.layoutManager = linearLayoutManager
        img_list.adapter = mThemeAdapter

        // An empty theme string restores the default room background. Any other value is loaded at
        // screen width and height and set as the root background. onLoadCleared does nothing, so
        // the last background stays in place. refreshUI also calls this callback directly with the
        // saved theme.
        mThemeAdapter.onChangeThemeCallback = {
            if (it.isEmpty()) {
                root_view.background = getDrawable(R.drawable.bg_room)
            } else {
                GlideApp.with(this).load(it).into(object : CustomTarget<Drawable>(
                        UiUtils.getScreenWidth(this@LiveSetupActivity), UiUtils.getScreenHeight(this@LiveSetupActivity)) {
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        root_view.background = resource
                    }
                })
            }
        }

        // A cached draft is used as-is. Only when nothing is cached is the room loaded from the
        // server, with the loading state shown until data arrives. A failed load shows a message
        // and leaves the empty form in place.
        mRoomInfo = mPreferencesManager.getLiveSetup()
        if (mRoomInfo == null) {
            root_view.background = getDrawable(R.drawable.bg_room)
            multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING)
            mLiveDataManager.liveRoom
                    .compose(bindToLifecycle())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer<Result<Room>> {
                        mRoomInfo = it.data
                        // The server room is stored as the draft, so the next launch takes the
                        // cached branch and skips this load.
                        mPreferencesManager.updateLiveSetup(mRoomInfo)
                        refreshUI()
                        live_name.requestFocus()
                        invalidateOptionsMenu()
                        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT)
                    }, Consumer<Throwable> {
                        ToastUtils.show(R.string.discovery_error_msg)
                        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT)
                    })
        } else {
            refreshUI()
            invalidateOptionsMenu()
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT)
        }

        // The theme list comes from the remote config key "rm_theme_list", cast to a list of
        // RoomTheme. On error, the adapter is updated with its no-argument updateData and the
        // stack trace is printed.
        val themeListObservable = mRemoteConfig.observeConfig("rm_theme_list")
                .map { it as List<RoomTheme> }
                .observeOn(AndroidSchedulers.mainThread())
        lifecycleSubscribe(themeListObservable, {
            mThemeAdapter.updateData(it.toMutableList())
        }, {
            mThemeAdapter.updateData()
            it.printStackTrace()
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_live_appointment, menu)

        // Enabled only when the trimmed name is non-empty, a cover exists (a cropped Uri or a
        // non-empty coverUrl), and the tag is a non-empty String. For example, a name of "  "
        // trims to empty and disables the button. The description is never required.
        buttonConfirm?.isEnabled =
                !live_name?.text?.toString()?.trim().isNullOrEmpty()
                        && (mPicImageFileUri != null || !mRoomInfo?.coverUrl.isNullOrEmpty())
                        && tagView.tag != null
                        && (tagView.tag as String).isNotEmpty()
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Only action_close is handled, but true is returned for every item.
            R.id.action_close -> finish()
        }
        return true
    }

    override fun onBackPressed() {
        // The draft is rebuilt from the views and saved after super.onBackPressed. The selected
        // theme picture goes into backgroundUrl, and coverUrl is left as it was. Explicit is
        // stored as true only when the account birthday qualifies and the toggle is selected.
        super.onBackPressed()
        val name = live_name.text.toString().trim()
        val desc = live_desc.text.toString().trim()
        val tag = tagView.tag as? String
        val coverUrl = mThemeAdapter.mSelectedPic
        val explicitEnable = Account.isExplicitAdultMode(mRootStore.account.birthday) && explicit.isSelected
        val multiHostEnable = multi_host.isSelected
        // A blank Room is created when nothing was loaded, so the form is still saved as a draft.
        if (mRoomInfo == null) {
            mRoomInfo = Room()
        }
        mRoomInfo?.name = name
        mRoomInfo?.notice = desc
        mRoomInfo?.tag = tag
        mRoomInfo?.backgroundUrl = coverUrl
        mRoomInfo?.explicit = explicitEnable
        mRoomInfo?.isMultiHost = multiHostEnable
        mPreferencesManager.updateLiveSetup(mRoomInfo)
    }

    override fun onClick(v: View?) {
        // Every click on every registered view is dropped when isAllowed returns false.
        if (!mClickUtil.isAllowed()) {
            return
        }
        when (v?.id) {
            R.id.pic -> {
                // The picture picker opens only when checkStoragePermission returns true.
                if (checkStoragePermission()) {
                    UCropActivity.pickPicture(this)
                }
            }
            R.id.buttonConfirm -> {
                // startLive runs only when the permission callback reports true; a false report
                // does nothing.
                isPermissionChecked { granted ->
                    if (granted == true) {
                        startLive()
                    }
                }
            }
            R.id.empty -> {
                KeyboardUtils.hideKeyboard(live_name)
                KeyboardUtils.hideKeyboard(live_desc)
            }
            R.id.tagView -> {
                val tag = tagView.tag as? String
                val tags = resources.getStringArray(R.array.live_room_tag)
                // indexOf gives -1 when the tag is null or not in the array, so the dialog then
                // opens with no preselected index.
                val selectedIndex = tags.toList().indexOf(tag)
                DialogFactory.Builder(this)
                        .title(R.string.live_tag_dialog_title)
                        .content(R.string.live_tag_dialog_content)
                        .items(tags.toList())
                        .itemsCallbackSingleChoice(selectedIndex) { dialog, itemView, which, text ->
                            dialog.dismiss()
                            // The chosen text becomes the tag, and the menu is re-evaluated
                            // because the tag is part of the confirm condition. Returning true
                            // accepts the choice.
                            updateTagView(text.toString())
                            invalidateOptionsMenu()
                            true
                        }
                        .build()
                        .show()
            }
            R.id.explicit -> {
                // Toggles the explicit flag and shows the matching on or off hint.
                onClickAnchorView(R.string.live_edit_room_info_explicit_on, R.string.live_edit_room_info_explicit_off, explicit)
            }
            // 添加多主播
            R.id.multi_host -> {
                // Toggles multi-host the same way. Both flags are read from isSelected when the
                // room is saved or updated.
                onClickAnchorView(R.string.live_edit_room_info_multi_host_on, R.string.live_edit_room_info_multi_host_off, multi_host)

            }
        }
    }

    /**
     * The selection is flipped first, so the hint describes the new state: enHint when the view is
     * now selected, disHint when it is not.
     */
    private fun onClickAnchorView(enHint: Int, disHint: Int, anchor: ImageView) {
        anchor.isSelected = !anchor.isSelected
        val tooltip = AnchorTooltip(this)
        tooltip.tipWithWriteBg(getString(if (!anchor.isSelected) disHint else enHint))
                .gravity(3)
                .showAt(anchor)
    }

    /**
     * On API M and above, collects whichever of read storage, write storage and record audio are
     * still missing, and requests only those. When none are missing, or below M, the callback gets
     * true at once.
     */
    private fun isPermissionChecked(callBack: ((Boolean) -> Unit)) {
        if (mPermissionDialogShow) {
            return
        }
        this.mPermissionCallBack = callBack
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permissionsNeeded = arrayListOf<String>()
            if (!hasPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
                permissionsNeeded.add(android.Manifest.permission.READ_EXTERNAL_STORAGE)
            }
            if (!hasPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                permissionsNeeded.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            if (!hasPermission(android.Manifest.permission.RECORD_AUDIO)) {
                permissionsNeeded.add(android.Manifest.permission.RECORD_AUDIO)
            }
            if (permissionsNeeded.toTypedArray().isNotEmpty()) {
                ActivityCompat.requestPermissions(this, permissionsNeeded.toTypedArray(), REQUEST_CODE_REQUEST_PERMISSIONS)
            } else {
                mPermissionCallBack?.invoke(true)
            }
        } else {
            mPermissionCallBack?.invoke(true)
        }
    }

    /**
     * Results are checked in request order, and the first denial ends handling. If the denied
     * permission can no longer show a rationale, a non-cancelable dialog offers the app settings.
     * If a rationale can still be shown, the method returns without invoking or clearing the
     * stored callback. The callback gets true only when no result is a denial.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        timber.log.Timber.d("requestCode %s permissions %s grantResults %s", requestCode, permissions.size, grantResults.size)
        when (requestCode) {
            REQUEST_CODE_REQUEST_PERMISSIONS -> {
                permissions.forEach {
                    timber.log.Timber.d("permission %s", it)
                }
                permissions.forEachIndexed { index, permission ->
                    val grantResult = grantResults[index]
                    timber.log.Timber.d("grantResult %s", grantResult)
                    if (grantResult == PackageManager.PERMISSION_DENIED) {
                        if (!shouldShowRationale(permission)) {
                            // Record audio gets the microphone message; either storage permission
                            // gets the storage message.
                            val contentId = if (TextUtils.equals(permission, android.Manifest.permission.RECORD_AUDIO)) {
                                R.string.record_microphone_permissions_msg
                            } else {
                                R.string.record_storage_permission_msg
                            }
                            DialogFactory.Builder(this)
                                    .title(R.string.record_add_permissions_title)
                                    .content(contentId)
                                    .negativeText(R.string.cancel)
                                    .positiveText(R.string.settings)
                                    .onNegative(MaterialDialog.SingleButtonCallback { _, _ ->
                                    })
                                    .onPositive(MaterialDialog.SingleButtonCallback { _, _ ->
                                        val intent = Intent(
                                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                                Uri.fromParts("package", packageName, null))
                                        // The settings screen is started with
                                        // FLAG_ACTIVITY_NEW_TASK.
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        startActivity(intent)
                                    })
                                    .cancelListener(DialogInterface.OnCancelListener {
                                        // Cancelling reports false and clears both the flag and
                                        // the stored callback. Dismissal only clears the flag.
                                        mPermissionCallBack?.invoke(false)
                                        mPermissionDialogShow = false
                                        mPermissionCallBack = null
                                    })
                                    .dismissListener(DialogInterface.OnDismissListener {
                                        mPermissionDialogShow = false
                                    })
                                    .cancelable(false)
                                    .build()
                                    .show()
                            // Set after show. It blocks further isPermissionChecked calls until
                            // the dialog's dismiss or cancel listener clears it.
                            mPermissionDialogShow = true
                        }
                        return
                    }
                }
                mPermissionCallBack?.invoke(true)
                mPermissionCallBack = null
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // The crop screen's result sets the local cover Uri. A null output leaves picChange
            // hidden. The menu is re-evaluated in both cases, because the cover is part of the
            // confirm condition.
            UCrop.REQUEST_CROP -> {
                if (resultCode == Activity.RESULT_OK) {
                    data ?: return
                    mPicImageFileUri = UCrop.getOutput(data)
                    if (mPicImageFileUri != null) {
                        GlideApp.with(this)
                                .load(mPicImageFileUri)
                                .placeholder(R.drawable.ic_account_pic_default)
                                .into(pic)
                        live_name.requestFocus()
                    }

                    picChange.visibility = if (mPicImageFileUri == null) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    invalidateOptionsMenu()
                }
            }
            // The picked picture is sent to the crop screen, which writes into the cache directory
            // under a name stamped with seconds since the epoch. For example, 1,700,000,000,123 ms
            // gives cropped-personal1700000000.jpg. The crop result returns through the
            // UCrop.REQUEST_CROP branch.
            10003 -> {
                timber.log.Timber.d("pick pic result=" + if (resultCode == Activity.RESULT_OK) "ok" else "error")
                if (resultCode == Activity.RESULT_OK) {
                    val filePathUri = Uri.fromFile(File(cacheDir, "cropped-personal" + (System.currentTimeMillis() / 1000) + ".jpg"))

                    AppRouter.openCrop(this,
                            data?.data, filePathUri)
                }
            }
        }
    }

    /**
     * Copies the draft into every view and moves each cursor to the end of its text. The explicit
     * toggle is shown only for accounts whose birthday qualifies. The counters use the model
     * strings, or "0" when they are null. The method ends by pushing backgroundUrl into the theme
     * adapter and firing its callback, so the root background matches the draft. mPicImageFileUri
     * is left untouched.
     */
    private fun refreshUI() {
        live_name.setText(mRoomInfo?.name)
        live_name.setSelection(live_name.text.toString().length)
        live_desc.setText(mRoomInfo?.notice)
        live_desc.setSelection(live_desc.text.toString().length)
        live_name.setTextSize(if (live_name.length() > 10) 16f else 20f)
        explicit.visibility = if (Account.isExplicitAdultMode(mRootStore.account.birthday)) View.VISIBLE else View.GONE
        explicit.isSelected = mRoomInfo?.explicit ?: false
        multi_host.isSelected = mRoomInfo?.isMultiHost ?: false
        val coverUrl = mRoomInfo?.coverUrl
        if (coverUrl.isNullOrEmpty()) {
            pic.setImageResource(R.drawable.live_edit_room_pic)
        } else {
            glideLoadCoverUtils.loadCoverWithDefault(this, mRoomInfo?.coverUrl ?: "", 0, pic)
        }
        picChange.visibility = if (mRoomInfo?.coverUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        live_name_count.text = getString(R.string.live_edit_room_info_name_count, mRoomInfo?.name?.length?.toString()
                ?: "0")
        live_desc_count.text = getString(R.string.live_edit_room_info_desc_count, mRoomInfo?.notice?.length?.toString()
                ?: "0")
        updateTagView(mRoomInfo?.tag)
        mThemeAdapter.mSelectedPic = mRoomInfo?.backgroundUrl ?: ""
        mThemeAdapter.onChangeThemeCallback(mThemeAdapter.mSelectedPic)
    }

    /**
     * The tag lives in the view's tag property, which onCreateOptionsMenu, onBackPressed and
     * updateRoom read. A null or empty tag shows the add-tag prompt instead.
     */
    private fun updateTagView(tag: String?) {
        tagView.tag = tag
        tagView.text = if (tag.isNullOrEmpty()) {
            resources.getString(R.string.live_edit_room_info_add_tag)
        } else {
            tagView.tag.toString()
        }
    }

    /**
     * The first step produces the cover URL. With a local path, the file is uploaded and the
     * suffix is everything after the first dot: cropped-personal1700000000.jpg gives jpg, a.b.jpg
     * gives b.jpg, and a name with no dot gives the whole name, since indexOf returns -1. Without
     * a local path, the existing coverUrl or an empty string is used. The second step sends the
     * form fields with that URL. When the draft is still null, it also reloads the room so
     * startLive can read its id. Results are delivered on the main thread.
     */
    private fun updateRoom(): Observable<Boolean> {
        return Observable.just(true)
                .flatMap(Function<Boolean, Observable<String>> {
                    if (mPicImageFileUri?.path != null) {
                        val uploadFile = File(mPicImageFileUri?.path)
                        var imgSuffix = ""
                        if (uploadFile.name.isNotEmpty()) {
                            imgSuffix = uploadFile.name.substring(uploadFile.name.indexOf(".") + 1)
                        }
                        val file = UploadFileRequestBody(uploadFile, UploadFileRequestBody.ProgressListener { _, _, _ ->
                        })
                        return@Function mDataManager.upload(UploadFile.TYPE.IMAGE, imgSuffix, file)
                                .map { it.objectUrl }
                    } else {
                        val coverUrl = mRoomInfo?.coverUrl ?: ""
                        return@Function Observable.just(coverUrl)
                    }
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .flatMap(Function<String, Observable<Boolean>> {
                    val name = live_name.text.toString().trim()
                    val desc = live_desc.text.toString().trim()
                    val tag = tagView.tag as? String
                    val coverUrl = mThemeAdapter.mSelectedPic
                    val explicitEnable = Account.isExplicitAdultMode(mRootStore.account.birthday) && explicit.isSelected
                    val multiHostEnable = multi_host.isSelected
                    // The cover URL from the first step is passed positionally, and the theme
                    // picture goes in as the separate coverUrl argument.
                    return@Function mLiveDataManager.updateRoomInfo(name, it, tag, desc, coverUrl, explicitEnable = explicitEnable, multiHostEnable = multiHostEnable)
                            .map {
                                true
                            }.flatMap(Function<Boolean, Observable<Boolean>> { isSuccessChange ->
                                if (mRoomInfo == null) {
                                    return@Function mLiveDataManager
                                            .liveRoom.doOnNext(Consumer<Result<Room>> {
                                        mRoomInfo = it.data
                                    }).map {
                                        (isSuccessChange)
                                    }
                                } else {
                                    return@Function Observable.just(isSuccessChange)
                                }
                            })
                }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    private fun startLive() {
        // Each later step may return early; the order is events, network, then the name and
        // description checks, before any dialog or request.
        startLiveDisposable?.dispose()
        eventLogger.logEvent("lv_start_now_clk", "")
        adjustEventLogger.logEvent("ADJUST_EVENT_TOKEN")
        if (!NetworkChecker.isNetworkAvailable(this)) {
            ToastUtils.show(R.string.discovery_error_msg)
            return
        }

        val name = live_name.text.toString().trim()
        // check returning true stops the start; the name is checked before the description.
        if (sensitiveWordsFilter.check(name, live_name)) {
            return
        }
        val desc = live_desc.text.toString().trim()
        if (sensitiveWordsFilter.check(desc, live_desc)) {
            return
        }
        val dialog = DialogFactory.Builder(this)
                .content(R.string.loading)
                .progress(true, 0)
                .build()
        dialog.show()
        startLiveDisposable = updateRoom().subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .flatMap(Function<Boolean, Observable<Result<RoomStartResponse>>> {
                    mLiveDataManager.startRoom(mRoomInfo!!.id)
                }).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(Consumer<Result<RoomStartResponse>> {
                    // A non-zero start code dismisses the progress dialog. An empty data.uri shows
                    // an error toast. Otherwise the router gets the uri joined with the room id,
                    // plus hide_title=1 and the language: uri x, id 42 and language en give
                    // x/42?hide_title=1&hl=en. The filter below then drops the result, so no room
                    // is opened.
                    if (it.code != 0) {
                        dialog.dismiss()
                        if (it.data.uri.isNullOrEmpty()) {
                            ToastUtils.show(R.string.playback_error_unknown)
                        } else {
                            jumpRouter.route("${it.data.uri}/${mRoomInfo!!.id}" + "?hide_title=1&hl=${LocaleUtils.getLanguage()}", "", "")
                        }

                    }
                })
                .filter(Predicate<Result<RoomStartResponse>> {
                    it.code == 0
                })
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .flatMap(Function<Result<RoomStartResponse>, Observable<Result<Room>>> {
                    // After a successful start, the room is loaded again, stored as the draft,
                    // shown, logged, and opened with source lv_rm_setup before this screen
                    // finishes.
                    mLiveDataManager.liveRoom
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer<Result<Room>> {
                    dialog?.dismiss()
                    //开播后 更新房间信息
                    mRoomInfo = it.data!!
                    mPreferencesManager.updateLiveSetup(mRoomInfo)
                    refreshUI()
                    LiveLogger.record("RoomEntry", "LiveSetupActivity room:" + mRoomInfo)
                    AppRouter.openLiveRoomWithRoom(mRoomInfo, "lv_rm_setup")
                    finish()
                }, Consumer<Throwable> {
                    // Any error in the chain only dismisses the progress dialog; no message is
                    // shown.
                    dialog.dismiss()
                })
    }
}
