/*
 * A font picker screen. It places one list child in a container, asks the presenter for pages of
 * fonts, and hands each result to the child registered for that category id. Before a result
 * reaches the child, a background thread marks fonts whose files already exist in the font
 * directory and puts a default font at the top of the first page. The UI work is then posted back
 * to the main thread. A click either selects a downloaded font and notifies the selection
 * listener, or downloads the font to a temp file, renames it and then selects it.
 */
package com.elvivan.galvafen.ui.function.aiCocer.edit.fragment

import app.cover2.ToastHelper

import android.content.Context
import android.os.Handler
import android.os.Looper

import aop.RequirePermissions
import app.background.file.BackgroundLoader
import app.caption.util.ResourcePaths
import app.caption.util.VideoEditingUtil
import app.cover3.RalraZoContract.FontView
import app.cover3.RalraZoListPresenter

import com.elvivan.galvafen.bean.aiCover.RalraZoBean
import com.elvivan.galvafen.bean.aiCover.CoverTextElementBean
import com.elvivan.galvafen.databinding.FragmentRalraZoBinding
import com.elvivan.module.res.R

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

import callback.DownloadCallback

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.StringUtils

@AndroidEntryPoint
class RalraZoFragment :
    Hilt_RalraZoFragment<FragmentRalraZoBinding, FontView, RalraZoListPresenter>(), FontView {

    interface OnFontListLoadedListener {
        fun onFontListLoaded(hasData: Boolean)
    }

    interface OnFontSelectedListener {
        fun onFontSelected(font: RalraZoBean)
    }

    private var mOnFontListLoadedListener: OnFontListLoadedListener? = null
    private var mOnFontSelectedListener: OnFontSelectedListener? = null
    /**
     * This id is passed to the child when it is created, and setCurrentElement uses it to find
     * that child. Nothing in this class ever reassigns it.
     */
    private var singleCategoryId: Int = 0

    /**
     * Sent with every page request, so each page asks the presenter for up to 20 fonts.
     */
    private val mPageSize = 20

    // 按分类ID存储 RalraZoListFragment 实例，用于数据同步
    private val fontListFragmentMap: MutableMap<Int, RalraZoListFragment> = mutableMapOf()

    companion object {
        fun create(): RalraZoFragment = RalraZoFragment()
    }

    override fun initView() {
        // 容器中还没有字体列表 Fragment 时才添加
        if (childFragmentManager.findFragmentById(com.elvivan.galvafen.R.id.font_list_container) == null) {
            val fontListFragment =
                RalraZoListFragment.newInstance(singleCategoryId)
            childFragmentManager.beginTransaction()
                .replace(com.elvivan.galvafen.R.id.font_list_container, fontListFragment)
                .commit()
        }
    }

    override fun lazyInit() {
        super.lazyInit()
    }

    /**
     * 注册 RalraZoListFragment 实例，用于数据同步
     */
    fun registerFontListFragment(categoryId: Int, fragment: RalraZoListFragment) {
        fontListFragmentMap[categoryId] = fragment
    }

    /**
     * 取消注册 RalraZoListFragment 实例
     */
    fun unregisterFontListFragment(categoryId: Int) {
        fontListFragmentMap.remove(categoryId)
    }

    /**
     * 请求获取字体列表
     * @param categoryId 分类ID
     * @param page 页码
     */
    fun requestFontListForCategory(categoryId: Int, page: Int) {
        mPresenter.loadFontList(categoryId, page, mPageSize)
    }

    override fun requestFontListSuccess(categoryId: Int, list: List<RalraZoBean>, isFirstPage: Boolean) {
        // The list is copied so the default font can be inserted. The beans are the same objects,
        // so their flags are changed in place.
        val fontList = list.toMutableList()
        // 在后台线程中处理本地文件遍历和匹配
        val context = requireContext().applicationContext
        val mainHandler = Handler(Looper.getMainLooper())
        Thread {
            // The returned path is the directory where local font files are matched by name.
            ResourcePaths.recreateDir(ResourcePaths.fontDir).let { fontHomePath ->
                for (ralraZoBean in fontList) {
                    val fontUrl = ralraZoBean.getDownloadUrl()
                    // Beans with an empty URL or no extractable file name keep their flags. For
                    // example, a URL whose file name is a.ttf becomes downloaded if
                    // <fontHomePath>/a.ttf exists.
                    if (fontUrl.isNotEmpty()) {
                        // 从 URL 中提取文件名（利用 ResourcePaths 的方法）
                        val fileName = ResourcePaths.extractFileName(fontUrl)
                        if (fileName != null) {
                            // 本地已存在该文件则标记为已下载
                            val fontFile = "$fontHomePath${File.separator}${fileName}"
                            if (FileUtils.isFileExists(fontFile)) {
                                ralraZoBean.fontDesPath = fontFile
                                ralraZoBean.isDownloaded = true
                            }
                        }
                    }
                }
            }

            // 首页时在列表开头添加“默认字体”
            if (isFirstPage) {
                // A null result from copying the asset becomes an empty path, and then the default
                // font is not marked as downloaded.
                val fontPath = VideoEditingUtil.copyAssetToFile(context, "default_font.ttf") ?: ""
                val defaultFont = RalraZoBean().apply {
                    id = -999L
                    name = "默认字体"
                    fontDesPath = fontPath
                    isDownloaded = fontPath.isNotEmpty()
                    isChecked = false
                    coverUrl = ""
                    coverImageResId = R.mipmap.ic_font_clear
                }
                // It is inserted only for the first page, so it appears once, at the top.
                fontList.add(0, defaultFont)
            }

            mainHandler.post {
                // The worker can finish after the fragment is removed, so results for a detached
                // fragment are discarded.
                if (!isAdded) return@post
                // 获取对应分类的 Fragment 实例并更新 UI
                val targetFragment = fontListFragmentMap[categoryId]
                targetFragment?.updateFontList(fontList, isFirstPage)
                // 通知父组件已加载数据
                mOnFontListLoadedListener?.onFontListLoaded(true)
            }
        }.start()
    }

    override fun requestFontListFailed(categoryId: Int, errorMsg: String) {
        if (isAdded) {
            // The child's loading state is reset only while the fragment is attached, but the
            // toast is shown either way.
            fontListFragmentMap[categoryId]?.resetLoading()
        }
        ToastHelper.showToast(errorMsg)
    }

    /**
     * 回显当前元素的字体（统一的回显方法）
     * @param element 当前选中的元素
     */
    fun setCurrentElement(element: CoverTextElementBean?, autoSelectWhenEmpty: Boolean = true) {
        if (!isAdded || view == null) return

        // Three keys identify the font: the file path, the family, and the path of the template's
        // original font.
        val path = element?.fontDesPath ?: ""
        val f = element?.fontFamily ?: ""
        val d = element?.templateOriginalFontDesPath ?: ""
        // An element with no font information, or no element at all, clears the selection in every
        // registered child.
        if (path.isEmpty() && f.isEmpty() && d.isEmpty()) {
            // 取消选中所有分类中的字体
            for (fragment in fontListFragmentMap.values) {
                fragment.selectPosition(-1)
            }
            return
        }

        // 获取当前单一分类的 Fragment 实例
        val targetFragment = fontListFragmentMap[singleCategoryId] ?: return
        val located = targetFragment.locateFont(path, d, f)
        if (located) return

        // If the font was never changed from the template (path equals the template path, for
        // example both x.ttf) and it is not found in the list, the default font entry is tried
        // before clearing the selection.
        if (path.isNotEmpty() && path == d) {
            if (targetFragment.selectDefaultFont()) return
        }
        targetFragment.selectPosition(-1)
    }

    fun onFontItemClick(fragment: RalraZoListFragment, item: RalraZoBean, position: Int) {
        // A click on an item that is already downloading is ignored, so only one download per bean
        // is ever started.
        if (!item.isDownloaded) {
            if (item.isDownloading) return
            downloadPermissionTask(fragment, item, position)
        } else {
            applyFont(fragment, item, position)
        }
    }

    private fun applyFont(
        fragment: RalraZoListFragment, item: RalraZoBean, position: Int
    ) {
        fragment.selectPosition(position)
        mOnFontSelectedListener?.onFontSelected(item)
    }

    @RequirePermissions(value = [
        android.Manifest.permission.READ_EXTERNAL_STORAGE,
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
    ]
    )
    /**
     * downloadFont is reached only through this annotated method.
     */
    private fun downloadPermissionTask(
        fragment: RalraZoListFragment, item: RalraZoBean, position: Int
    ) {
        downloadFont(fragment, item, position)
    }

    private fun downloadFont(
        fragment: RalraZoListFragment, item: RalraZoBean, position: Int
    ) {
        val fileName = ResourcePaths.extractFileName(item.getDownloadUrl())
        // An invalid URL shows a toast and leaves the item's state untouched.
        if (fileName == null) {
            ToastHelper.showToast("字体URL无效")
            return
        }
        val fontPath =
            ResourcePaths.recreateDir(ResourcePaths.fontDir) + File.separator
        // The download goes to a temp_ file. A leftover temp file from an earlier attempt is
        // deleted first.
        val tempFullPath = fontPath + "temp_$fileName"
        if (FileUtils.isFileExists(tempFullPath)) {
            FileUtils.delete(tempFullPath)
        }
        // 标记为下载中并刷新UI
        item.isDownloading = true
        fragment.refreshItem(position)

        val mainHandler = Handler(Looper.getMainLooper())
        BackgroundLoader.downloadFile(
            item.getDownloadUrl(), tempFullPath,
            object : DownloadCallback {
                override fun onStart() {
                }

                override fun onProgress(progress: Int) {
                }

                override fun onSuccess(filePath: String?) {
                    // Both outcomes are handled on the main thread, whatever thread the loader
                    // calls back on.
                    mainHandler.post {
                        handleDownloadSuccess(item, fragment, position, filePath, fileName)
                    }
                }

                override fun onFailure(error: String?) {
                    mainHandler.post {
                        handleDownloadError(item, fragment, position, error)
                    }
                }
            })
    }

    private fun handleDownloadSuccess(
        item: RalraZoBean,
        fragment: RalraZoListFragment,
        position: Int,
        filePath: String?,
        fileName: String
    ) {
        // 取消下载中状态
        item.isDownloading = false
        if (!isAdded) return
        fragment.refreshItem(position)

        if (StringUtils.isEmpty(filePath)) {
            ToastHelper.showToast("下载失败")
        } else {
            // 将临时文件改为正式文件名
            FileUtils.rename(filePath, fileName)
            // 检查正式文件是否存在
            val fileFullPath = ResourcePaths.recreateDir(ResourcePaths.fontDir) + File.separator + fileName
            if (FileUtils.isFileExists(fileFullPath)) {
                item.fontDesPath = fileFullPath
                item.isDownloaded = true
                fragment.refreshItem(position)
                // 通过 applyFont 统一设置选中并通知监听器
                applyFont(fragment, item, position)
            } else {
                ToastHelper.showToast("文件保存失败")
            }
        }
    }

    private fun handleDownloadError(
        item: RalraZoBean, fragment: RalraZoListFragment, position: Int, error: String?
    ) {
        // 取消下载中状态
        item.isDownloading = false
        if (!isAdded) return
        fragment.refreshItem(position)

        // A null error message falls back to the generic failure text.
        val show = error ?: "下载失败"
        ToastHelper.showToast(show)
    }

    /**
     * Passing null removes the listener, and loaded notifications are then skipped.
     */
    fun setOnFontListLoadedListener(listener: OnFontListLoadedListener?) {
        mOnFontListLoadedListener = listener
    }

    /**
     * Passing null removes the listener, so selections update only the list.
     */
    fun setOnFontSelectedListener(listener: OnFontSelectedListener?) {
        mOnFontSelectedListener = listener
    }
}
