/*
 * Shows a three-column, paged grid of caption marks and hands the chosen one to a MarkCallback
 * once its files are on disk. IpMarkPresenter loads pages and calls back showIpMarks, which
 * attaches files already cached locally before passing the list to onDataLoaded. Tapping an item
 * with any local path still empty starts a chain run on the UI thread: downloadMark, then
 * downloadLicence, then downloadCaptionFont. Each step skips its download when its file already
 * exists. Every download writes to a temp_ file that is renamed in place on success, and the
 * resulting path is stored back on the bean shared by the chain.
 */
package com.elvivan.tici.ve.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.elvivan.tici.R
import com.elvivan.tici.base.BaseBindingFragment
import com.elvivan.tici.databinding.FragmentIpMarkBinding
import com.elvivan.tici.ve.adapter.IPMarkAdapter
import com.elvivan.tici.ve.bean.IPMarkInfoBean
import com.elvivan.tici.view.decoration.GridSpaceItemDecoration
import com.scwang.smart.refresh.footer.ClassicsFooter
import app.ui.click.MarkCallback
import app.net.FontDownloader
import app.net.download.DownloadCallback
import app.elvemex.editor.media.FilePaths
import app.ve.background.IpMarkModel
import app.ve.background.IpMarkPresenter
import app.ve.background.IpMarkView
import app.util.ToastUtil
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import java.io.File

class IPMarkFragment : BaseBindingFragment<FragmentIpMarkBinding, IpMarkPresenter>(),
    IpMarkView {
    /**
     * Created in loadData and null until then, so removeItem does nothing if called earlier.
     */
    private var mIPMarkAdapter: IPMarkAdapter? = null
    /**
     * Receives selection, cancel and refresh events. Either setListener or setCallback sets it,
     * and whichever ran last wins; while it is null, events are dropped.
     */
    private var callback: MarkCallback? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentIpMarkBinding {
        return FragmentIpMarkBinding.inflate(inflater, container, false)
    }

    override fun createPresenter(): IpMarkPresenter {
        return IpMarkPresenter(this,IpMarkModel())
    }

    override fun loadData() {
        mIPMarkAdapter = IPMarkAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                // Any missing local file (mark, licence or font) has to be downloaded first
                if (StringUtils.isEmpty(data[position].markDesPath) || StringUtils.isEmpty(data[position].markLicenceDesPath) || StringUtils.isEmpty(
                        data[position].captionFontDesPath
                    )) {
                    // Starts the download chain. Its final onMarkSelected comes from
                    // downloadCaptionFont, not from this listener.
                    downloadMark(data[position])
                } else {
                    // All three paths are set here, so the item is selected and reported at once
                    // without touching disk.
                    selectItem(position)
                    callback?.onMarkSelected(data[position])
                }
            }
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.use_cancel -> {
                        // Clears the adapter's selection before telling the callback, so the grid
                        // and the receiver agree.
                        clearChecked()
                        callback?.onCancel()
                    }

                    R.id.content_editing -> {
                        callback?.onRefresh()
                    }
                }

            }
        }
        binding.markRecyclerView.apply {
            // Three items per row.
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = mIPMarkAdapter
            addItemDecoration(GridSpaceItemDecoration(15,false))
        }

        binding.refreshLayout.apply {
            setRefreshFooter(ClassicsFooter(requireContext()).apply {
                setSpinnerStyle(SpinnerStyle.Scale)
                setPrimaryColor(ColorUtils.getColor(R.color.c_191a1f))
                setAccentColorId(R.color.c_999999)
            })
            // The lambda gets the page value from bindRefreshLayout and forwards it to the
            // presenter; results come back through showIpMarks.
            bindRefreshLayout(binding.refreshLayout, mIPMarkAdapter) {
                presenter.loadIpMarks(it)
            }
        }
    }

    /**
     * Same effect as setCallback.
     */
    fun setListener(listener: MarkCallback?) {
        callback = listener
    }

    /**
     * Only changes the adapter's selection for the item with this id; the item stays in the list.
     */
    fun removeItem(id: Long){
        mIPMarkAdapter?.deselectById(id)
    }

    /**
     * Last link of the chain, and it always ends in onMarkSelected. That happens at once when the
     * font is already on disk or the bean has no font style; otherwise it happens after the
     * download finishes, whether it succeeded or failed.
     */
    fun downloadCaptionFont(ipMarkInfoBean: IPMarkInfoBean) {
        if (!FileUtils.isFileExists(ipMarkInfoBean.captionFontDesPath) && ipMarkInfoBean.captionFontStyleBean != null) {
            val fontName = FilePaths.getFileName(ipMarkInfoBean.captionFontStyleBean!!.font_file_text)
            val targetDir = FilePaths.getFontDir()
            FilePaths.ensureDirectory(targetDir)
            // For example, if getFileName yields a.ttf, the download goes to <fontDir>/temp_a.ttf
            // and is renamed to <fontDir>/a.ttf. A leftover temp file is deleted first so the
            // download does not start on top of it.
            val tempPath = "$targetDir${File.separator}temp_$fontName"
            if (FileUtils.isFileExists(tempPath)) FileUtils.delete(tempPath)

            FontDownloader.download(ipMarkInfoBean.captionFontStyleBean!!.font_file_text, tempPath, object : DownloadCallback {
                override fun onStart() {
                    LogUtils.i("开始下载水印字体")
                    // UI work is posted to the main thread through the activity; when activity is
                    // null, the block, including the dialog, is skipped.
                    activity?.runOnUiThread {
                        showWaitDialog("请稍后")
                    }
                }

                override fun onSuccess(path: String?) {
                    activity?.runOnUiThread {
                        // The rename keeps the directory and only changes the name, so the stored
                        // path points to the renamed file in the font directory.
                        if (FileUtils.isFileExists(path)) {
                            FileUtils.rename(path, fontName)
                            val fontDir = FilePaths.getFontDir()
                            FilePaths.ensureDirectory(fontDir)
                            ipMarkInfoBean.captionFontDesPath = "$fontDir${File.separator}$fontName"
                        }
                        callback?.onMarkSelected(ipMarkInfoBean)
                        dismissDialog2()
                    }
                }

                // A font failure does not block selection: the mark is reported without a font
                // path.
                override fun onFail(error: String?) {
                    activity?.runOnUiThread {
                        callback?.onMarkSelected(ipMarkInfoBean)
                        dismissDialog2()
                    }
                }

                override fun onProgress(progress: Int) {}
            })
        } else {
            callback?.onMarkSelected(ipMarkInfoBean)
            dismissDialog2()
        }
    }

    /**
     * First link of the chain. A mark already on disk goes straight to downloadLicence; otherwise
     * the file is fetched, and the chain continues only after a successful rename.
     */
    fun downloadMark(ipMarkInfoBean: IPMarkInfoBean) {
        if(FileUtils.isFileExists(ipMarkInfoBean.markDesPath)){
            downloadLicence(ipMarkInfoBean)
        }else{
            // For example, markFileName abc gives abc.compoundcaption, fetched as
            // temp_abc.compoundcaption in the compound caption directory.
            val markFileName = ipMarkInfoBean.markFileName + ".compoundcaption"
            val targetDir = FilePaths.getCompoundCaptionDir()
            FilePaths.ensureDirectory(targetDir)
            val tempPath = "$targetDir${File.separator}temp_$markFileName"
            if (FileUtils.isFileExists(tempPath)) FileUtils.delete(tempPath)

            FontDownloader.download(ipMarkInfoBean.markFileUrl, tempPath, object : DownloadCallback {
                override fun onStart() {
                    LogUtils.i("开始下载水印")
                    activity?.runOnUiThread {
                        showWaitDialog("请稍后")
                    }
                }

                override fun onSuccess(path: String?) {
                    activity?.runOnUiThread {
                        if (FileUtils.isFileExists(path)) {
                            FileUtils.rename(path, markFileName)
                            val saveDir = FilePaths.getCompoundCaptionDir()
                            FilePaths.ensureDirectory(saveDir)
                            ipMarkInfoBean.markDesPath = "$saveDir${File.separator}$markFileName"
                            // Continues the chain with markDesPath set, so downloadLicence and the
                            // later steps see the stored path.
                            downloadLicence(ipMarkInfoBean)
                        }else{
                            ToastUtil.show("设置失败")
                            dismissDialog2()
                        }
                    }
                }

                // On failure the chain stops here: no callback is invoked, only a toast is shown.
                override fun onFail(error: String?) {
                    activity?.runOnUiThread {
                        dismissDialog2()
                        ToastUtil.show("设置失败")
                    }
                }

                override fun onProgress(progress: Int) {}
            })
        }
    }
    /**
     * Second link of the chain. It uses the same temp-then-rename pattern as downloadMark and
     * writes the licence to the same directory as the mark. On a failed download it stops with a
     * toast.
     */
    fun downloadLicence(ipMarkInfoBean: IPMarkInfoBean) {
        // With the licence present, it hands over to the font step.
        if(FileUtils.isFileExists(ipMarkInfoBean.markLicenceDesPath)){
            downloadCaptionFont(ipMarkInfoBean)
            dismissDialog2()
        }else{
            // For example, markFileName abc gives LIC_abc.lic, the same name showIpMarks looks
            // for.
            val licenceName = "LIC_" + ipMarkInfoBean.markFileName + ".lic"
            val targetDir = FilePaths.getCompoundCaptionDir()
            FilePaths.ensureDirectory(targetDir)
            val tempPath = "$targetDir${File.separator}temp_$licenceName"
            if (FileUtils.isFileExists(tempPath)) FileUtils.delete(tempPath)

            FontDownloader.download(ipMarkInfoBean.markLicenceFileUrl, tempPath, object : DownloadCallback {
                override fun onStart() {
                    LogUtils.i("开始下载水印授权文件")
                    activity?.runOnUiThread {
                        showWaitDialog("请稍后")
                    }
                }

                override fun onSuccess(path: String?) {
                    activity?.runOnUiThread {
                        if (FileUtils.isFileExists(path)) {
                            FileUtils.rename(path, licenceName)
                            val saveDir = FilePaths.getCompoundCaptionDir()
                            FilePaths.ensureDirectory(saveDir)
                            ipMarkInfoBean.markLicenceDesPath = "$saveDir${File.separator}$licenceName"
                            downloadCaptionFont(ipMarkInfoBean)
                        }else{
                            ToastUtil.show("设置失败")
                            dismissDialog2()
                        }
                    }
                }

                override fun onFail(error: String?) {
                    activity?.runOnUiThread {
                        ToastUtil.show("设置失败")
                        dismissDialog2()
                    }
                }

                override fun onProgress(progress: Int) {}
            })
        }
    }

    /**
     * Same effect as setListener.
     */
    fun setCallback(callback: MarkCallback?) {
        this.callback = callback
    }
    /**
     * Loads the first page only when the adapter exists and holds no items; a null adapter makes
     * the comparison false, so nothing loads.
     */
    override fun onVisible() {
        if(mIPMarkAdapter?.data?.isEmpty() == true){
            presenter.loadIpMarks(1)
        }
    }

    /**
     * Runs once per loaded page. For each item it rebuilds the same paths the download chain
     * writes, so files from earlier sessions count as downloaded, and those items skip the chain
     * when tapped.
     */
    override fun showIpMarks(ipMarks: List<IPMarkInfoBean>?, noMore: Boolean) {
        // Attach already downloaded local files to the loaded items
        ipMarks?.forEach {
            val markDir = FilePaths.getCompoundCaptionDir()
            FilePaths.ensureDirectory(markDir)
            // Matches the name built in downloadMark; for example, abc gives
            // <dir>/abc.compoundcaption.
            val markPath = "$markDir${File.separator}${it.markFileName}.compoundcaption"
            if (FileUtils.isFileExists(markPath)) it.markDesPath = markPath

            val licenceDir = FilePaths.getCompoundCaptionDir()
            FilePaths.ensureDirectory(licenceDir)
            val licPath = "$licenceDir${File.separator}LIC_" + it.markFileName + ".lic"
            if (FileUtils.isFileExists(licPath)) it.markLicenceDesPath = licPath

            val fontBean = it.captionFontStyleBean
            if (fontBean != null) {
                // The font path is set on both the style bean and the item, and only when
                // resolveCachedFile returns a path to an existing file.
                val fontFilePath = FilePaths.resolveCachedFile(
                    fontBean.font_file_text, FilePaths.getFontDir()
                )
                if (FileUtils.isFileExists(fontFilePath)) {
                    fontBean.fontDesPath = fontFilePath!!
                    it.captionFontDesPath = fontFilePath
                }
            }
        }

       // A null list is passed on unchanged; noMore tells onDataLoaded whether more pages may
       // follow.
       onDataLoaded(ipMarks, noMore)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * Takes no arguments; the fragment gets its callback through setListener or setCallback after
     * creation.
     */
    companion object {
        fun newInstance() = IPMarkFragment()
    }

}
