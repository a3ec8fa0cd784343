/*
 * Binds each ReloadingBean to a user-info record row, showing its name and deciding the divider
 * from the row's position in the list.
 */
package com.elvivan.implement_module_servicecenter.mine.adapter

import Router.setVisibleOrGone
import viewbinding.getBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.implement_module_servicecenter.R
import com.elvivan.implement_module_servicecenter.databinding.CsItemUserInfoRecordBinding
import com.elvivan.lib_common_new.bean.ReloadingBean
import javax.inject.Inject

class CSUserInfoRecordAdapter @Inject constructor(): BaseQuickAdapter<ReloadingBean, BaseViewHolder>(R.layout.cs_item_user_info_record) {
    override fun convert(holder: BaseViewHolder, item: ReloadingBean) {
        val binding: CsItemUserInfoRecordBinding = holder.getBinding(CsItemUserInfoRecordBinding::bind)
        binding.tvName.text = item.name

        // The flag is true only for the final row: with five items, layoutPosition 4 equals
        // data.size - 1.
        binding.divider.setVisibleOrGone(holder.layoutPosition == data.size - 1)
    }
}
