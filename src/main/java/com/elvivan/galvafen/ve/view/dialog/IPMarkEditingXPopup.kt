/*
 * Shows a bottom popup that lists IP Mark content items and lets the user edit each item's caption
 * before submitting the list. Data passed to setIPMarkContentData is kept in contentData and
 * loaded into the adapter, whether it arrives before or after onCreate. Tapping a row opens a
 * single reused CaptionEditingXPopup with that row's caption and position. Its callback returns
 * the same position, so the caption is written into that row's bean and only that row is redrawn.
 * The submit button sends contentData to the listener only when the list is non-empty, and then
 * dismisses.
 */
package com.elvivan.galvafen.ve.view.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.XpopupIpMarkEditingBinding
import com.elvivan.galvafen.ve.adapter.IPMarkContentAdapter
import com.elvivan.galvafen.ve.bean.IPMarkContentBean
import com.elvivan.tici.view.decoration.SpacesItemDecoration
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.XPopup.Builder as XPopupBuilder
import app.util.ColorResolver

/**
 * Describe：VED 视频 IP Mark 标注内容编辑
 */

class IPMarkEditingXPopup(context: Context) : BottomPopupView(context) {


    /**
     * Kept here because data may be set before onCreate creates the adapter. It is also the list
     * handed to the submit listener.
     */
    private var contentData: List<IPMarkContentBean>? = null


    private var submitListener: IPMarkSubmitListener? = null
    /**
     * Built on the first row tap and reused for later taps, so only one caption editor and one
     * listener ever exist.
     */
    private var captionPopup: CaptionEditingXPopup? = null


    /**
     * Binding and adapter both stay null until onCreate runs.
     */
    private var binding: XpopupIpMarkEditingBinding? = null
    private var contentAdapter: IPMarkContentAdapter? = null


    override fun getImplLayoutId(): Int = R.layout.xpopup_ip_mark_editing

    override fun onCreate() {
        super.onCreate()
        binding = XpopupIpMarkEditingBinding.bind(popupImplView)

        contentAdapter = IPMarkContentAdapter().apply {
            setOnItemClickListener { _, _, position ->
                // 点击条目触发底部弹窗输入文案
                showCaptionEditor(getItem(position), position)
            }
        }

        binding!!.apply {
            dialogClose.setOnClickListener { onCloseClick(it) }
            dialogSubmit.setOnClickListener { onSubmitClick(it) }

            recyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = contentAdapter
                addItemDecoration(SpacesItemDecoration().apply {
                    setColorAndSpacing(R.color.transparent, 13, 13, 13)
                })
            }
        }
        // Loads data that was set before the view existed, when setIPMarkContentData could only
        // store it.
        contentAdapter?.setList(contentData)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the submit callback once the popup is destroyed.
        setOnIPMarkSubmitListener(null)
    }

    /**
     * 设置 IPMark 内容单向数据
     */
    fun setIPMarkContentData(data: List<IPMarkContentBean>?) {
        contentData = data
        contentAdapter?.setList(contentData)
    }

    /**
     * 设置标注内容提交回调
     */
    fun setOnIPMarkSubmitListener(listener: IPMarkSubmitListener?) {
        this.submitListener = listener
    }

    private fun showCaptionEditor(contentBean: IPMarkContentBean, position: Int) {
        if (captionPopup == null){
            captionPopup = CaptionEditingXPopup(context).apply {
                setOnCaptionSubmitListener(object :CaptionEditingXPopup.CaptionSubmitListener { //描述submit监听
                    override fun onCaptionSubmit(caption: String, previewIndex: Int) {
                        updateCaptionText(caption,previewIndex)
                    }
                })
            }
        }
        // The reused popup must be given the current row's caption and position on every tap.
        captionPopup?.setCaptionData(contentBean.captionText,position)
        XPopupBuilder(context)
            .hasShadowBg(false)
            .dismissOnTouchOutside(true)
            .isDestroyOnDismiss(false)
            .shadowBgColor(ColorResolver.resolveColor(R.color.black))
            .asCustom(captionPopup)
            .show()
    }

    /**
     * 更新条目描述文案
     */
    private fun updateCaptionText(captionText: String, position: Int) {
        // The position comes back as previewIndex from the caption popup. For example, editing row
        // 2 echoes 2, so only row 2's bean is changed and only row 2 is redrawn.
        contentAdapter?.let {
            val contentBean = it.getItem(position)
            contentBean.captionText = captionText
            it.notifyItemChanged(position)
        }
    }

    /**
     * 关闭弹窗
     */
    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * 提交内容按钮
     */
    private fun onSubmitClick(view: View) {
        // 将文字标注回调出去
        if (!contentData.isNullOrEmpty()){
            // The check above makes contentData non-null here. With a null or empty list, no
            // callback is made, but the popup still closes.
            submitListener?.onContentSubmitted(contentData!!)
        }
        dismiss()
    }


    interface IPMarkSubmitListener {
        /**
         * 提交标注内容
         */
        fun onContentSubmitted(data: List<IPMarkContentBean>)
    }


}
