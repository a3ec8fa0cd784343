/*
 * A screen that takes a pasted or passed-in link, has the presenter parse it, and then shows
 * either a looping video or a list of pictures that the user can save. Text in the edit field
 * drives the paste/clear label and enables the start button. Start sends the trimmed text to
 * mPresenter.parseLink, and the presenter answers through setParsedLink with a ParseLinkBean that
 * is kept in mBean. Saving, copying the title, the cover viewer and the lifecycle-driven player
 * all read mBean, and the empty or non-empty state of pics picks the video or the picture path.
 */
package com.elvivan.galvafen.ui.function.jgarea.removelogo

import android.Manifest
import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Color
import android.os.AsyncTask
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ThreadUtils
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.ActivityRemoveLogoBinding
import com.elvivan.lib_common_new.widget.video.PlayerEventListener
import com.elvivan.tici.bean.ParseLinkBean
import com.lxj.xpopup.core.BasePopupView

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

import app.cover2.TouchOutsideHelper
import app.cover2.ToastHelper
import app.io.RecordPathHelper
import video.SaveVideoTask
import com.lxj.xpopup.XPopup

import Router.setVisibleOrGone

import app.util.ClipboardUtils
import util.AppDirs

import rxhttp.wrapper.param.RxHttp
import io.reactivex.android.schedulers.AndroidSchedulers


import media.PostImageSaver

import com.lxj.xpopup.util.SmartGlideImageLoader

import app.imageload.LoadingDialog

import storage.isFileExists

import app.aop.ClickThrottle
import aop.RequirePermissions

@AndroidEntryPoint
@Route(path = "/galvafen/activity/RemoveLogoActivity")
class RemoveLogoActivity :
    Hilt_RemoveLogoActivity<ActivityRemoveLogoBinding, RemoveLogoContract.ParseLinkView, RemoveLogoPresenter>(),
    RemoveLogoContract.ParseLinkView, SaveVideoTask.SaveCallback {
    /**
     * Built on first use, which also attaches it to the recycler view, so the list has no adapter
     * until the picture branch of setParsedLink or a picture save first touches it.
     */
    private val mAdapter: PicsAdapter by lazy {
        PicsAdapter(mBinding.recyclerView).apply {
            mBinding.recyclerView.adapter = this
        }
    }


    /**
     * Filled from the "link" intent extra by the injector; when it is non-empty, onCreate puts it
     * in the field and clicks start.
     */
    @JvmField
    @Autowired(name = "link")
    var fromOtherLink: String? = null;

    override fun isCreateBaseTitleBar(): Boolean {
        return false
    }


    //正在加载的状态框
    private var mCustomLoadingDialog: LoadingDialog? = null


    /**
     * Stops any running rotation first, creates the dialog only once and then reuses it, changing
     * only its message.
     */
    override fun showLoading(msg: String) {
        hideLoading()
        if (mCustomLoadingDialog == null) {
            mCustomLoadingDialog = LoadingDialog(this)
        }
        mCustomLoadingDialog?.setMessage(msg)
    }

    /**
     * Only stops the rotation; the dialog instance stays in the field for the next showLoading
     * call.
     */
    override fun hideLoading() {
        mCustomLoadingDialog?.stopRotation()
    }

    private fun initListener() {
        mBinding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Non-empty text switches the left button to the clear label and empty text switches
            // it to the paste label; onClick compares against the paste label to choose paste or
            // clear, so both strings must stay identical. Any edit also resets the start label and
            // enables start only when there is text, which undoes the disabled state that
            // setParsedLink sets after a parse.
            override fun afterTextChanged(s: Editable?) {
                mBinding.txtCopyClear.text = if (s.toString().isNotEmpty()) {
                    "清空链接"
                } else {
                    "粘贴"
                }
                mBinding.txtStart.text = "开始去水印"
                mBinding.txtStart.isEnabled = s.toString().isNotEmpty()
            }
        })
    }

    @RequirePermissions(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    private fun downAndSave() {
        // Empty or missing pics means the last parse was a video (or nothing parsed yet), so the
        // video URL is downloaded; otherwise the adapter's current list, filled from mBean.pics,
        // is saved, and the completion is moved to the UI thread before it touches the dialog and
        // the toast.
        if (mBean?.pics.isNullOrEmpty()) {
            downloadVideo()
        } else {
            LogUtils.d("这里到底是什么情况呢", "1111")
            showLoading("正在下载...")
            PostImageSaver.saveImages(
                this,
                SmartGlideImageLoader(true, com.elvivan.module.res.R.mipmap.ic_launcher_build),
                mAdapter.data
            ) {
                ThreadUtils.runOnUiThread {
                    hideLoading()
                    ToastHelper.showToast("保存成功")
                }
            }
        }
    }


    @SuppressLint("CheckResult")
    private fun downloadVideo() {
        // Millisecond time as the name gives each download its own file under the temp dir's
        // TempLeo folder.
        val fileName = System.currentTimeMillis().toString() + ".mp4"
        //视频文件保存路径
        val photoPath =
            AppDirs.getTempDir() + File.separator + "TempLeo" + File.separator + fileName
        showLoading("正在下载...")
        // Streams mBean.url into photoPath and observes on the main thread so both handlers can
        // update the UI; success is judged again by whether the file exists afterwards, and the
        // error handler always reports failure.
        RxHttp.get(mBean?.url)
            .toDownloadObservable(photoPath)
            .doOnNext { s: String -> "saveVideo: " + s }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                hideLoading()
                LogUtils.d("测试下当前问题", "0000", photoPath)
                //如果保存的路径存在
                if (isFileExists(this@RemoveLogoActivity, photoPath)) {
                    ToastHelper.showToast("保存成功")
                } else {
                    ToastHelper.showToast("保存失败")
                }
            }) {
                hideLoading()
                ToastHelper.showToast("保存失败")
            }

    }

    /**
     * Looks up the DownloadManager row for downloadId and acts on its status: success hands the
     * file in the public Downloads folder to saveVideo, failure stops loading and shows an error,
     * and running or pending do nothing.
     */
    inner class MyReceiver : BroadcastReceiver() {
        @SuppressLint("Range")
        override fun onReceive(context: Context, intent: Intent) {
            val query = DownloadManager.Query().setFilterById(downloadId)
            val cursor: Cursor = mDownloadManager!!.query(query)
            // Only the first matching row is read; the cursor is closed whether or not a row was
            // found.
            if (cursor.moveToFirst()) {
                val status: Int = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))

                //下载完成
                when (status) {
                    DownloadManager.STATUS_SUCCESSFUL -> saveVideo(
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                            .toString() + "/" + mDownloadFileName
                    )

                    DownloadManager.STATUS_RUNNING -> {}
                    DownloadManager.STATUS_PENDING -> {}
                    DownloadManager.STATUS_FAILED -> {
                        hideLoading()
                        ToastHelper.showRedInfoToast("保存失败")
                    }
                }
            }
            cursor.close()
        }
    }


    /**
     * Result of the last accepted parse; stays null until setParsedLink accepts one, and a
     * rejected video result keeps the previous value.
     */
    private var mBean: ParseLinkBean? = null
    private fun initTitleLayout() {
        // Visibility of the cover button and the title block is set from whether cover and title
        // are null or empty; the title text is then shown as is.
        setVisibleOrGone(mBinding.btnCover, mBean?.cover.isNullOrEmpty())
        setVisibleOrGone(mBinding.layerTitleLayout, mBean?.title.isNullOrEmpty())
        mBinding.txtContent.text = mBean?.title
    }

    @ClickThrottle
    override fun onClick(view: View) {
        when (view.id) {
            // With the paste label showing, clipboard text goes into the field; otherwise the
            // field is cleared, and the watcher then flips the label back and disables start.
            R.id.txt_copy_clear -> mBinding.editText.setText(
                if (mBinding.txtCopyClear.text == "粘贴") {
                    ClipboardUtils.getClipboardText()
                } else {
                    ""
                }
            )

            // The enabled check blocks a second parse of the same text until the field is edited
            // again.
            R.id.txt_start -> if (mBinding.txtStart.isEnabled) {
                mPresenter.parseLink(mBinding.editText.text.toString().trim())
            }

            R.id.txt_copy_title -> {
                ClipboardUtils.copy(mBean?.title)
                ToastHelper.showToast("复制成功")
            }

            R.id.btn_save -> downAndSave()
            // Opens a full-screen viewer for the cover URL, animated from the cover button.
            R.id.btn_cover -> XPopup.Builder(this)
                .isDarkTheme(false)
                .shadowBgColor(Color.parseColor("#000000"))
                .asImageViewer(
                    mBinding.btnCover,
                    mBean?.cover,
                    false,
                    Color.parseColor("#f1f1f1"),
                    Color.WHITE,
                    0,
                    true,
                    Color.BLACK,
                    SmartGlideImageLoader(com.elvivan.module.res.R.mipmap.ic_launcher_build)
                ) { _: BasePopupView?, _: Int -> }
                .show()
        }
    }

    override fun onFail() {
        hideLoading()
        ToastHelper.showRedInfoToast("保存失败")
    }

    /**
     * Called by SaveVideoTask after the copy: the saved file is scanned so the gallery picks it
     * up, and the DownloadManager entry for downloadId is removed.
     */
    override fun onSuccess() {
        //通知图库更新
        RecordPathHelper.scanFile(this, mSavedFile)
        //清除下载的mp4源文件
        mDownloadManager!!.remove(downloadId)
        hideLoading()
        ToastHelper.showToast("已保存到相册")
    }

    private var mSavedFile: File? = null
    private var mDownloadFileName: String? = null
    /**
     * mSavedFile is set before the task starts so onSuccess can scan it; the task gets the source
     * path and the gallery save path as its two parameters and runs on the shared thread pool.
     */
    private fun saveVideo(url: String) {
        val saveVideoTask = SaveVideoTask(this)
        val savePath = RecordPathHelper.getVideoSavePath()
        mSavedFile = File(savePath)
        saveVideoTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url, savePath)
    }


    private var downloadId: Long = 0
    private var mDownloadManager: DownloadManager? = null
    private var mReceiver: BroadcastReceiver? = null
    /**
     * A result without pics is treated as a video and needs a url, otherwise a toast is shown and
     * nothing changes. Both branches release the player first so an earlier video stops, store the
     * bean, disable start until the text is edited, and switch the result area between the player
     * and the picture list.
     */
    override fun setParsedLink(bean: ParseLinkBean) {
        if (bean.pics.isNullOrEmpty()) {
            //保证当前链接不能为空
            if (bean.url.isNullOrEmpty()) {
                ToastHelper.showRedInfoToast("去水印失败，请更换视频链接试试")
                return
            }
            mBean = bean
            mBinding.txtStart.isEnabled = false
            mBinding.videoPlayer.release()
            mBinding.videoPlayer.setTXVodPlayer(PlayerEventListener(this))
            mBinding.videoPlayer.setLoop(true)
            mBinding.videoPlayer.setbgColor(R.color.black)
            mBinding.videoPlayer.setThumb(mBean!!.cover)
            mBinding.videoPlayer.playUrl(mBean!!.url)
            mBinding.layerResult.visibility = View.VISIBLE
            mBinding.shadowLayoutVideo.visibility = View.VISIBLE
            mBinding.recyclerView.visibility = View.GONE
            mBinding.tvOk.text = "视频已去除水印"
            mBinding.btnSave.text = "保存视频"
            mBinding.txtStart.text = "已解析"
            initTitleLayout()
        } else {
            mBinding.videoPlayer.release()
            mBean = bean
            mBinding.txtStart.isEnabled = false
            mBinding.layerResult.visibility = View.VISIBLE
            mBinding.shadowLayoutVideo.visibility = View.GONE
            mBinding.recyclerView.visibility = View.VISIBLE
            mBinding.tvOk.text = "图片已去除水印"
            mBinding.btnSave.text = "保存图片"
            mBinding.txtStart.text = "已解析"
            mAdapter.setList(mBean?.pics)
            initTitleLayout()
            LogUtils.d("进行了图片初始化", mBean?.pics?.size)
        }
    }

    /**
     * On every touch-down outside the focused view the keyboard is hidden and an EditText loses
     * focus; the event is still passed on unchanged.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v: View? = currentFocus
            if (TouchOutsideHelper.isTouchOutside(v, ev)) {
                //隐藏键盘
                KeyboardUtils.hideSoftInput(v!!)
                if (v is EditText) {
                    v.clearFocus()
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * The text watcher is added before the passed-in link is set, so setText enables start through
     * it and performClick then passes the enabled check in onClick.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.apply {
            addOnClickListener(
                txtCopyClear,
                txtStart,
                txtCopyTitle,
                btnSave,
                btnCover
            )
        }
        // Makes the status bar transparent with light text and pads the custom title layout below
        // it.
        ImmersionBar.with(this).statusBarColor(R.color.transparent).statusBarDarkFont(false)
            .flymeOSStatusBarFontColor(R.color.white).titleBar(mBinding.consTitle).init()


        initListener()
        videoBindToLife()
        if (!fromOtherLink.isNullOrEmpty()) {
            mBinding.editText.setText(fromOtherLink)
            mBinding.txtStart.performClick()
        }
    }

    /**
     * The observer reads mBean at each event, so player resume, pause and destroy (and
     * unregistering mReceiver) happen only while there are no pics, including before any parse.
     */
    private fun videoBindToLife() {
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (mBean?.pics.isNullOrEmpty()) {
                when (event) {
                    Lifecycle.Event.ON_RESUME -> mBinding.videoPlayer.resumePlayback()
                    Lifecycle.Event.ON_PAUSE -> mBinding.videoPlayer.pause()
                    Lifecycle.Event.ON_DESTROY -> {
                        mBinding.videoPlayer.destroy()//销毁视频
                        if (mReceiver != null)
                            unregisterReceiver(mReceiver)
                    }

                    else -> {}
                }
            }
        })
    }
}
