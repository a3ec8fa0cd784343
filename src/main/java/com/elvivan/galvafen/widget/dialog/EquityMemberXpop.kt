/*
 * Shows a centered card with a membership's name and its expiry date. mBean must be assigned
 * before the popup is created, because its fields are read only once, in onCreate. Tapping
 * anywhere on the content closes the card.
 */
package com.elvivan.galvafen.widget.dialog

import android.content.Context
import android.view.View
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.DialogEquityMemberBinding
import com.elvivan.export_module_servicecenter.bean.EquityCodeInfo
import com.lxj.xpopup.core.CenterPopupView
import util.DateUtil

class EquityMemberXpop(context: Context): CenterPopupView(context) {

    var mBean: EquityCodeInfo? = null
    private var binding: DialogEquityMemberBinding? = null


    /**
     * 布局
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_equity_member
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogEquityMemberBinding.bind(this.popupImplView)
        binding?.apply {
            contentLayout.setOnClickListener { onCloseClick(it) }
            txtVipType.text = mBean?.memberDetails?.memberName
            // The expiry string is parsed into a date and re-formatted to year-month-day, so only
            // the date part is shown.
            txtTime.text = "会员权益有效期至 ${DateUtil.formatDate(DateUtil.parseDate(mBean?.memberDetails?.expireDate), "yyyy-MM-dd")}"
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }
}
