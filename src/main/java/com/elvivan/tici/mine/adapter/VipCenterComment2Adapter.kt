/*
 * Binds each VIPCenter2CommentBean to a comment row: the image_text URL is loaded into
 * iv_evaluate_img through ImageLoader, and nickname and content fill the two text views.
 */
package com.elvivan.tici.mine.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.tici.R
import com.elvivan.tici.bean.VIPCenter2CommentBean
import app.util.ImageLoader

class VipCenterComment2Adapter :
    BaseQuickAdapter<VIPCenter2CommentBean, BaseViewHolder>(R.layout.item_vip_center_comment2) {
    override fun convert(helper: BaseViewHolder, item: VIPCenter2CommentBean) {

        ImageLoader.loadUrlImage(
            context,
            item.image_text,
            helper.getView<View>(R.id.iv_evaluate_img) as ImageView
        )
        // setText returns the holder, so name and content are set in one chain.
        helper.setText(R.id.iv_evaluate_name, item.nickname)
            .setText(R.id.iv_evaluate_count, item.content)
    }
}
