/*
 * Renders a vertical feed of mixed rows whose itemType picks one of four layouts registered in
 * init: a dialogue card, a horizontal section of covers, a horizontal section of faces, or a study
 * entry. convert sends each row to a bind method. Section rows build a nested horizontal
 * RecyclerView with a fresh InspRecommendCoverAdapter or InspRecommendFaceAdapter that shows at
 * most three items. Taps inside a section are forwarded through onCoverItemClick or
 * onFaceItemClick with the row's whole group, and do nothing until those callbacks are assigned.
 */
package com.elvivan.galvafen.ui.tab.lg.son.son

import android.graphics.Color
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.galvafen.R
import com.elvivan.galvafen.bean.InspRecommendContentBean
import com.elvivan.galvafen.bean.InspRecommendRowBean
import com.elvivan.galvafen.databinding.ItemInspRecommendHsectionBinding
import com.elvivan.galvafen.databinding.ItemInspRecommendStudyBinding
import com.elvivan.galvafen.databinding.ItemInspTaiciBinding
import Router.loadImage

/**
 * 灵感推荐列表的多类型适配器：台词、封面横向分组、人脸横向分组、学习条目。
 */
class InspRecommendAdapter : BaseMultiItemQuickAdapter<InspRecommendRowBean, BaseViewHolder>(null) {

    /** 注册各行的 ViewType 与布局，供 RecyclerView setAdapter 后框架按 type 渲染。 */
    init {
        // Types 1 and 5 share one layout but stay separate view types, so a recycled section
        // holder is only rebound with the same cover-or-face choice and keeps the spacing it got
        // on its first bind.
        addItemType(4, R.layout.item_insp_taici)
        addItemType(1, R.layout.item_insp_recommend_hsection)
        addItemType(5, R.layout.item_insp_recommend_hsection)
        addItemType(6, R.layout.item_insp_recommend_study)
    }

    /**
     * A null callback makes taps in that section do nothing; the list passed is the full group,
     * not only the items shown.
     */
    var onCoverItemClick: ((items: List<InspRecommendContentBean>, index: Int) -> Unit)? = null
    var onFaceItemClick: ((items: List<InspRecommendContentBean>, index: Int) -> Unit)? = null


    /**
     * An itemType not listed in the when is left unbound.
     */
    override fun convert(holder: BaseViewHolder, item: InspRecommendRowBean) {
        when (item.itemType) {
            4 -> bindTaici(holder, item.content)
            1 ->
                bindSection(holder, item.group ?: emptyList(), coverOrFace = true)

            5 ->
                bindSection(holder, item.group ?: emptyList(), coverOrFace = false)

            6 -> bindStudyItem(holder, item.content)
        }
    }

    fun bindTaici(holder: BaseViewHolder, content: InspRecommendContentBean?) {
        // Nothing is bound when content is null or yields no dialogue bean.
        val bean = content?.toDialogueBean() ?: return
        val b = ItemInspTaiciBinding.bind(holder.itemView)
        b.titleIcon.visibility = if (bean.isJingxuan) View.VISIBLE else View.GONE
        b.titleText.text = bean.title
        b.contentText.text = bean.content
        if (bean.isJingxuan) {
            b.tagText.text = "精选台词"
            b.tagText.setBackgroundResource(R.drawable.shape_insp_taici_tag_green)
            b.tagText.setTextColor(Color.parseColor("#41E6D5"))
        } else {
            b.tagText.text = "爆款参考"
            b.tagText.setBackgroundResource(R.drawable.shape_insp_taici_tag_pink)
            b.tagText.setTextColor(Color.parseColor("#FFA1C3"))
        }
        b.metaText.text = bean.metaText
    }

    fun bindSection(
        holder: BaseViewHolder,
        group: List<InspRecommendContentBean>,
        coverOrFace: Boolean
    ) {
        val sectionBinding = ItemInspRecommendHsectionBinding.bind(holder.itemView)
        val columnCount = 3
        // Holders are recycled, so the layout manager and the spacing decoration are added only on
        // the first bind; adding the decoration on every bind would stack the offsets.
        if (sectionBinding.recyclerView.layoutManager == null) {
            sectionBinding.recyclerView.layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }
        if (sectionBinding.recyclerView.itemDecorationCount == 0) {
            val spacing = context.resources.getDimensionPixelSize(
                if (coverOrFace) me.charity.core.R.dimen.dp_7 else me.charity.core.R.dimen.dp_8
            )
            sectionBinding.recyclerView.addItemDecoration(SpacingItemDecoration(spacing))
        }
        // Example: a group of five shows items 0 to 2; because they are a prefix of group, a tap
        // at position 2 reports index 2 against all five items.
        val displayGroup = group.take(columnCount)

        if (coverOrFace) {
            val adapter = InspRecommendCoverAdapter()
            adapter.setList(displayGroup)
            adapter.setOnItemClickListener { _, _, position -> onCoverItemClick?.invoke(group, position) }
            sectionBinding.recyclerView.adapter = adapter
        } else {
            val adapter = InspRecommendFaceAdapter()
            adapter.setList(displayGroup)
            adapter.setOnItemClickListener { _, _, position -> onFaceItemClick?.invoke(group, position) }
            sectionBinding.recyclerView.adapter = adapter
        }
    }

    fun bindStudyItem(holder: BaseViewHolder, content: InspRecommendContentBean?) {
        val item = content ?: return
        val binding = ItemInspRecommendStudyBinding.bind(holder.itemView)

        binding.coverImage.loadImage(item.coverUrl, R.color.place_holder_color)
        binding.titleText.text = item.name
        val durationText = item.durationText()
        binding.durationText.text = durationText
        // Rows without a duration collapse the label instead of leaving an empty gap.
        binding.durationText.visibility = if (durationText.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * 只给每个 Item 的左侧添加间距，对于第一个 Item（position=0）不设间距。
     */
    class SpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Spacing goes on the left edge only, so n items get n-1 gaps and no leading inset.
            val position = parent.getChildAdapterPosition(view)
            if (position == 0) {
                outRect.left = 0
            } else {
                outRect.left = spacing
            }
        }
    }
}
