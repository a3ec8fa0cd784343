/*
 * Binds each VipCenterUserCommentBean to an item_news_evaluate row: the image_text URL goes into
 * iv_evaluate_img through ImageLoader, and nickname and content fill the name and text views.
 */
package com.elvivan.tici.mine.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.tici.R
import com.elvivan.tici.bean.VipCenterUserCommentBean
import app.util.ImageLoader

class VipCenterUserCommentAdapter :
    BaseQuickAdapter<VipCenterUserCommentBean, BaseViewHolder>(R.layout.item_news_evaluate) {
    override fun convert(helper: BaseViewHolder, item: VipCenterUserCommentBean) {
        ImageLoader.loadUrlImage(
            context,
            item.image_text,
            helper.getView<View>(R.id.iv_evaluate_img) as ImageView,
        )

        // Both texts are set on every bind, so a recycled row never shows a previous comment.
        helper.setText(R.id.iv_evaluate_name, item.nickname)
            .setText(R.id.iv_evaluate_count, item.content)

    }

}
