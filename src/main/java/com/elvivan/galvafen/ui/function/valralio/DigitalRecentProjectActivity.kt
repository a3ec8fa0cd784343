/*
 * Lets the user pick one local video from MediaStore, grouped into an all-videos entry plus one
 * folder per bucket, then transcodes it and opens the next screen. onCreate wires the grid, top
 * bar and confirm button, then loadVideos queries MediaStore on an IO thread and shows the first
 * folder. Selection lives in the adapter's selectedPosition: item clicks toggle it and
 * selectFolder resets it to -1, and updateConfirmState follows each change so the button matches.
 * Confirm checks duration and path, then processAndNext transcodes into cacheDir behind a loading
 * popup and navigates only on a non-empty result.
 */
package com.elvivan.galvafen.ui.function.valralio

import android.Manifest
import android.content.ContentUris
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import aop.RequirePermissions
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ThreadUtils
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.galvafen.R
import com.elvivan.galvafen.bean.RecentVideoBean
import com.elvivan.galvafen.bean.VideoFolderBean
import com.elvivan.galvafen.databinding.ActivityDigitalRecentProjectBinding
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.LoadingPopupView
import dagger.hilt.android.AndroidEntryPoint
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.XPopup
import Router.Navigator as ARouterNavigator
import com.lxj.xpopup.interfaces.SimpleCallback
import app.cover2.ToastHelper
import valralio.video.VideoProcessor

@AndroidEntryPoint
@Route(path = "/galvafen/activity/DigitalRecentProjectActivity")
class DigitalRecentProjectActivity : Hilt_DigitalRecentProjectActivity<ActivityDigitalRecentProjectBinding>() {

    private val mAdapter by lazy { DigitalRecentVideoAdapter() }
    /**
     * Built on first use by showProcessing, reused for later attempts, and dismissed and cleared
     * in onDestroy.
     */
    private var mLoading: LoadingPopupView? = null
    /**
     * Stays empty until loadVideos succeeds, so showFolderPopup does nothing before then;
     * queryFolders puts the all-videos entry at index 0.
     */
    private var mFolders: List<VideoFolderBean> = emptyList()

    override fun isCreateBaseTitleBar(): Boolean = false

    /**
     * Listeners and the initial disabled button state are set up before loadVideos starts filling
     * the adapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this, false)
            .titleBar(mBinding.consTitle)
            .init()
        initRecyclerView()
        initTopBar()
        initConfirm()
        loadVideos()
    }

    override fun onDestroy() {
        mLoading?.dismiss()
        mLoading = null
        super.onDestroy()
    }

    private fun initRecyclerView() {
        mBinding.mRecyclerView.layoutManager = GridLayoutManager(this, SPAN_COUNT)
        // The gap is 1.5dp in pixels, e.g. 3px at density 2.
        val gap = (1.5f * resources.displayMetrics.density).toInt()
        // Spreads the gap evenly across the columns; only rows after the first get a top gap.
        mBinding.mRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val position = parent.getChildAdapterPosition(view)
                val column = position % SPAN_COUNT
                // Each column gets left plus right equal to gap*(SPAN-1)/SPAN so cells stay equal
                // width: with gap 3, column 0 gets 0/2, column 1 gets 1/1 and column 2 gets 2/0.
                outRect.left = column * gap / SPAN_COUNT
                outRect.right = gap - (column + 1) * gap / SPAN_COUNT
                outRect.top = if (position < SPAN_COUNT) 0 else gap
            }
        })
        mBinding.mRecyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            val old = mAdapter.selectedPosition
            mAdapter.selectedPosition = if (old == position) -1 else position
            if (old >= 0) {
                mAdapter.notifyItemChanged(old)
            }
            if (mAdapter.selectedPosition >= 0) {
                mAdapter.notifyItemChanged(mAdapter.selectedPosition)
            }
            updateConfirmState()
        }
    }

    private fun initTopBar() {
        mBinding.llFolder.setOnClickListener { showFolderPopup() }
        // Hides the tip only for this screen instance; nothing here stores that it was closed.
        mBinding.ivCloseTip.setOnClickListener { mBinding.llTip.visibility = View.GONE }
    }

    private fun initConfirm() {
        updateConfirmState()
        mBinding.tvConfirm.setOnClickListener {
            val position = mAdapter.selectedPosition
            // A negative position means nothing is selected, which is also when the button is
            // disabled.
            if (position < 0) {
                return@setOnClickListener
            }
            val item = mAdapter.getItem(position)
            // A duration of 0 is unknown, so only known short videos are rejected.
            if (item.duration in 1 until MIN_DURATION_MS) {
                ToastHelper.showToast("视频时长不足，请上传至少 10 秒的视频")
                return@setOnClickListener
            }
            // The path comes from the MediaStore DATA column and can be null.
            val src = item.path
            if (src.isNullOrEmpty()) {
                ToastHelper.showToast("视频获取失败")
                return@setOnClickListener
            }
            processAndNext(item, src)
        }
    }

    @RequirePermissions(value = [Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE])
    private fun loadVideos() {
        ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<List<VideoFolderBean>>() {
            // queryFolders runs on an IO thread; onSuccess is delivered back on the main thread,
            // where the views are touched.
            override fun doInBackground(): List<VideoFolderBean> = queryFolders()

            override fun onSuccess(result: List<VideoFolderBean>) {
                mFolders = result
                if (mFolders.isNotEmpty()) {
                    // The first folder is the all-videos entry; if it has no videos, selectFolder
                    // sets the empty view.
                    selectFolder(mFolders[0])
                } else {
                    mAdapter.setEmptyView(R.layout.empty_digital_video)
                }
            }
        })
    }

    private fun queryFolders(): List<VideoFolderBean> {
        val videos = queryLocalVideos()
        val result = ArrayList<VideoFolderBean>()
        // The all-videos entry holds every video newest first, with the newest video's uri as its
        // cover, or null when there are none.
        result.add(VideoFolderBean(ALL_FOLDER_NAME, videos.firstOrNull()?.uri, videos.toMutableList()))
        // LinkedHashMap keeps buckets in the order their newest video appears, so each bucket's
        // cover is its newest video.
        val folderMap = LinkedHashMap<String, VideoFolderBean>()
        for (video in videos) {
            // Videos with a null or empty bucket name share one catch-all folder.
            val name = if (video.bucketName.isNullOrEmpty()) "其他" else video.bucketName!!
            val folder = folderMap.getOrPut(name) { VideoFolderBean(name, video.uri, ArrayList()) }
            folder.videos.add(video)
        }
        result.addAll(folderMap.values)
        return result
    }

    private fun queryLocalVideos(): List<RecentVideoBean> {
        val result = ArrayList<RecentVideoBean>()
        val projection = arrayOf(
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.WIDTH,
            MediaStore.Video.Media.HEIGHT,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
        )
        val sortOrder = "${MediaStore.Video.Media.DATE_ADDED} DESC"
        // A null cursor leaves the list empty; use closes the cursor even if reading a column
        // throws.
        contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null, sortOrder)?.use { cursor ->
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
            val nameColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)
            val durationColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)
            val widthColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.WIDTH)
            val heightColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.HEIGHT)
            val pathColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
            val bucketColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME)
            while (cursor.moveToNext()) {
                val id = cursor.getLong(idColumn)
                // Builds a content uri from the row id, stored as a string alongside the raw path.
                val uri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id)
                result.add(
                    RecentVideoBean(
                        path = cursor.getString(pathColumn),
                        uri = uri.toString(),
                        duration = cursor.getLong(durationColumn),
                        width = cursor.getInt(widthColumn),
                        height = cursor.getInt(heightColumn),
                        name = cursor.getString(nameColumn),
                        bucketName = cursor.getString(bucketColumn),
                    )
                )
            }
        }
        return result
    }

    private fun selectFolder(folder: VideoFolderBean) {
        mBinding.tvFolderName.text = folder.name
        // Clears the selection before swapping lists, since the old position would point at a
        // different video in the new list.
        mAdapter.selectedPosition = -1
        mAdapter.setList(folder.videos)
        if (folder.videos.isEmpty()) {
            mAdapter.setEmptyView(R.layout.empty_digital_video)
        }
        updateConfirmState()
    }

    private fun showFolderPopup() {
        if (mFolders.isEmpty()) {
            return
        }
        // The arrow stays flipped while the popup is open and is reset in onDismiss.
        mBinding.ivFolderArrow.rotation = 180f
        XPopup.Builder(this)
            .atView(mBinding.consTitle)
            .maxHeight((ScreenUtils.getScreenHeight() * 0.5f).toInt())
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView?) {
                    mBinding.ivFolderArrow.rotation = 0f
                }
            })
            .asCustom(DigitalVideoFolderPopup(this, mFolders) { folder -> selectFolder(folder) })
            .show()
    }

    private fun processAndNext(item: RecentVideoBean, src: String) {
        showProcessing()
        ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<String?>() {
            // Returns the output path, or null on failure, with output written under the app cache
            // directory.
            override fun doInBackground(): String? = VideoProcessor.transcodeVideo(
                src,
                item.duration,
                item.width,
                item.height,
                cacheDir.absolutePath,
            )

            override fun onSuccess(result: String?) {
                hideProcessing()
                // A null or empty result counts as failure, and the user stays on this screen to
                // retry.
                if (result.isNullOrEmpty()) {
                    ToastHelper.showToast("视频处理失败，请重试")
                    return
                }
                // Opens the video screen with the transcoded path as videoUrl and finishes this
                // activity so back does not return here.
                ARouterNavigator.navigateActivityAndFinish(
                    this@DigitalRecentProjectActivity,
                    "/galvafen/activity/DigitalVideoViewActivity",
                    bundleOf(
                        "videoUrl" to result,
                        "from" to "upload",
                    ),
                )
            }

            // An exception thrown by the transcoder gets the same message as a null result.
            override fun onFail(t: Throwable) {
                hideProcessing()
                ToastHelper.showToast("视频处理失败，请重试")
            }
        })
    }

    private fun showProcessing() {
        if (mLoading == null) {
            // The popup cannot be dismissed by touch or back, so the user waits until onSuccess or
            // onFail hides it.
            mLoading = XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asLoading("正在处理视频...")
        }
        mLoading?.show()
    }

    private fun hideProcessing() {
        mLoading?.dismiss()
    }

    private fun updateConfirmState() {
        // The button is enabled only while a video is selected.
        val enabled = mAdapter.selectedPosition >= 0
        mBinding.tvConfirm.isEnabled = enabled
        mBinding.tvConfirm.background = ContextCompat.getDrawable(
            this,
            if (enabled) R.drawable.shape_digital_btn_blue else R.drawable.shape_digital_confirm_disable,
        )
        // Disabled text is white with alpha 0x4D, about 30 percent opacity.
        mBinding.tvConfirm.setTextColor(Color.parseColor(if (enabled) "#FFFFFF" else "#4DFFFFFF"))
    }

    companion object {
        private const val ALL_FOLDER_NAME = "相机胶卷"
        /**
         * Ten seconds in milliseconds, matching the toast shown to the user.
         */
        private const val MIN_DURATION_MS = 10 * 1000L
        /**
         * Used by both the grid layout manager and the spacing decoration.
         */
        private const val SPAN_COUNT = 3
    }
}
