/*
 * Lists title captions taken from VideoEditingActivity.titleCaptionList and lets each row be
 * edited, restyled, repositioned or removed through three popups that are created on first use and
 * then reused. Every row tap first stores that row in currentCaptionInfo, which the style popup
 * and the font matching read afterwards. Font styles start with a default entry at index 0; while
 * only that entry exists a style tap asks the presenter for fonts, and showCaptionFonts appends
 * them and opens the style popup, otherwise the popup opens directly. Edits are reported outward
 * through the TitleCaptionCallback given to setListener, while the adapter keeps the visible list
 * in step.
 */
package com.elvivan.tici.ve.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.elvivan.tici.R
import com.elvivan.tici.base.BaseBindingFragment
import com.elvivan.tici.databinding.FragmentVeTitleBinding
import com.elvivan.tici.ve.VideoEditingActivity
import com.elvivan.tici.ve.adapter.VeTitleAdapter
import com.elvivan.tici.ve.bean.CaptionFontStyleBean
import com.elvivan.tici.ve.bean.TitleCaptionInfoBean
import com.elvivan.tici.ve.view.dialog.CaptionEditingXPopup
import com.elvivan.tici.ve.view.dialog.VeTitlePositionXPopup
import com.elvivan.tici.ve.view.dialog.VeTitleStyleXPopup
import com.elvivan.tici.view.decoration.SpacesItemDecoration
import app.elvemex.editor.media.EditorHelper
import app.elvemex.editor.media.FilePaths
import app.ui.click.TitleCaptionCallback
import app.ve.background.CaptionFontModel
import app.ve.background.CaptionFontPresenter
import app.ve.background.CaptionFontView
import com.lxj.xpopup.XPopup
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.FileUtils

class VeTitleFragment : BaseBindingFragment<FragmentVeTitleBinding, CaptionFontPresenter>(),
    CaptionFontView {

    companion object {
        fun newInstance(): VeTitleFragment {
            return VeTitleFragment()
        }
    }

    private var listener: TitleCaptionCallback? = null

    private var adapter: VeTitleAdapter? = null

    // 当前编辑的字幕信息
    private var currentCaptionInfo: TitleCaptionInfoBean? = null

    override fun initViews() {
        adapter = VeTitleAdapter()
        // currentCaptionInfo is set before the when below, so every popup opened from this tap
        // works on the tapped row.
        adapter!!.setOnItemChildClickListener { _, view, position ->
            currentCaptionInfo = adapter!!.data[position]
            // The row's z value is reported for every child tap, including removal, before the
            // specific action runs.
            listener?.onScaleChanged(currentCaptionInfo!!.titleCaptionZVal)
            when (view.id) {
                R.id.title_content -> {
                    showCaptionEditor(
                        adapter!!.data[position].titleText,
                        position
                    )
                }
                R.id.title_style -> {
                    // A size of 1 means only the default font from initViews is present, so fonts
                    // are fetched first and the popup opens from showCaptionFonts; if the fetch
                    // adds nothing, the next tap fetches again.
                    if (fontStyles.size == 1) {
                        presenter.loadCaptionFonts()
                    } else {
                        showStylePopup()
                    }
                }
                R.id.title_position -> showPositionPopup()
                // The callback is told before the row is removed from the adapter.
                R.id.title_remove -> {
                    listener?.onRestore()
                    adapter?.removeAt(position)
                }
            }
        }


        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter

        val spacesItemDecoration = SpacesItemDecoration()
        spacesItemDecoration.setColorAndSpacing(R.color.transparent, 13, 13, 13)
        binding.recyclerView.addItemDecoration(spacesItemDecoration)

        // Footer row for adding a caption; position -1 tells the submit listener to append instead
        // of edit.
        val footView =
            layoutInflater.inflate(R.layout.item_ve_title_foot_view, binding.recyclerView, false)
        val title = footView.findViewById<AppCompatTextView>(R.id.add_new_title)
        title.setOnClickListener {
            showCaptionEditor(null, -1)
        }
        adapter?.setFooterView(footView)

        // Fills the list from the host activity as soon as the adapter exists.
        loadTitles()

        // 默认字体
        fontStyles.add(0, CaptionFontStyleBean().apply {
            // The default font uses id -999 and starts checked and marked downloaded; its path is
            // the copied asset, or an empty string when the copy returns null.
            id = -999L
            isChecked = true
            isDownload = true
            fontDesPath = EditorHelper.copyAssetToFilesDir(requireContext(),"default_font.ttf")?:""
            image_text = R.drawable.ic_text_font_xm_default
        })
    }

    override fun createPresenter(): CaptionFontPresenter {
        return CaptionFontPresenter(this, CaptionFontModel())
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentVeTitleBinding {
        return FragmentVeTitleBinding.inflate(inflater, container, false)
    }

    fun clearTitles() {
        // Passing null empties the list.
        adapter?.setList(null)
    }

    /**
     * 按 z 值移除字幕
     */
    fun removeTitleAtOffset(titleCaptionZVal: Float) {
        if (adapter == null) {
            return
        }

        adapter!!.removeAt(adapter!!.findPositionByZVal(titleCaptionZVal))
    }


    // 添加封面
    private var captionEditPopup: CaptionEditingXPopup? = null

    // 编辑封面样式
    private var styleEditPopup: VeTitleStyleXPopup? = null

    // 编辑封面位置
    private var positionPopup: VeTitlePositionXPopup? = null

    /**
     * Handed to the style popup on every open, and replaced by the popup's own list through
     * onFontListChanged.
     */
    private var fontStyles = mutableListOf<CaptionFontStyleBean>()
    private var styleIndex: Int = 0

    fun setListener(listener: TitleCaptionCallback?) {
        this.listener = listener
    }

    private fun showPositionPopup() {
        // Created once; the position listener is attached only at creation and reused on later
        // opens.
        if (positionPopup == null) {
            positionPopup = VeTitlePositionXPopup(requireActivity())
            positionPopup!!.setOnVeTitlePositionUpdateListener {
                listener?.onPositionChanged(it)
            }
        }
        // The builder applies its settings to the popup through asCustom, after which the popup
        // instance is shown.
        val builder = XPopup.Builder(requireActivity())
        builder.enableDrag(false)
        builder.hasShadowBg(false)
        builder.navigationBarColor(ColorUtils.getColor(R.color.black))
        builder.asCustom(positionPopup)
        positionPopup!!.show()
    }

    private fun showStylePopup() {
        if (styleEditPopup == null) {
            styleEditPopup = VeTitleStyleXPopup(requireActivity())
            styleEditPopup!!.setOnVeTitleStyleUpdateListener(object : VeTitleStyleXPopup.VeTitleStyleListener {
                override fun onFontListChanged(
                    captionFontStyleList: MutableList<CaptionFontStyleBean>,
                    index: Int
                ) {
                    // The fragment keeps the popup's list so the next open passes back the same
                    // fonts and check state.
                    fontStyles = captionFontStyleList
                    styleIndex = index
                }

                override fun onCaptionInfoChanged(titleCaptionInfoBean: TitleCaptionInfoBean) {
                    currentCaptionInfo = titleCaptionInfoBean
                    // Each style change from the popup is sent outward as an added title with the
                    // updated bean.
                    listener?.onTitleAdded(currentCaptionInfo!!)
                }
            })
        }
        // Data is pushed again on every open because the popup instance is reused across rows.
        styleEditPopup!!.setVeTitleCaptionData(currentCaptionInfo)
        styleEditPopup!!.setFontData(fontStyles)
        val builder = XPopup.Builder(requireActivity())
        builder.enableDrag(false)
        builder.hasShadowBg(false)
        builder.navigationBarColor(ColorUtils.getColor(R.color.black))
        builder.asCustom(styleEditPopup)
        styleEditPopup!!.show()
    }

    /**
     * 编辑字幕
     */
    private fun showCaptionEditor(text: String?, position: Int) {
        if (captionEditPopup == null) {
            captionEditPopup = CaptionEditingXPopup(requireActivity())
            captionEditPopup!!.setOnCaptionSubmitListener(object : CaptionEditingXPopup.OnCaptionSubmitListener {
                override fun onCaptionSubmit(caption: String, position: Int) {
                    if (adapter == null) {
                        return
                    }
                    // The position here is the one passed to showCaption, handed back on submit:
                    // -1 from the footer, otherwise the edited row.
                    if (position == -1) {
                        // 添加封面流程
                        val titleCaptionInfoBean = TitleCaptionInfoBean()
                        titleCaptionInfoBean.titleText = caption

                        // New captions are appended to the end of the list.
                        adapter!!.addData(titleCaptionInfoBean)

                        listener?.onTitleUpdated(titleCaptionInfoBean)
                    } else {
                        // 编辑封面流程
                        adapter!!.updateTitleContent(caption, position)
                        // Editing replaces the text in the adapter and reports only the new text.
                        listener?.onTextSubmitted(caption)
                    }
                }
            })
        }
        // For a new caption the text is null and the position -1.
        captionEditPopup!!.showCaption(text, position)
        val builder = XPopup.Builder(requireActivity())
        builder.enableDrag(false)
        // The keyboard opens as soon as the editor shows.
        builder.autoOpenSoftInput(true)
        builder.navigationBarColor(ColorUtils.getColor(R.color.black))
        builder.asCustom(captionEditPopup)
        captionEditPopup!!.show()
    }

    /**
     * Each fetched font that is already cached is marked downloaded with its local path and
     * checked only when it matches the current caption's font; uncached fonts are added as
     * received.
     */
    override fun showCaptionFonts(data: MutableList<CaptionFontStyleBean>?) {
        if (!data.isNullOrEmpty()) {
            for (item in data) {
                // 判断本地是否存在该文件
                val path = FilePaths.resolveCachedFile(item.font_file_text, FilePaths.getFontDir())
                if (FileUtils.isFileExists(path)) {
                    item.isDownload = true
                    item.fontDesPath = path!!
                    if (currentCaptionInfo != null) {
                        // For example, if the current caption uses the cached path of the third
                        // fetched font, that font is checked and the default entry at index 0 is
                        // unchecked.
                        if (item.fontDesPath == currentCaptionInfo!!.titleFontDesPath) {
                            // 存在已设置过的字幕字体
                            fontStyles[0].isChecked = false
                            item.isChecked = true
                        } else {
                            item.isChecked = false
                        }
                    } else {
                        item.isChecked = false
                    }
                }
                // Every fetched font is appended after the default entry, cached or not.
                fontStyles.add(item)
            }
        }

        // Opens even when the fetch returned nothing, showing only the default font.
        showStylePopup()
    }


    /**
     * Returns without change when the host is not a VideoEditingActivity, and does nothing while
     * the adapter has not been created.
     */
    fun loadTitles() {
        // a template can be applied before this tab was ever shown; initViews loads the titles then
        val data = (activity as? VideoEditingActivity ?: return).titleCaptionList
        adapter?.setList(data)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
