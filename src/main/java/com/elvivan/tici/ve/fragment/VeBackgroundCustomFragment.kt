/*
 * Shows background images in a four-column grid whose first two slots are fixed entries, a cancel
 * item at position 0 and an add-custom-image item at position 1, with paged results from the
 * presenter placed after them. Tapping slot 0 asks the parent VeBackgroundFragment to reset.
 * Tapping slot 1 opens a single-image gallery picker that crops to the aspect ratio derived from
 * `ratio`, uploads the crop through the presenter, and inserts the returned URL at index 2.
 * Tapping any other item uses its cached local file, or downloads it first, and then marks it
 * selected. It then refreshes the parent's image and blur tabs and passes the local path to
 * `callback`.
 */
package com.elvivan.tici.ve.fragment

import android.graphics.Point
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.elvivan.tici.R
import com.elvivan.tici.base.BaseBindingFragment
import com.elvivan.tici.databinding.FragmentVeBackgroundCustomBinding
import com.elvivan.tici.ve.adapter.VeBackgroundAdapter
import com.elvivan.tici.ve.bean.VeBackgroundInfoBean
import com.elvivan.tici.view.decoration.GridSpaceItemDecoration
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.StringUtils
import app.net.FontDownloader
import app.elvemex.editor.media.FilePaths
import app.net.download.DownloadCallback
import app.ui.click.FontCallback
import app.ve.background.BackgroundModel
import app.ve.background.BackgroundUploadPresenter
import app.ve.background.BackgroundUploadView
import app.util.ImageEngineProvider
import app.util.ToastUtil
import java.io.File

class VeBackgroundCustomFragment :
    BaseBindingFragment<FragmentVeBackgroundCustomBinding, BackgroundUploadPresenter>(),
    BackgroundUploadView {

    /**
     * Set by the parent fragment; it receives the chosen image's local path through
     * onFontNameChanged.
     */
    var callback: FontCallback? = null
    var adapter: VeBackgroundAdapter? = null
    /**
     * Ratio code set by the parent; it picks the crop shape in ratioToPoint and is stored on
     * uploaded items. The default 4 falls to the else branch there, giving 9:16.
     */
    var ratio = 4

    companion object {
        fun newInstance(): VeBackgroundCustomFragment {
            return VeBackgroundCustomFragment()
        }
    }

    override fun onVisible() {
        // Holding two items or fewer means only the fixed cancel and add entries are present, so
        // the first page is requested. Before loadData the adapter is null and nothing is loaded.
        if (adapter != null && adapter!!.data.size <= 2) {
            presenter.loadBackgroundList(1, 1)
        }
    }

    override fun showUploadedUrl(url: String) {
        val list = adapter ?: return
        val info = VeBackgroundInfoBean()
        info.imageUrl = url
        info.videoMakeRatio = ratio
        // Index 2 places the new upload right after the two fixed entries, so the newest upload
        // comes first.
        list.addData(2, info)
    }

    override fun createPresenter(): BackgroundUploadPresenter {
        return BackgroundUploadPresenter(this, BackgroundModel())
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentVeBackgroundCustomBinding {
        return FragmentVeBackgroundCustomBinding.inflate(inflater, container, false)
    }

    //将视频比例标记转换为裁剪宽高比
    fun ratioToPoint(i: Int): Point {
        // For example, code 16 yields a 3:4 crop frame. Any code not listed, including the default
        // 4, yields 9:16.
        when (i) {
            1 -> return Point(16, 9)
            2 -> return Point(1, 1)
            8 -> return Point(4, 5)
            16 -> return Point(3, 4)
            32 -> return Point(18, 9)
            64 -> return Point(9, 18)
            512 -> return Point(21, 9)
            1024 -> return Point(9, 21)
            else -> return Point(9, 16)
        }
    }

    fun openAppGallery() {
        // The crop frame starts at the current ratio, but free-style cropping is enabled, so the
        // user can still resize it.
        val point: Point = ratioToPoint(ratio)
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
            .imageEngine(ImageEngineProvider.getEngine())
            .minSelectNum(1)
            .imageSpanCount(4)
            .selectionMode(PictureConfig.SINGLE)
            .isSingleDirectReturn(true)
            .isPreviewImage(true)
            .isCamera(false)
            .isEnableCrop(true)
            .isCompress(true)
            .withAspectRatio(point.x, point.y)
            .freeStyleCropEnabled(true)
            .isDragFrame(true)
            .rotateEnabled(false)
            .circleDimmedLayer(false)
            .showCropFrame(true)
            .showCropGrid(false)
            .isAndroidQTransform(false)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: List<LocalMedia>) {
                    // cutPath is the cropped file. The upload's URL comes back later through
                    // showUploadedUrl.
                    val cutPath = result[0].cutPath

                    presenter.uploadBackground(ratio, cutPath)
                }

                override fun onCancel() {}
            })
    }

    override fun loadData() {
        adapter = VeBackgroundAdapter()
        // Dispatch is by position, so it depends on the cancel and add entries always staying at 0
        // and 1.
        adapter!!.setOnItemClickListener { _, view, position ->
            //0：取消背景，1：添加自定义图片
            when (position) {
                0 -> (requireParentFragment() as VeBackgroundFragment).resetBackground()
                1 -> openAppGallery()
                else -> {
                    // An empty imagePath means no cached local file yet. downloadImage then does
                    // the selection and notification itself after the download succeeds.
                    if (StringUtils.isEmpty(adapter!!.data[position].imagePath)) {
                        downloadImage(
                            adapter!!.data[position],
                            position
                        )
                    } else {
                        adapter!!.selectBackground(position)
                        (requireParentFragment() as VeBackgroundFragment).refreshImageFragment()
                        (requireParentFragment() as VeBackgroundFragment).refreshBlurFragment()

                        callback?.onFontNameChanged(adapter!!.data[position].imagePath)
                    }
                }
            }
        }
        // Four columns, matching the picker's span count.
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(GridSpaceItemDecoration(10, false))
        // A footer, despite the variable name; it is shown while the next page loads.
        val header = ClassicsFooter(requireContext())
        header.setSpinnerStyle(com.scwang.smart.refresh.layout.constant.SpinnerStyle.Scale)
        header.setPrimaryColor(ColorUtils.getColor(R.color.c_191a1f))
        header.setAccentColorId(R.color.c_999999)
        binding.smartRefreshLayout.setRefreshFooter(header)
        // Each page the refresh layout requests is loaded with a first argument of 1, the same
        // call onVisible makes.
        bindRefreshLayout(
            binding.smartRefreshLayout,
            adapter
        ) { page: Int -> presenter.loadBackgroundList(1, page) }
        // Seeds the grid with the two fixed entries before any data arrives. Their ids are -1 and
        // -2, and drawable resource ids stand in for the image URL.
        val list = ArrayList<VeBackgroundInfoBean>()
        val cancel = VeBackgroundInfoBean()
        cancel.id = -1
        cancel.imageUrl = R.drawable.ic_ve_background_cancel
        list.add(cancel)
        val add = VeBackgroundInfoBean()
        add.id = -2
        add.imageUrl = R.drawable.ic_ve_background_add
        list.add(add)
        adapter?.setList(list)
    }

    /**
     * Called by the parent to drop this tab's highlighted item when another tab or a reset takes
     * over.
     */
    fun refreshAdapter() {
        adapter?.clearSelection()
    }

    override fun showBackgroundList(backgroundList: List<VeBackgroundInfoBean?>?, noMore: Boolean) {
        val result = ArrayList<VeBackgroundInfoBean>()
        // The fixed entries are rebuilt only for the base class's first page, so a first-page load
        // replaces the list with them in front. Later pages only append server items.
        if (page == 1) {
            val cancel = VeBackgroundInfoBean()
            cancel.id = -1
            cancel.imageUrl = R.drawable.ic_ve_background_cancel
            result.add(cancel)
            val add = VeBackgroundInfoBean()
            add.id = -2
            add.imageUrl = R.drawable.ic_ve_background_add
            result.add(add)
        }
        if (backgroundList != null && !backgroundList.isEmpty()) {
            for (bean in backgroundList) {
                val key = bean!!.imageUrl.toString()
                // The URL string is the cache key. If that cached file exists, imagePath is filled
                // in so a tap skips the download.
                val filePath = FilePaths.resolveCachedFile(key, FilePaths.getImageDir())
                if (FileUtils.isFileExists(filePath)) {
                    bean.imagePath = filePath!!
                }
            }
            // Null entries are dropped here, after the cache lookup above.
            result.addAll(backgroundList.filterNotNull())
        }
        onDataLoaded(result, noMore)
    }

    /**
     * Downloads under a temp_ prefix and renames to the plain file name only after success. A
     * leftover temp file is deleted first so it is not reused. The position captured at tap time
     * is the one selected afterwards.
     */
    fun downloadImage(bean: VeBackgroundInfoBean, position: Int) {
        val fileName = FilePaths.getFileName(bean.imageUrl.toString())
        FilePaths.ensureDirectory(FilePaths.getImageDir())
        val path = FilePaths.getImageDir() + File.separator + "temp_" + fileName
        if (FileUtils.isFileExists(path)) {
            FileUtils.delete(path)
        }
        FontDownloader.download(bean.imageUrl.toString(), path, object : DownloadCallback {
            override fun onStart() {
                showWaitDialog("请稍后")
            }

            override fun onProgress(progress: Int) {}
            override fun onSuccess(result: String?) {
                // Download callbacks switch to the UI thread and stop if the fragment is no longer
                // attached, because requireParentFragment would otherwise fail.
                activity?.runOnUiThread {
                    if (!isAdded) return@runOnUiThread
                    dismissDialog2()
                    // An empty result is treated as a failure, the same as onFail.
                    if (StringUtils.isEmpty(result)) {
                        ToastUtil.showLongToast("设置失败")
                    } else {
                        FileUtils.rename(result, fileName)
                        FilePaths.ensureDirectory(FilePaths.getImageDir())
                        // The final path is rebuilt from the image directory and file name,
                        // matching the target of the rename above.
                        bean.imagePath = FilePaths.getImageDir() + File.separator + fileName
                        (requireParentFragment() as VeBackgroundFragment).refreshImageFragment()
                        (requireParentFragment() as VeBackgroundFragment).refreshBlurFragment()

                        callback?.onFontNameChanged(bean.imagePath)

                        if (adapter != null) {
                            adapter!!.selectBackground(position)
                        }
                    }
                }
            }

            override fun onFail(error: String?) {
                activity?.runOnUiThread {
                    if (!isAdded) return@runOnUiThread
                    dismissDialog2()
                    ToastUtil.showLongToast("设置失败")
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
