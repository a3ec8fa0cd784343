/*
 * Feeds hot-search entries to a banner view: each page inflates cs_item_hot_search_banner and
 * shows the entry's title in its search_content text.
 */
package com.elvivan.implement_module_servicecenter.tab.adapter

import com.elvivan.implement_module_servicecenter.R
import com.elvivan.implement_module_servicecenter.bean.CSHotSearchBean
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class CSHotSearchBannerAdapter:BaseBannerAdapter<CSHotSearchBean>() {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.cs_item_hot_search_banner
    }

    override fun onBind(
        holder: BaseViewHolder<CSHotSearchBean>,
        data: CSHotSearchBean,
        position: Int,
        pageSize: Int
    ) {
        // Only the title is bound; position and pageSize are ignored.
        holder.setText(R.id.search_content, data.title)
    }
}
