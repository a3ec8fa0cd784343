/*
 * Shows a grid of video-editor backgrounds: two fixed tiles (clear background, add from gallery)
 * at positions 0 and 1, followed by paged items from the presenter. Tapping a server item either
 * downloads its image into the local image directory first or, if a local copy is already known,
 * selects it. It then tells the parent VeBackgroundFragment to cancel its image and blur
 * backgrounds and passes the local path to the BackgroundCallback. The add tile opens a
 * single-image picker with cropping at the ratio from mVideoMakeRatio, uploads the crop through
 * the presenter, and inserts the returned URL at index 2. Each first page rebuilds the two fixed
 * tiles in front of the server items.
 */
package com.elvivan.galvafen.ve.fragment

import app.background.file.BackgroundLoader
import download.DownloadCallback
import app.caption.util.ResourcePaths
import app.cover2.ToastHelper
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.Point

import androidx.recyclerview.widget.GridLayoutManager

import com.scwang.smart.refresh.layout.constant.SpinnerStyle

import com.blankj.utilcode.util.LogUtils
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.FragmentVeBackgroundCustomBinding
import com.elvivan.galvafen.ve.adapter.VeBackgroundAdapter
import com.elvivan.galvafen.ve.bean.VeBackgroundInfoBean
import com.elvivan.tici.view.decoration.GridSpaceItemDecoration
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.yalantis.ucrop.UCrop

import dagger.hilt.android.AndroidEntryPoint

import editor.callback.BackgroundCallback

import util.GlideEngine

import app.util.ColorResolver
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.StringUtils

import helper.VeBackgroundHelper

import java.io.File

import me.charity.core.base.mvp.BasePagingBean

import ve.background.VeBackgroundContract
import ve.background.VeBackgroundPresenterImpl

/***
 * 自定义样式
 */
@AndroidEntryPoint
class VeBackgroundCustomFragment :
    Hilt_VeBackgroundCustomFragment<FragmentVeBackgroundCustomBinding, VeBackgroundContract.VeBackgroundView, VeBackgroundPresenterImpl>(),
    VeBackgroundContract.VeBackgroundView {
    /**
     * Null until lazyInit runs, so every use goes through ?. or !!; positions 0 and 1 are always
     * the fixed tiles, and server items start at 2.
     */
    private var mVeBackgroundAdapter: VeBackgroundAdapter? = null
    /**
     * Receives the local file path of a chosen background; it may stay null, in which case
     * selections update only the grid and the parent.
     */
    private var mVeBackgroundUpdateListener: BackgroundCallback? = null
    // 默认比例，对应 9:16
    private var mVideoMakeRatio = 4
    // 视频比例对应的裁剪宽高比
    private fun getAspectRatio(ratio: Int): Point {
        // Unlisted codes, including the default 4, fall to 9:16; for example, code 16 gives a 3:4
        // crop frame and 1024 gives 9:21.
        return when (ratio) {
            1 -> Point(16, 9)
            2 -> Point(1, 1)
            8 -> Point(4, 5)
            16 -> Point(3, 4)
            32 -> Point(18, 9)
            64 -> Point(9, 18)
            512 -> Point(21, 9)
            1024 -> Point(9, 21)
            else -> Point(9, 16)
        }
    }
    /**
     * The crop result is uploaded rather than applied directly, so the grid changes only after
     * uploadImageSuccess arrives.
     */
    private fun openAppGallery() {
        val ratio = getAspectRatio(mVideoMakeRatio)
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .maxSelectNum(1)
            .imageEngine(GlideEngine.createEngine())
            .isEnableCrop(true)
            .withAspectRatio(ratio.x, ratio.y)
            .basicUCropConfig(run {
                val options = UCrop.Options()
                options.setHideBottomControls(true)
                options.setToolbarWidgetColor(Color.parseColor("#ffffff"))
                options.setToolbarColor(Color.parseColor("#2E2E2E"))
                options.setStatusBarColor(Color.parseColor("#2E2E2E"))
                // Free-style crop is enabled, so the user can resize the frame after it opens at
                // the ratio above.
                options.setFreeStyleCropEnabled(true)
                options
            })
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR)
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: MutableList<LocalMedia?>?) {
                    // Only one image can be picked (maxSelectNum(1)), so the first entry is the
                    // selection. cutPath is the cropped output.
                    val localMedia = result!![0]
                    val cutPath = localMedia!!.cutPath
                    // The current ratio is sent with the path, and the same value is later stored
                    // on the bean built from the upload response.
                    mPresenter.uploadImage(mVideoMakeRatio,cutPath)
                }

                // Cancelling the picker leaves the grid and the presenter untouched.
                override fun onCancel() {}
            })
    }

    override fun lazyInit() {
        mBinding.apply {
            mVeBackgroundAdapter = VeBackgroundAdapter().apply {
                setOnItemClickListener { adapter, view, position ->
                    when (position) {
                        // This and the other requireParentFragment casts throw if the fragment is
                        // hosted anywhere but VeBackgroundFragment.
                        0 -> {
                            (requireParentFragment() as VeBackgroundFragment).resetBackground()
                        }
                        1 -> {
                            openAppGallery()
                        }
                        else -> {
                            // An empty imagePath means no local copy is known, so the tap
                            // downloads first and selection happens in onSuccess.
                            if (StringUtils.isEmpty(data[position].imagePath)) {
                                startDownloadImage(data[position], position)
                            } else {
                                // Selection, cancelling the parent's other background kinds and
                                // the callback run in that order, the same steps onSuccess takes
                                // after a download.
                                selectItem(position)
                                (requireParentFragment() as VeBackgroundFragment).cancelImageBackground()
                                (requireParentFragment() as VeBackgroundFragment).cancelBlurBackground()
                                mVeBackgroundUpdateListener?.onVeBackgroundChanged(
                                    data[position].imagePath
                                )
                            }
                        }
                    }
                }
            }
            recyclerView.apply {
                // Four columns, so the two fixed tiles fill the first half of the top row.
                layoutManager = GridLayoutManager(requireContext(), 4)
                adapter = mVeBackgroundAdapter
                addItemDecoration(GridSpaceItemDecoration(10, false))
            }
            //创建加载更多的底部
            val smartRefreshFooter = ClassicsFooter(requireContext()).apply {
                setSpinnerStyle(SpinnerStyle.Scale)
                setPrimaryColor(ColorResolver.getColor(R.color.c_191a1f))
                setAccentColorId(R.color.c_999999)
            }
            refreshLayout.setRefreshFooter(smartRefreshFooter)
            // Load-more forwards the listener's argument as the second parameter, the slot
            // onVisible fills with 1.
            registerRefreshLoadMoreListener(refreshLayout) {
                mPresenter.loadBackgroundList(1, it)
            }

            // Seeds the grid with the two fixed tiles before any network result; their negative
            // ids mark them as local, and imageUrl holds a drawable resource id rather than a URL.
            val list: MutableList<VeBackgroundInfoBean> = ArrayList()
            VeBackgroundInfoBean().let {
                it.id = -1L
                it.imageUrl =R.mipmap.ic_ve_background_cancel_bg
                list.add(it)
            }
            VeBackgroundInfoBean().let {
                it.id = -2L
                it.imageUrl =R.mipmap.ic_ve_background_add_bg
                list.add(it)
            }
            mVeBackgroundAdapter?.setList(list)
            LogUtils.d("一键成片背景", "0000", list.size)
        }
    }

    override fun onVisible() {
        val adapter = mVeBackgroundAdapter
        // A size of 2 or less means only the fixed tiles are present, so the first page is
        // fetched; once items exist, becoming visible again does not reload.
        if (adapter != null && adapter.data.size <= 2) {
            mPresenter.loadBackgroundList(1, 1)
        }
    }

    override fun requestVeBackgroundListCallback(data: BasePagingBean<VeBackgroundInfoBean>?) {
        val list: MutableList<VeBackgroundInfoBean> = ArrayList()
        // Only page 1 gets the fixed tiles, so the list handed to setPagingData starts with them
        // once and later pages carry server items only.
        if (pageNum == 1){
            VeBackgroundInfoBean().let {
                it.id = -1L
                it.imageUrl =R.mipmap.ic_ve_background_cancel_bg
                list.add(it)
            }
            VeBackgroundInfoBean().let {
                it.id = -2L
                it.imageUrl =R.mipmap.ic_ve_background_add_bg
                list.add(it)
            }
        }
        if (!data?.list.isNullOrEmpty()){
            data?.list?.forEach {
                // Items already downloaded earlier get their imagePath filled here, so tapping
                // them skips the download.
                val imagePath = ResourcePaths.resolveLocalPath(it.imageUrl.toString(),ResourcePaths.imageDir)
                if (FileUtils.isFileExists(imagePath)) {
                    it.imagePath = imagePath!!
                }
            }
            list.addAll(data?.list!!)
        }
        // The combined list replaces the page's own list; if data is null nothing is assigned and
        // null goes to setPagingData.
        data?.list = list
        setPagingData(
            mBinding.refreshLayout, mVeBackgroundAdapter!!, data
        )
    }

    private fun startDownloadImage(item: VeBackgroundInfoBean, position: Int) {
        // 获取保存路径
        val url = item.imageUrl.toString()
        val imageName = ResourcePaths.extractFileName(url)
        // The download lands under a "temp_" name and is renamed only on success; if the extracted
        // name is a.png, the file arrives as temp_a.png and becomes a.png.
        val tempImagePath =
            ResourcePaths.recreateDir(ResourcePaths.imageDir)
                .toString() + File.separator + "temp_" + imageName
        // 如果文件已存在，先删除
        if (FileUtils.isFileExists(tempImagePath)) {
            // A leftover temp file from an earlier attempt is removed so the new download does not
            // mix with it.
            FileUtils.delete(tempImagePath)
        }

        // 开始下载
        BackgroundLoader.downloadFile(url, tempImagePath, object : DownloadCallback{
            override fun onStart() {
                showLoading("请稍后")
            }
            override fun onProgress(progress: Int) {

            }
            override fun onSuccess(filePath: String?) {
                // Callbacks are marshalled to the UI thread, and the isAdded check keeps
                // requireParentFragment from throwing after the fragment is detached.
                activity?.runOnUiThread {
                    if (!isAdded) return@runOnUiThread
                    hideLoading()
                    if (!StringUtils.isEmpty(filePath)) {
                        // The rename stays in the same directory, so the path built on the next
                        // line points at the renamed file and later taps reuse it.
                        FileUtils.rename(filePath, imageName)
                        item.imagePath = ResourcePaths.recreateDir(ResourcePaths.imageDir)
                            .toString() + File.separator + imageName
                        (requireParentFragment() as VeBackgroundFragment).cancelImageBackground()
                        (requireParentFragment() as VeBackgroundFragment).cancelBlurBackground()
                        mVeBackgroundUpdateListener?.onVeBackgroundChanged(item.imagePath)
                        // Selection is applied only after a successful download, so a failed
                        // download leaves the previous selection shown.
                        mVeBackgroundAdapter?.selectItem(position)
                    } else {
                        // An empty path counts as failure, with the same toast as onFailure.
                        ToastHelper.showToast("设置失败")
                    }
                }
            }
            override fun onFailure(error: String?) {
                activity?.runOnUiThread {
                    if (!isAdded) return@runOnUiThread
                    hideLoading()
                    ToastHelper.showToast("设置失败")
                }
            }
        })
    }


    fun setOnVeBackgroundUpdateListener(mVeBackgroundUpdateListener: BackgroundCallback?) {
        this.mVeBackgroundUpdateListener = mVeBackgroundUpdateListener
    }

    /**
     * Only the adapter's highlight is cleared; no callback or parent method is called.
     */
    fun setVeBackgroundInUseCancel() {
        mVeBackgroundAdapter?.clearSelection()
    }


    /**
     * The new ratio affects only crops and uploads started after this call.
     */
    fun setVideoMakeRatio(mVideoMakeRatio: Int) {
        this.mVideoMakeRatio = mVideoMakeRatio;
    }

    /**
     * The upload is inserted at index 2, straight after the fixed tiles, so the newest upload
     * comes first; it has no imagePath, so tapping it downloads from the returned URL.
     */
    override fun uploadImageSuccess(imageCallbackUrl: String) {
        mVeBackgroundAdapter?.let {
            val bean = VeBackgroundInfoBean().apply {
                imageUrl =  imageCallbackUrl
                videoMakeRatio = mVideoMakeRatio
            }
            VeBackgroundHelper
            it.addData(2, bean)
        }
    }

    companion object {
        /**
         * Takes no arguments; the listener and ratio are set afterwards through the setters.
         */
        fun newInstance(): VeBackgroundCustomFragment {
            return VeBackgroundCustomFragment()
        }
    }
}
