package com.elvivan.galvafen.ui.function.jgarea.hottxt.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.donkingliang.labels.LabelsView
import com.elvivan.galvafen.R
import com.elvivan.module.bean.HotTxtBean

/**
 * One row per viral-copy category of the category sheet (HotCategoryXpop): the category name and
 * its sub-categories as labels. Tapping a label reports the category id and the sub-category id.
 */
class DialogCopyWritingAdapter : BaseQuickAdapter<HotTxtBean, BaseViewHolder>(R.layout.item_dialog_copywriting) {

    private var tagClickListener: TagClickListener? = null

    fun setTagClickListener(listener: TagClickListener?) {
        tagClickListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: HotTxtBean) {
        holder.setText(R.id.tv_dialog_tlite, item.name)
        val children = item.children ?: mutableListOf()
        val labelsView = holder.getView<LabelsView>(R.id.labe_dialog_view)
        labelsView.setLabels(children.map { it.name })
        labelsView.setOnLabelClickListener { _, _, position ->
            // The row's item is read at click time, so a rebound holder reports its current data.
            val pos = holder.bindingAdapterPosition
            if (pos < 0 || pos >= data.size) return@setOnLabelClickListener
            val father = getItem(pos)
            val son = father.children?.getOrNull(position) ?: return@setOnLabelClickListener
            tagClickListener?.onTagClick(father.id, son.id)
        }
    }

    fun interface TagClickListener {
        fun onTagClick(fatherId: String, sonId: String)
    }
}
