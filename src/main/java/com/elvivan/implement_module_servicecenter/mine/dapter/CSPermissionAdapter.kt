/*
 * Binds permission rows with a name, a status label and a separator line, and lets callers refresh
 * only the status through payloads STATUS_ON or STATUS_OFF, which update both the label and the
 * item's stored status.
 */
package com.elvivan.implement_module_servicecenter.mine.dapter

import Router.setVisibleOrGone
import viewbinding.getBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.implement_module_servicecenter.R
import com.elvivan.implement_module_servicecenter.bean.CSPermissionInfoBean
import com.elvivan.implement_module_servicecenter.databinding.CsPermissionItemBinding
import javax.inject.Inject

class CSPermissionAdapter @Inject constructor(
) : BaseQuickAdapter<CSPermissionInfoBean, BaseViewHolder>(R.layout.cs_permission_item) {

    override fun convert(holder: BaseViewHolder, item: CSPermissionInfoBean) {
        val binding: CsPermissionItemBinding = holder.getBinding(CsPermissionItemBinding::bind)
        binding.tvName.text = item.name
        binding.tvStatus.text = if (item.status) "已开启" else "去设置"
        // The line flag is passed inverted, so isShowLine true passes false.
        binding.line.setVisibleOrGone(!item.isShowLine)
    }

    companion object {
        const val STATUS_ON = 1
        const val STATUS_OFF = 2
    }

    override fun convert(
        holder: BaseViewHolder, item: CSPermissionInfoBean, payloads: List<Any>,
    ) {
        val binding: CsPermissionItemBinding = holder.getBinding(CsPermissionItemBinding::bind)

        // Payloads other than the two constants match no branch and change nothing.
        payloads.forEach { payload ->
            when (payload) {
                STATUS_ON -> {
                    // Storing the status keeps a later full convert showing the same label as this
                    // partial update.
                    item.status = true
                    binding.tvStatus.text = "已开启"
                }

                STATUS_OFF -> {
                    item.status = false
                    binding.tvStatus.text = "去设置"

                }
            }
        }
    }
}
