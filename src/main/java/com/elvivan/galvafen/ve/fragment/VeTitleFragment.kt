/*
 * Manages the video editor's list of title captions. The adapter is filled from the hosting
 * VideoEditingActivity, and taps on a row's text, remove, style or position views open XPopup
 * dialogs that are reused across taps. The dialogs send their results back through the
 * VeTitleCallback listener. Every row tap first records that row's caption in mCurEditingCaption
 * and reports its z value, so later dialog results refer to that caption. The font list starts
 * with one built-in default entry; the first style tap asks the presenter for the remote fonts,
 * and requestCaptionFontListSuccess appends them and opens the style dialog.
 */
package com.elvivan.galvafen.ve.fragment

import editor.callback.VeTitleCallback
import com.lxj.xpopup.XPopup
import storage.AssetUtils
import app.caption.util.ResourcePaths
import caption.font.CaptionFontContract
import caption.font.CaptionFontPresenter
import app.util.ColorResolver
import util.FileUtils

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager

import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.FragmentVeTitleBinding
import com.elvivan.galvafen.ve.VideoEditingActivity
import com.elvivan.galvafen.ve.adapter.VeTitleAdapter
import com.elvivan.galvafen.ve.bean.CaptionFontStyleBean
import com.elvivan.galvafen.ve.bean.TitleCaptionInfoBean
import com.elvivan.galvafen.ve.view.dialog.CaptionEditingXPopup
import com.elvivan.galvafen.ve.view.dialog.VeTitlePositionXPopup
import com.elvivan.galvafen.ve.view.dialog.VeTitleStyleXPopup

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VeTitleFragment :
    Hilt_VeTitleFragment<FragmentVeTitleBinding, CaptionFontContract.View, CaptionFontPresenter>(),
    CaptionFontContract.View {

    companion object {
        fun newInstance(): VeTitleFragment {
            return VeTitleFragment()
        }
    }

    private var mOnTitleUpdateListener: VeTitleCallback? = null
    /**
     * Caption of the row last tapped, or the one returned by the style dialog. It is read when the
     * style dialog opens and when fetched fonts are matched against its font path.
     */
    private var mCurEditingCaption: TitleCaptionInfoBean? = null
    private var mVeTitleStyleXPopup: VeTitleStyleXPopup? = null
    private var mVeTitlePositionXPopup: VeTitlePositionXPopup? = null
    private var mCaptionEditingXPopup: CaptionEditingXPopup? = null
    private var mVeTitleAdapter: VeTitleAdapter? = null
    /**
     * Index 0 holds the built-in default font added in initView. A size of 1 means no fetched
     * fonts have been merged yet.
     */
    private var mFontStyleList = mutableListOf<CaptionFontStyleBean>()
    private var mCheckedFontPosition = 0

    private fun showVeTitlePositionXPopup() {
        // The dialog and its listener are built once and reused on later calls, so the listener is
        // never registered twice.
        if (mVeTitlePositionXPopup == null) {
            mVeTitlePositionXPopup = VeTitlePositionXPopup(requireActivity())
            mVeTitlePositionXPopup?.setOnVeTitlePositionUpdateListener {
                mOnTitleUpdateListener?.onUpdateVeTitlePosition(it)
            }
        }
        XPopup.Builder(requireActivity())
            .enableDrag(false)
            .hasShadowBg(false)
            .navigationBarColor(ColorResolver.resolveColor(R.color.black))
            .asCustom(mVeTitlePositionXPopup)
            .show()
    }

    private fun showVeTitleStyleXPopup() {
        if (mVeTitleStyleXPopup == null) {
            mVeTitleStyleXPopup = VeTitleStyleXPopup(requireActivity())
            mVeTitleStyleXPopup?.setOnVeTitleStyleUpdateListener(object :
                VeTitleStyleXPopup.VeTitleStyleUpdateListener {
                override fun onTitleCaptionChanged(captionInfoBean: TitleCaptionInfoBean) {
                    mCurEditingCaption = captionInfoBean
                    mOnTitleUpdateListener?.onUpdateVeTitleStyle(captionInfoBean)
                }

                override fun onFontSelected(
                    captionFontStyleList: MutableList<CaptionFontStyleBean>,
                    checkedFontPosition: Int,
                ) {
                    mFontStyleList = captionFontStyleList
                    mCheckedFontPosition = checkedFontPosition
                }
            })
        }
        // Data is pushed on every show, because the reused dialog would otherwise keep the
        // previous caption and font list.
        mVeTitleStyleXPopup?.setVeTitleCaptionData(mCurEditingCaption)
        mVeTitleStyleXPopup?.setFontData(mFontStyleList)
        XPopup.Builder(requireActivity())
            .enableDrag(false)
            .hasShadowBg(false)
            .navigationBarColor(ColorResolver.resolveColor(R.color.black))
            .asCustom(mVeTitleStyleXPopup)
            .show()
    }

    /**
     * A position of -1 means a new title (footer button, content null); any other value is the
     * adapter row whose text is being edited.
     */
    private fun showVeTitleXPopup(content: String?, position: Int) {
        if (mCaptionEditingXPopup == null) {
            mCaptionEditingXPopup = CaptionEditingXPopup(requireActivity())
            mCaptionEditingXPopup?.setOnCaptionSubmitListener(
                object : CaptionEditingXPopup.CaptionSubmitListener {
                    override fun onCaptionSubmit(content: String, position: Int) {
                        if (mVeTitleAdapter == null) {
                            return
                        }
                        // Example: a footer tap passes -1, so a fresh bean with the typed text is
                        // appended to the adapter and handed to addVeTitle. Tapping row 2's text
                        // passes 2, and only that row's text changes.
                        if (position == -1) {
                            TitleCaptionInfoBean().apply {
                                titleText = content
                                mVeTitleAdapter!!.addData(this)
                                mOnTitleUpdateListener?.addVeTitle(this)
                            }
                        } else {
                            mVeTitleAdapter!!.updateTitleText(content, position)
                            // updateVeTitle receives only the text; the caption it targets is the
                            // one whose z value was sent through onVeTitleEditing when the row was
                            // tapped.
                            mOnTitleUpdateListener?.updateVeTitle(content)
                        }
                    }
                })
        }
        mCaptionEditingXPopup?.setCaptionData(content, position)
        XPopup.Builder(requireActivity())
            .enableDrag(false)
            .autoOpenSoftInput(true)
            .navigationBarColor(ColorResolver.resolveColor(R.color.black))
            .asCustom(mCaptionEditingXPopup)
            .show()
    }

    /**
     * Passing null to setList empties the adapter.
     */
    fun clearAllData() {
        mVeTitleAdapter?.setList(null)
    }

    override fun initView() {
        /*
        *
        * 标题列表Adapter
        * */
        mVeTitleAdapter = VeTitleAdapter().apply {
            setOnItemChildClickListener { _, view, position ->
                mCurEditingCaption =
                    mVeTitleAdapter!!.data[position] as TitleCaptionInfoBean
                // This runs before the view switch, so every child tap, removal included, first
                // marks this row as the caption being edited.
                mOnTitleUpdateListener?.onVeTitleEditing(mCurEditingCaption!!.titleCaptionZVal)
                when (view.id) {
                    R.id.title_content -> {
                        showVeTitleXPopup(
                            mVeTitleAdapter!!.data[position].titleText,
                            position
                        )
                    }

                    R.id.title_remove -> {
                        // The callback gets no argument; the z value sent just above is the only
                        // identifier it has received for this row.
                        mOnTitleUpdateListener?.onVeTitleRemoved()
                        mVeTitleAdapter?.removeAt(position)
                    }

                    R.id.title_style -> {
                        // When only the default entry is present, the remote fonts are fetched and
                        // the presenter's success callback opens the dialog. If that fetch yields
                        // nothing, the size stays 1 and the next tap fetches again.
                        if (mFontStyleList.size == 1) {
                            mPresenter.loadCaptionFontList()
                        } else {
                            showVeTitleStyleXPopup()
                        }
                    }

                    R.id.title_position -> {
                        showVeTitlePositionXPopup()
                    }
                }
            }
        }
        /*
        *
        * 标题列表
        * */
        mBinding.titleRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mVeTitleAdapter
        }
        /*
       *
       * 标题列表FooterView
       * */
        val mVeTitleFootView = layoutInflater.inflate(
            R.layout.item_ve_title_foot_view,
            mBinding.titleRecyclerView,
            false
        )
        val addNewTitle = mVeTitleFootView.findViewById<AppCompatTextView>(R.id.add_new_title)
        addNewTitle.setOnClickListener {
            showVeTitleXPopup(null, -1)
        }
        mVeTitleAdapter?.setFooterView(mVeTitleFootView)
        // Fills the list from the hosting activity before any row can be tapped.
        updateVeTitleCaptionInfoList()
        /*
        *
        * 标题字体
        * */
        mFontStyleList.add(0, CaptionFontStyleBean().apply {
            id = -999L
            isChecked = true
            isDownload = true
            fontDesPath =
                AssetUtils.copyAssetToFile(requireContext(), "default_font.ttf") ?: ""
            image_text = R.mipmap.ic_text_font_xm_default
        })
    }

    /**
     * Locates the row by the same z value that onVeTitleEditing reports, for captions deleted
     * outside this list.
     */
    fun onTitleRemoved(captionZVal: Float) {
        val adapter = mVeTitleAdapter ?: return
        adapter.removeAt(adapter.findPositionByZVal(captionZVal))
    }

    /**
     * Items whose font file already exists locally are marked downloaded with that path. Among
     * those, one whose path equals the editing caption's font path becomes checked, and the
     * default at index 0 is unchecked. Items without a local file keep their incoming flags. Every
     * item is appended, and the dialog opens even when the list is null or empty.
     */
    override fun requestCaptionFontListSuccess(captionFontList: List<CaptionFontStyleBean>?) {
        if (!captionFontList.isNullOrEmpty()) {
            for (item in captionFontList) {
                val fontPath = ResourcePaths.resolveLocalPath(
                    item.font_file_text,
                    ResourcePaths.getFontDir()
                )
                if (FileUtils.exists(fontPath)) {
                    item.fontDesPath = fontPath!!
                    item.isDownload = true
                    if (mCurEditingCaption != null) {
                        if (fontPath == mCurEditingCaption!!.titleFontDesPath) {
                            item.isChecked = true
                            mFontStyleList[0].isChecked = false
                        } else {
                            item.isChecked = false
                        }
                    } else {
                        item.isChecked = false
                    }
                }
                mFontStyleList.add(item)
            }
        }
        showVeTitleStyleXPopup()
    }

    fun setOnTitleUpdateListener(onTitleUpdateListener: VeTitleCallback?) {
        this.mOnTitleUpdateListener = onTitleUpdateListener
    }

    /**
     * Casts the host to VideoEditingActivity, so hosting this fragment in any other activity
     * throws ClassCastException.
     */
    fun updateVeTitleCaptionInfoList() {
        mVeTitleAdapter?.setList((requireActivity() as VideoEditingActivity).getNvsTitleCaptionInfoList())
    }

}
