/*
 * Shows a paged grid of background images whose first cell is always a cancel entry, loaded
 * through the presenter and matched against images already cached on disk. loadData builds the
 * adapter, the refresh footer and a one-item list; the presenter answers through
 * showBackgroundList, which marks cached items with imagePath before handing the page to
 * onDataLoaded. A tap on the cancel cell resets the parent's background, a tap on an uncached item
 * downloads it to a temp file and renames it, and a tap on a cached item selects it at once. Both
 * apply paths refresh the parent's other tabs and send the local path through listener, and both
 * cast requireParentFragment() to VeBackgroundFragment, so this fragment must be hosted there.
 */
package com.elvivan.tici.ve.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.elvivan.tici.R
import com.elvivan.tici.base.BaseBindingFragment
import com.elvivan.tici.databinding.FragmentVeBackgroundImageBinding
import com.elvivan.tici.ve.adapter.VeBackgroundAdapter
import com.elvivan.tici.ve.bean.VeBackgroundInfoBean
import com.elvivan.tici.view.decoration.GridSpaceItemDecoration
import com.scwang.smart.refresh.footer.ClassicsFooter
import app.net.FontDownloader
import app.net.download.DownloadCallback
import app.elvemex.editor.media.FilePaths
import app.ui.click.FontCallback
import app.util.ToastUtil
import app.ve.background.BackgroundRatioModel
import app.ve.background.BackgroundRatioPresenter
import app.ve.background.BackgroundRatioView
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.FileUtils
import java.io.File

class VeBackgroundImageFragment :
    BaseBindingFragment<FragmentVeBackgroundImageBinding, BackgroundRatioPresenter>(),
    BackgroundRatioView {


    companion object {
        fun newInstance(): VeBackgroundImageFragment {
            return VeBackgroundImageFragment()
        }
    }

    private var listener: FontCallback? = null
    private var adapter: VeBackgroundAdapter? = null
    /**
     * Sent to the presenter as the second load argument; the grid's column count is set separately
     * in loadData.
     */
    private var spanCount = 4

    fun setListener(listener: FontCallback?) {
        this.listener = listener
    }

    /**
     * Only clears the highlighted item; the list itself is not reloaded.
     */
    fun refreshList() {
        adapter?.clearSelection()
    }

    /**
     * Before loadData has built the adapter the value is just stored for later loads; afterwards
     * the list is reloaded from page 1.
     */
    fun setSpanCount(spanCount: Int) {
        this.spanCount = spanCount
        if (adapter != null) {
            page = 1
            presenter.loadBackgroundListByRatio(0, this.spanCount, page)
        }
    }

    override fun onVisible() {
        // A size of 1 or less means only the cancel entry is present, so the first showing
        // triggers the page-1 load, while later showings with items already loaded do nothing.
        if (adapter != null && adapter!!.data.size <= 1) {
            page = 1
            presenter.loadBackgroundListByRatio(0, spanCount, page)
        }
    }

    override fun loadData() {
        adapter = VeBackgroundAdapter().apply {
            // Position 0 is always the cancel entry, added by loadData and by every page-1 result.
            setOnItemClickListener { _, _, position ->
                if (position == 0) {
                    (requireParentFragment() as VeBackgroundFragment).resetBackground()
                } else if (StringUtils.isEmpty(data[position].imagePath)) {
                    // An empty imagePath means no cached copy was found, so the image is
                    // downloaded first and applied in the success callback.
                    downloadAndApply(data[position], position)
                } else {
                    selectBackground(position)
                    (requireParentFragment() as VeBackgroundFragment).refreshCustomFragment()
                    (requireParentFragment() as VeBackgroundFragment).refreshBlurFragment()
                    // FontCallback's onFontNameChanged is reused here to deliver the local image
                    // path, not a font name.
                    listener?.onFontNameChanged(data[position].imagePath)
                }
            }
        }


        // Four columns are fixed here, independent of spanCount.
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.recyclerView.adapter = adapter

        binding.recyclerView.addItemDecoration(GridSpaceItemDecoration(10, false))


        val footer = ClassicsFooter(requireContext())
        footer.setSpinnerStyle(com.scwang.smart.refresh.layout.constant.SpinnerStyle.Scale)
        footer.setPrimaryColor(ColorUtils.getColor(R.color.c_191a1f))
        footer.setAccentColorId(R.color.c_999999)
        binding.smartRefreshLayout.setRefreshFooter(footer)
        // The lambda receives the page number to load, so load-more requests go through the same
        // presenter call as the first page.
        bindRefreshLayout(binding.smartRefreshLayout, adapter) {
            presenter.loadBackgroundListByRatio(0, spanCount, it)
        }

        // 点击取消使用模板
        val list = arrayListOf<VeBackgroundInfoBean>()
        // Placeholder with id -1 whose imageUrl holds a drawable resource id, so the cancel cell
        // shows before any server data arrives.
        list.add(VeBackgroundInfoBean().apply {
            id = -1L
            imageUrl = R.drawable.ic_ve_background_cancel
        })
        adapter?.setList(list)
    }

    override fun showBackgroundList(
        backgroundList: List<VeBackgroundInfoBean>?,
        noMore: Boolean
    ) {
        val dataList = arrayListOf<VeBackgroundInfoBean>()

        // 点击取消使用模板
        if (page == 1) {
            // Only page 1 gets the cancel entry, so appended pages do not repeat it.
            dataList.add(VeBackgroundInfoBean().apply {
                id = -1L
                imageUrl = R.drawable.ic_ve_background_cancel
            })
        }

        // On a null or empty result, page 1 still shows just the cancel entry and later pages
        // append nothing.
        if (!backgroundList.isNullOrEmpty()) {

            for (item in backgroundList) {
                // 判断本地是否存在该文件, 存在则复赋值imagePath
                val path =
                    FilePaths.resolveCachedFile(item.imageUrl.toString(), FilePaths.getImageDir())
                // When the cached file exists, imagePath is filled so a later tap applies it
                // directly instead of downloading.
                if (FileUtils.isFileExists(path)) {
                    item.imagePath = path!!
                }
            }

            dataList.addAll(backgroundList)
        }

        onDataLoaded(dataList, noMore)
    }

    /**
     * 下载背景图
     */
    private fun downloadAndApply(bean: VeBackgroundInfoBean, position: Int) {
        // The final file keeps this name in the image directory; the download goes to a "temp_"
        // prefixed name beside it first.
        val fileName = FilePaths.getFileName(bean.imageUrl.toString())

        // 临时文件路径
        val tempFile = FilePaths.getImageDir().let { dir ->
            FilePaths.ensureDirectory(dir)
            "$dir${File.separator}temp_$fileName"
        }

        // 如果临时文件已经存在，则删除
        if (FileUtils.isFileExists(tempFile)) {
            // A leftover temp file from an earlier attempt is removed so the download writes a
            // fresh file.
            FileUtils.delete(tempFile)
        }
        FontDownloader.download(
            bean.imageUrl.toString(),
            tempFile,
            object : DownloadCallback {
                override fun onStart() {
                    showWaitDialog("请稍后")
                }

                override fun onProgress(progress: Int) {
                }

                override fun onSuccess(path: String?) {
                    // Results are switched to the UI thread, and a fragment that is no longer
                    // added stops here, since requireParentFragment() would throw otherwise.
                    activity?.runOnUiThread {
                        if (!isAdded) return@runOnUiThread
                        dismissDialog2()
                        if (StringUtils.isEmpty(path)) {
                            ToastUtil.showLongToast("设置失败")
                        } else {
                            // FileUtils.rename changes only the name within the same directory, so
                            // the file ends up at the path built just below.
                            FileUtils.rename(path, fileName)
                            bean.imagePath = FilePaths.getImageDir().let { dir ->
                                FilePaths.ensureDirectory(dir)
                                "$dir${File.separator}$fileName"
                            }

                            (requireParentFragment() as VeBackgroundFragment).refreshCustomFragment()
                            (requireParentFragment() as VeBackgroundFragment).refreshBlurFragment()

                            listener?.onFontNameChanged(bean.imagePath)
                            // Selection uses the position captured at tap time.
                            this@VeBackgroundImageFragment.adapter?.selectBackground(position)
                        }
                    }
                }

                // Any download failure only closes the wait dialog and shows a toast; imagePath
                // stays empty so a later tap tries again.
                override fun onFail(error: String?) {
                    activity?.runOnUiThread {
                        if (!isAdded) return@runOnUiThread
                        dismissDialog2()
                        ToastUtil.showLongToast("设置失败")
                    }
                }
            })
    }


    /**
     * Presenter calls back into this fragment through BackgroundRatioView.showBackgroundList.
     */
    override fun createPresenter(): BackgroundRatioPresenter {
        return BackgroundRatioPresenter(this, BackgroundRatioModel())
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentVeBackgroundImageBinding {
        return FragmentVeBackgroundImageBinding.inflate(inflater, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
