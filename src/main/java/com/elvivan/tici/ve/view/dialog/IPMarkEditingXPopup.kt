/*
 * A bottom popup that lists IPMarkContentBean items in a RecyclerView and lets the user edit each
 * item's caption through a nested CaptionEditingXPopup. Tapping a row opens the caption editor
 * with that row's position. A submitted caption is written into the adapter's item at that
 * position, and only that row is redrawn. The submit button hands contentData to the listener when
 * it is non-empty, then dismisses. Data may be set before or after onCreate.
 */
package com.elvivan.tici.ve.view.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.elvivan.tici.R
import com.elvivan.tici.databinding.XpopupIpMarkEditingBinding
import com.elvivan.tici.ve.adapter.IPMarkContentAdapter
import com.elvivan.tici.ve.bean.IPMarkContentBean
import com.elvivan.tici.view.decoration.SpacesItemDecoration
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.XPopup
import com.blankj.utilcode.util.ColorUtils

internal class IPMarkEditingXPopup(context: Context) : BottomPopupView(context) {
    fun interface OnIPMarkSubmitListener {
        fun onIPMarkSubmit(contentList: List<IPMarkContentBean>)
    }

    private var binding: XpopupIpMarkEditingBinding? = null
    /**
     * Created on the first row tap and reused for later taps.
     */
    private var captionPopup: CaptionEditingXPopup? = null
    private var adapter: IPMarkContentAdapter? = null
    /**
     * The setter pushes new data to the adapter only once it exists; before onCreate runs,
     * onCreate applies it instead.
     */
    private var contentData: List<IPMarkContentBean>? = null
        set(value) {
            field = value
            adapter?.setList(value)
        }

    private var ipMarkSubmitListener: OnIPMarkSubmitListener? = null

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_ip_mark_editing
    }

    override fun onCreate() {
        super.onCreate()
        val viewBinding = XpopupIpMarkEditingBinding.bind(popupImplView)
        binding = viewBinding

        val adapter = IPMarkContentAdapter()
        // The tapped position goes to the caption popup and comes back as captionPosition, so the
        // write-back hits the same row.
        adapter.setOnItemClickListener { _, _, position ->
            showCaptionEditor(adapter.data[position], position)
        }
        this.adapter = adapter

        // Add listeners
        viewBinding.dialogClose.setOnClickListener {
            dismiss()
        }
        viewBinding.dialogSubmit.setOnClickListener {
            // With a null or empty list the listener is skipped, but the popup still dismisses.
            if (!contentData.isNullOrEmpty()) {
                ipMarkSubmitListener?.onIPMarkSubmit(contentData!!)
            }
            dismiss()
        }

        // Set up recyclerview
        val recyclerView = viewBinding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(SpacesItemDecoration().apply {
            setColorAndSpacing(R.color.transparent, 13, 13, 13)
        })

        // Applies data set before onCreate, when the setter's adapter?.setList call had no adapter
        // to reach.
        this.adapter?.setList(contentData)
    }

    override fun onDestroy() {
        super.onDestroy()
        setOnIPMarkSubmitListener(null)
    }

    /**
     * Safe to call before the popup is created; the contentData setter and onCreate cover both
     * orders.
     */
    fun setIPMarkContentData(contentData: List<IPMarkContentBean>?) {
        this.contentData = contentData
    }

    fun setOnIPMarkSubmitListener(listener: OnIPMarkSubmitListener?) {
        ipMarkSubmitListener = listener
    }

    fun showCaptionEditor(contentBean: IPMarkContentBean, position: Int) {
        if (captionPopup == null) {
            captionPopup = CaptionEditingXPopup(context)
            // Registered once, when the editor is created, so every later submit goes through this
            // same write-back.
            captionPopup!!.setOnCaptionSubmitListener(CaptionEditingXPopup.OnCaptionSubmitListener { captionText, captionPosition ->
                adapter?.let {
                    // For example, tapping row 2 and submitting "Hi" sets data[2].captionText to
                    // "Hi" and redraws only row 2.
                    it.data[captionPosition].captionText = captionText
                    it.notifyItemChanged(captionPosition)
                }
            })
        }
        // On first use the editor's binding is still null, so its onCreate fills the input; on
        // reuse this call fills it directly.
        captionPopup?.showCaption(contentBean.captionText, position)
        // asCustom attaches these builder options to captionPopup, so the show() call below opens
        // it with them.
        XPopup.Builder(context).apply {
            enableDrag(false)
            autoOpenSoftInput(true)
            hasShadowBg(false)
            navigationBarColor(ColorUtils.getColor(R.color.black))
        }.asCustom(captionPopup)
        captionPopup!!.show()
    }
}
