/*
 * Shows a paged grid of background images that the user can apply to the video. lazyInit builds
 * the adapter with a fixed "cancel" item at position 0 and wires load-more to BackgroundPresenter.
 * onVisible and setVideoMakeRatio reload from page 1, and requestVeBackgroundListCallback sets
 * imagePath on items whose file already exists locally. A tap on position 0 resets the background
 * through the parent fragment. Any other tap first downloads the image if it has no imagePath,
 * then cancels the parent's custom and blur backgrounds, notifies the listener and selects the
 * item, so the fragment must be a child of VeBackgroundFragment.
 */
package com.elvivan.galvafen.ve.fragment

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import app.cover2.ToastHelper
import app.background.file.BackgroundLoader
import app.caption.util.ResourcePaths
import app.ve.background.BackgroundContract
import app.ve.background.BackgroundPresenter
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.FragmentVeBackgroundImageBinding
import com.elvivan.galvafen.ve.adapter.VeBackgroundAdapter
import com.elvivan.galvafen.ve.bean.VeBackgroundInfoBean
import com.elvivan.tici.view.decoration.GridSpaceItemDecoration
import com.scwang.smart.refresh.footer.ClassicsFooter
import dagger.hilt.android.AndroidEntryPoint
import editor.callback.BackgroundCallback
import java.io.File
import download.DownloadCallback
import me.charity.core.base.fragment.BaseMvpFragment
import me.charity.core.base.mvp.BasePagingBean
import app.util.ColorResolver
import util.FileUtils
import util.StringUtils

@AndroidEntryPoint
class VeBackgroundImageFragment :
    Hilt_VeBackgroundImageFragment<FragmentVeBackgroundImageBinding, BackgroundContract.View, BackgroundPresenter>(),
    BackgroundContract.View {

    companion object {
        fun newInstance(): VeBackgroundImageFragment = VeBackgroundImageFragment()
    }

    /**
     * Stays null until lazyInit runs, and onVisible and setVideoMakeRatio use that null to skip
     * loading before the view is ready.
     */
    private var mVeBackgroundAdapter: VeBackgroundAdapter? = null
    /**
     * Passed as the second argument of every loadBackgroundPictures call, so changing it changes
     * which pictures the presenter asks for.
     */
    private var mVideoMakeRatio: Int = 4
    private var mVeBackgroundUpdateListener: BackgroundCallback? = null

    /**
     * 下载图片背景方法
     *
     */
    private fun startDownloadImage(veBackground: VeBackgroundInfoBean, pos: Int) {
        // The file name taken from the URL is used for both the temp path and the final path, so
        // two URLs ending in the same name share one local file.
        val tempFileName = ResourcePaths.extractFileName(veBackground.imageUrl.toString())
        //需创建文件夹
        val filePath =
            ResourcePaths.recreateDir(ResourcePaths.imageDir) + File.separator + "temp" + "_" + tempFileName

        // A leftover temp file is removed so the download always writes a fresh copy.
        if (FileUtils.exists(filePath)) FileUtils.delete(filePath)
        BackgroundLoader.downloadFile(
            veBackground.imageUrl.toString(),
            filePath,
            object : DownloadCallback {
                override fun onStart() {
                    showLoading("应用中")
                }

                override fun onProgress(progress: Int) {

                }

                override fun onSuccess(result: String?) {
                    activity?.runOnUiThread {
                        // Download callbacks can arrive after the fragment is detached, and
                        // without this check requireParentFragment would throw.
                        if (!isAdded) return@runOnUiThread
                        hideLoading()
                        // An empty result path is treated the same as a failed download.
                        if (StringUtils.isEmpty(result)) {
                            ToastHelper.showToast("设置失败")
                            return@runOnUiThread
                        }
                        //需创建文件夹
                        val localPath =
                            ResourcePaths.recreateDir(ResourcePaths.imageDir) + File.separator + tempFileName
                        // The image is copied to the final name without the temp prefix, and
                        // storing that path in imagePath lets the next tap on this item skip the
                        // download.
                        FileUtils.copyFile(result, localPath)
                        veBackground.imagePath = localPath
                        (requireParentFragment() as VeBackgroundFragment).cancelCustomBackground()
                        (requireParentFragment() as VeBackgroundFragment).cancelBlurBackground()
                        mVeBackgroundUpdateListener?.onVeBackgroundChanged(veBackground.imagePath)
                        mVeBackgroundAdapter?.selectItem(pos)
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

    override fun lazyInit() {
        val adapter = VeBackgroundAdapter()
        // Position 0 is always the cancel placeholder, because lazyInit and each page-1 callback
        // put it first.
        adapter.setOnItemClickListener { _, _, position ->
            if (position == 0) {
                (requireParentFragment() as VeBackgroundFragment).resetBackground()
            } else {
                //判断需处理下载情况
                if (StringUtils.isEmpty(adapter.data[position].imagePath)) {
                    startDownloadImage(adapter.data[position], position)
                } else {
                    adapter.selectItem(position)
                    (requireParentFragment() as VeBackgroundFragment).cancelCustomBackground()
                    (requireParentFragment() as VeBackgroundFragment).cancelBlurBackground()
                    mVeBackgroundUpdateListener?.onVeBackgroundChanged(adapter.data[position].imagePath)
                }
            }
        }
        mVeBackgroundAdapter = adapter
        val params: RecyclerView = mBinding.recyclerView
        params.layoutManager =
            GridLayoutManager(requireContext(), 4)
        params.adapter = mVeBackgroundAdapter
        val itemSpace = 10
        params.addItemDecoration(GridSpaceItemDecoration(itemSpace, false))
        val footer = ClassicsFooter(requireContext())
        footer.setSpinnerStyle(SpinnerStyle.Scale)
        footer.setPrimaryColor(ColorResolver.getColor(R.color.c_191a1f))
        footer.setAccentColorId(R.color.c_999999)
        mBinding.refreshLayout.setRefreshFooter(footer)
        // The lambda argument is the page number supplied by the base class for load-more.
        registerRefreshLoadMoreListener(mBinding.refreshLayout) {
            mPresenter.loadBackgroundPictures(0, mVideoMakeRatio, it)
        }
        // The list starts with only the placeholder, so onVisible's size check treats it as empty
        // and loads page 1.
        val backgrounds: ArrayList<VeBackgroundInfoBean> = ArrayList()
        val veBackgroundInfoBean = VeBackgroundInfoBean()
        veBackgroundInfoBean.id = -1
        veBackgroundInfoBean.imageUrl = R.mipmap.ic_ve_background_cancel_bg
        backgrounds.add(veBackgroundInfoBean)
        mVeBackgroundAdapter?.setList(backgrounds)
    }

    override fun onVisible() {
        // A size of at most 1 means only the placeholder is present, so returning to a loaded tab
        // does not request data again.
        if (null != mVeBackgroundAdapter && mVeBackgroundAdapter?.data?.size!! <= 1) {
            this.pageNum = 1
            mPresenter.loadBackgroundPictures(0, mVideoMakeRatio, pageNum)
        }
    }

    override fun requestVeBackgroundListCallback(data: BasePagingBean<VeBackgroundInfoBean>?) {
        val newData: ArrayList<VeBackgroundInfoBean> = ArrayList()
        // Page 1 replaces the whole list and must add the placeholder again, while later pages are
        // appended without it.
        if (pageNum == 1) {
            val cancelBg = VeBackgroundInfoBean()
            cancelBg.id = -1
            cancelBg.imageUrl = R.mipmap.ic_ve_background_cancel_bg
            newData.add(cancelBg)
        }
        val list = data?.list
        if (!list.isNullOrEmpty()) {
            for (image in list) {
                val localFilePath = ResourcePaths.resolveLocalPath(
                    image.imageUrl.toString(),
                    ResourcePaths.imageDir
                )
                // An item whose file already exists gets its path here and is applied on tap
                // without downloading.
                if (FileUtils.exists(localFilePath)) {
                    image.imagePath = localFilePath!!
                }
                //数据进行判断是否已经下载过
            }
            newData.addAll(list)
        }
        // The page's list is swapped for newData so the placeholder is included, and a null data
        // stays null when handed to setPagingData.
        data?.list = newData
        setPagingData(mBinding.refreshLayout, mVeBackgroundAdapter!!, data)
    }

    /**
     * 封面背景改变监听
     *
     */
    fun setOnVeBackgroundUpdateListener(veBackgroundUpdateListener: BackgroundCallback?) {
        this.mVeBackgroundUpdateListener = veBackgroundUpdateListener
    }

    fun setVeBackgroundInUseCancel() {
        // Only the highlight is cleared, and the listener is not notified.
        mVeBackgroundAdapter?.clearSelection()
    }

    /**
     * 制作比例变化
     *
     */
    fun setVideoMakeRatio(makeRatio: Int) {
        mVideoMakeRatio = makeRatio
        // Before lazyInit only the ratio is stored, and onVisible later loads with it.
        if (null != mVeBackgroundAdapter) {
            this.pageNum = 1
            mPresenter.loadBackgroundPictures(0, mVideoMakeRatio, pageNum)
        }
    }
}
