package com.elvivan.tici.home.adapter

import android.graphics.Color
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.common.core.GlideApp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.tici.R
import com.elvivan.tici.databinding.ItemListPicsBinding
import com.lxj.xpopup.core.ImageViewerPopupView
import g.d0.b.a
import g.d0.b.g.f_2
import g.f.a.a.g_2
import g.m.a.c_2

class PicsAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_list_pics) {
    override fun convert(holder: BaseViewHolder, item: String) {
        // The binding is taken from the recycled item view on every bind, so it always points at
        // the holder's current views.
        val binding = c_2.a(holder.itemView, ItemListPicsBinding::class.java)
        GlideApp.with(binding.contentView).v(item).A0(binding.contentView)
        // The listener is replaced on each bind, so it captures the current item and holder rather
        // than a recycled one.
        binding.contentView.setOnClickListener {
            a.a_2(holder.itemView.context)
                .m(Color.parseColor("#000000"))
                .d(
                    binding.contentView,
                    getItemPosition(item), data as List<Any>?, false, true, -1, -1,
                    g_2.a(10f), true, Color.rgb(32, 36, 46),
                    { popupView, position ->
                        onSrcViewUpdate(holder, popupView, position)
                    },
                    f_2(true, R.mipmap.ic_launcher), null
                )
                .N()
        }
    }

    private fun onSrcViewUpdate(
        holder: BaseViewHolder,
        popupView: ImageViewerPopupView,
        position: Int
    ) {
        // getChildAt counts attached child views, not adapter positions, so the popup's source
        // view is updated only when a child exists at that index; otherwise it keeps the previous
        // one.
        val recyclerView = holder.itemView.parent as RecyclerView
        if (recyclerView.getChildAt(position) != null) {
            popupView.updateSrcView(recyclerView.getChildAt(position) as ImageView)
        }
    }
}
