/*
 * The presenter is asked for templates once the view is attached, and its success callback fills
 * the private TemplateAdapter. Checked state lives on each DraraZoInfoBean: the item click
 * listener rewrites it for the whole list, and convert shows the check overlay from it.
 */
package com.elvivan.galvafen.ve.fragment

import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.FragmentDraraZoBinding
import com.elvivan.galvafen.ve.bean.DraraZoInfoBean
import com.elvivan.galvafen.widget.view.GridSpaceItemDecoration
import app.util.ImageLoader
import dagger.hilt.android.AndroidEntryPoint
import drarazo.list.DraraZoListContract
import drarazo.list.DraraZoListPresenter

/**
 * IP template tab of this line's video editor: lists the server's templates for one picture frame
 * type (aspect-ratio code, 4 = 9:16) in a grid; tapping one marks it as chosen.
 */
@AndroidEntryPoint
class DraraZoFragment :
    Hilt_DraraZoFragment<FragmentDraraZoBinding, DraraZoListContract.View, DraraZoListPresenter>(),
    DraraZoListContract.View {

    private val templateAdapter = TemplateAdapter()
    /**
     * Aspect-ratio code sent with the request; it is 4 unless newInstance is given another value.
     */
    private var pictureFrameType = 4

    companion object {
        fun newInstance(pictureFrameType: Int = 4): DraraZoFragment {
            // The type is set on the field before attach, so afterAttachView sends its request
            // with it.
            return DraraZoFragment().also { it.pictureFrameType = pictureFrameType }
        }
    }

    override fun initView() {
        // Only the tapped item stays checked. For example, with three items, tapping position 1
        // leaves them false, true, false, and notifyDataSetChanged redraws every row.
        templateAdapter.setOnItemClickListener { _, _, position ->
            templateAdapter.data.forEachIndexed { i, item -> item.isChecked = i == position }
            templateAdapter.notifyDataSetChanged()
        }
        mBinding.templateRecyclerView.apply {
            // Three templates per row.
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = templateAdapter
            addItemDecoration(GridSpaceItemDecoration(15, false))
        }
    }

    override fun afterAttachView() {
        mPresenter.requestDraraZoList(pictureFrameType, null)
    }

    override fun requestDraraZoListSuccess(dataList: List<DraraZoInfoBean>?) {
        // Replaces the whole list, so the old beans and their check state are dropped.
        templateAdapter.setList(dataList)
    }

    private class TemplateAdapter :
        BaseQuickAdapter<DraraZoInfoBean, BaseViewHolder>(R.layout.item_ip_template) {
        override fun convert(holder: BaseViewHolder, item: DraraZoInfoBean) {
            ImageLoader.loadRoundedImage(
                item.image_text, holder.getView<ImageView>(R.id.template_image),
                R.drawable.drawable_music_cover_loading, FitCenter()
            )
            holder.setText(R.id.txt_template_name, item.name)
            // The check overlay is hidden unless the bean is checked.
            holder.setGone(R.id.checked_layout, !item.isChecked)
        }
    }
}
