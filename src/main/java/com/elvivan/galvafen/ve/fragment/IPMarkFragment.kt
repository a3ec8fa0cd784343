/*
 * Shows a paged three-column grid of watermark items, lets the user pick one and reports each pick
 * through an IpMarkCallback. Pages are requested from the presenter and come back in
 * requestVeWaterMarkListCallback. That method fills in local file paths for files already on disk
 * and puts a cancel entry in front before handing the page to setPagingData. When a tapped item
 * lacks its local files, a chain runs: startDownloadIPMark, then startDownloadIPMarkLic, then
 * startDownloadFont. Only the last step selects the item and notifies the listener. The adapter is
 * built in lazyInit, so calls made before it run find a null adapter.
 */
package com.elvivan.galvafen.ve.fragment

import SolvaFen.WatermarkContract
import SolvaFen.WatermarkListPresenter
import androidx.recyclerview.widget.GridLayoutManager
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.blankj.utilcode.util.LogUtils
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.FragmentIpMarkBinding
import com.elvivan.galvafen.ve.adapter.IPMarkAdapter
import com.elvivan.galvafen.ve.bean.IPMarkInfoBean
import com.elvivan.tici.view.decoration.GridSpaceItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import editor.callback.IpMarkCallback
import app.cover2.ToastHelper
import app.background.file.BackgroundLoader
import app.caption.util.ResourcePaths
import app.util.ColorResolver
import util.FileUtils
import com.blankj.utilcode.util.StringUtils
import download.DownloadCallback
import me.charity.core.base.mvp.BasePagingBean
import java.io.File

@AndroidEntryPoint
class IPMarkFragment : Hilt_IPMarkFragment<FragmentIpMarkBinding, WatermarkContract.WatermarkView, WatermarkListPresenter>(), WatermarkContract.WatermarkView {

    /**
     * Built in lazyInit; until then every ?. call on it is skipped, so onVisible loads nothing and
     * onIPMarkRemoved has no effect.
     */
    private var mIPMarkAdapter: IPMarkAdapter? = null
    /**
     * Set from outside through setOnIPMarkUpdateListener; while it is null, cancel, change and
     * editing events go nowhere.
     */
    private var mOnIPMarkUpdateListener: IpMarkCallback? = null

    override fun lazyInit() {
        mIPMarkAdapter = IPMarkAdapter().apply {
            // An id of -1 marks the cancel entry added in requestVeWaterMarkListCallback. A tap on
            // the item that is already selected does nothing.
            setOnItemClickListener { _, _, position ->
                val bean = getItem(position)
                if (bean.id == -1L) {
                    clearSelection()
                    mOnIPMarkUpdateListener?.onIPMarkCancel()
                } else if (selectedPosition != position) {
                    val bean = this.data[position]
                    // The item is selected at once only when all three local paths are non-empty.
                    // Otherwise the download chain runs, and it skips any file that already
                    // exists.
                    if (!StringUtils.isEmpty(bean.markDesPath) && !StringUtils.isEmpty(bean.markLicenceDesPath) && !StringUtils.isEmpty(bean.captionFontDesPath)) {
                        selectItem(position)
                        mOnIPMarkUpdateListener?.onIPMarkChanged(this.data[position])
                    } else {
                        startDownloadIPMark(this.data[position], position)
                    }
                }
            }

            // Child views inside an item: use_cancel clears the selection just as the cancel entry
            // does, and content_editing only forwards the click.
            setOnItemChildClickListener { _, view, _ ->
                when (view.id) {
                    R.id.use_cancel -> {
                        clearSelection()
                        mOnIPMarkUpdateListener?.onIPMarkCancel()
                    }
                    R.id.content_editing -> {
                        mOnIPMarkUpdateListener?.onIPMarkEditingClick()
                    }
                }
            }
        }
        mBinding.markRecyclerView.apply {
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = mIPMarkAdapter
            addItemDecoration(GridSpaceItemDecoration(15, false))
        }
        val footer = com.scwang.smart.refresh.footer.ClassicsFooter(requireContext())
        footer.setSpinnerStyle(SpinnerStyle.Scale)
        footer.setPrimaryColor(ColorResolver.getColor(R.color.c_191a1f))
        val accent = footer.setAccentColorId(R.color.c_999999)

        mBinding.smartRefreshLayout.setRefreshFooter(footer)

        // The page number goes to the presenter; the result comes back through
        // requestVeWaterMarkListCallback.
        registerRefreshLoadMoreListener(mBinding.smartRefreshLayout) { page ->
            mPresenter.loadWatermarkPage(page)
        }
    }

    fun onIPMarkRemoved(markWebId: Long) {
        mIPMarkAdapter?.selectById(markWebId)
    }


    /**
     * Only the first page is requested, and only while the list is empty, so returning to the
     * fragment does not reload data it already has.
     */
    override fun onVisible() {
        if (mIPMarkAdapter?.data?.isEmpty() == true) {
            mPresenter.loadWatermarkPage(1)
        }
    }

    companion object {
        fun newInstance(): IPMarkFragment {
            return IPMarkFragment()
        }
    }

    /**
     * For markFileName "a", it checks the compound caption directory for "a.compoundcaption" and
     * "LIC_a.lic". A path is written only when its file exists, so an item with a missing file
     * keeps whatever path it already had.
     */
    override fun requestVeWaterMarkListCallback(bean: BasePagingBean<IPMarkInfoBean>?) {
        bean?.list?.takeIf { it.isNotEmpty() }?.forEach { markInfo ->
            val watermarkFileName = ResourcePaths.recreateDir(ResourcePaths.compoundCaptionDir) + File.separator +
                markInfo.markFileName + ".compoundcaption"
            if (FileUtils.isFileExists(watermarkFileName)) {
                markInfo.markDesPath = watermarkFileName
            }

            val watermarkLicenceFileName = ResourcePaths.recreateDir(ResourcePaths.compoundCaptionDir) + File.separator +
                "LIC_" + markInfo.markFileName + ".lic"
            if (FileUtils.isFileExists(watermarkLicenceFileName)) {
                markInfo.markLicenceDesPath = watermarkLicenceFileName
            }

            // The font's local path comes from font_file_text resolved against the font directory.
            // It is stored on both the font bean and the item, and the click handler checks the
            // item's copy.
            markInfo.captionFontStyleBean?.let { fontInfo ->
                val fontFileName = ResourcePaths.resolveLocalPath(fontInfo.font_file_text, ResourcePaths.fontDir)
                if (FileUtils.isFileExists(fontFileName)) {
                    // The existence check just passed, so the nullable path is treated as present.
                    fontInfo.fontDesPath = fontFileName!!
                    markInfo.captionFontDesPath = fontFileName
                }
            }
        }

        // 添加"取消使用"项到列表最前面
        if ((mIPMarkAdapter?.data.isNullOrEmpty() || mBinding.smartRefreshLayout.isRefreshing) && bean != null) {
            // The condition adds the cancel entry only on an empty list or during a refresh, so
            // load-more pages do not get a second one. If bean is null, nothing is added.
            bean.list?.add(0, IPMarkInfoBean().apply {
                this.id = -1L  // 特殊标识，用于识别"取消使用"项
                this.resId = R.mipmap.ic_ve_background_cancel_new
            })
        }

        setPagingData(mBinding.smartRefreshLayout, mIPMarkAdapter!!, bean)
    }

    fun setOnIPMarkUpdateListener(listener: IpMarkCallback?) {
        mOnIPMarkUpdateListener = listener
    }

    // 依次下载水印文件、授权文件和字体
    private fun startDownloadIPMark(bean: IPMarkInfoBean, position: Int) {
        val watermarkFileName = bean.markFileName + ".compoundcaption"
        if (FileUtils.isFileExists(bean.markDesPath)) {
            startDownloadIPMarkLic(bean, position)
            return
        }
        // The download goes to a "temp_" name and is copied to the final name only after success,
        // so the path checked later never holds a partial file. A leftover temp file is deleted
        // first.
        val tmpFileName = ResourcePaths.recreateDir(ResourcePaths.compoundCaptionDir) + File.separator + "temp_" + watermarkFileName
        if (FileUtils.isFileExists(tmpFileName)) {
            FileUtils.delete(tmpFileName)
        }

        BackgroundLoader.downloadFile(bean.markFileUrl, tmpFileName, object : DownloadCallback {

            override fun onStart() {
                LogUtils.i("开始下载水印")
                // Download callbacks are moved to the UI thread. If the fragment is detached,
                // activity is null and the whole block is skipped.
                activity?.runOnUiThread {
                    showLoading("应用中")
                }
            }

            override fun onProgress(progress: Int) {

            }

            override fun onSuccess(path: String?) {
                activity?.runOnUiThread {
                    if (FileUtils.isFileExists(path)) {
                        // markDesPath is set before the copy. The chain then moves on to the
                        // licence file.
                        bean.markDesPath = ResourcePaths.recreateDir(ResourcePaths.compoundCaptionDir) + File.separator + watermarkFileName
                        FileUtils.copyFile(path, bean.markDesPath)
                        startDownloadIPMarkLic(bean, position)
                    } else {
                        // A missing downloaded file or a failure ends the chain here. Nothing is
                        // selected and the listener is not told.
                        ToastHelper.showToast("设置失败")
                        hideLoading()
                    }
                }
            }

            override fun onFailure(path: String?) {
                activity?.runOnUiThread {
                    hideLoading()
                    ToastHelper.showToast("设置失败")
                }
            }

        })
    }

    /**
     * Second step of the chain. It works like the watermark step but targets the "LIC_" licence
     * file, and on success it hands off to startDownloadFont.
     */
    private fun startDownloadIPMarkLic(bean: IPMarkInfoBean, position: Int) {
        // The licence is already present, so the chain goes straight to the font step.
        if (FileUtils.isFileExists(bean.markLicenceDesPath)) {
            startDownloadFont(bean, position)
            hideLoading()
            return
        }
        // For markFileName "a" this gives "LIC_a.lic", and "temp_LIC_a.lic" while downloading.
        val watermarkFileName = "LIC_" + bean.markFileName + ".lic"
        val tmpFileName = ResourcePaths.recreateDir(ResourcePaths.compoundCaptionDir) + File.separator + "temp_" + watermarkFileName
        if (FileUtils.isFileExists(tmpFileName)) {
            FileUtils.delete(tmpFileName)
        }
        BackgroundLoader.downloadFile(bean.markLicenceFileUrl, tmpFileName, object : DownloadCallback {

            override fun onStart() {
                LogUtils.i("开始下载水印授权文件")
                activity?.runOnUiThread {
                    showLoading("应用中")
                }
            }

            override fun onProgress(progress: Int) {

            }

            override fun onSuccess(path: String?) {
                activity?.runOnUiThread {
                    if (FileUtils.isFileExists(path)) {

                        bean.markLicenceDesPath = ResourcePaths.recreateDir(ResourcePaths.compoundCaptionDir) + File.separator + watermarkFileName
                        FileUtils.copyFile(path, bean.markLicenceDesPath)
                        startDownloadFont(bean, position)
                    } else {
                        ToastHelper.showToast("设置失败")
                        hideLoading()
                    }
                }
            }

            override fun onFailure(path: String?) {
                activity?.runOnUiThread {
                    ToastHelper.showToast("设置失败")
                    hideLoading()
                }
            }

        })
    }

    /**
     * Last step of the chain. Every path through it selects the item, notifies the listener and
     * hides loading: font downloaded, file missing after download, download failed, or no download
     * needed. So a font problem never stops the watermark from being applied.
     */
    private fun startDownloadFont(bean: IPMarkInfoBean, position: Int) {
        // A download runs only when the font file is missing and the item has a font style. Its
        // file name comes from the font URL.
        if (!FileUtils.isFileExists(bean.captionFontDesPath) && bean.captionFontStyleBean != null) {
            val watermarkFileName = ResourcePaths.extractFileName(bean.captionFontStyleBean!!.font_file_text)
            val tmpFileName = ResourcePaths.recreateDir(ResourcePaths.fontDir) + File.separator + "temp_" + watermarkFileName
            if (FileUtils.isFileExists(tmpFileName)) {
                FileUtils.delete(tmpFileName)
            }
            BackgroundLoader.downloadFile(bean.captionFontStyleBean!!.font_file_text, tmpFileName, object : DownloadCallback {

                override fun onStart() {
                    LogUtils.i("开始下载水印字体")
                    activity?.runOnUiThread {
                        showLoading("应用中")
                    }
                }

                override fun onProgress(progress: Int) {

                }

                override fun onSuccess(path: String?) {
                    activity?.runOnUiThread {
                        if (FileUtils.isFileExists(path)) {

                            // captionFontDesPath is set only here. In the other branches it stays
                            // as it was, so if the path is still empty, a later tap on this item
                            // while it is unselected runs the chain again.
                            bean.captionFontDesPath = ResourcePaths.recreateDir(ResourcePaths.fontDir) + File.separator + watermarkFileName
                            FileUtils.copyFile(path, bean.captionFontDesPath)
                            mIPMarkAdapter?.selectItem(position)
                            mOnIPMarkUpdateListener?.onIPMarkChanged(bean)
                            hideLoading()
                        } else {
                            mIPMarkAdapter?.selectItem(position)
                            mOnIPMarkUpdateListener?.onIPMarkChanged(bean)
                            hideLoading()
                        }
                    }
                }

                override fun onFailure(path: String?) {
                    activity?.runOnUiThread {
                        mIPMarkAdapter?.selectItem(position)
                        mOnIPMarkUpdateListener?.onIPMarkChanged(bean)
                        hideLoading()
                    }
                }

            })
        } else {
            mIPMarkAdapter?.selectItem(position)
            mOnIPMarkUpdateListener?.onIPMarkChanged(bean)
            hideLoading()
        }
    }

}
