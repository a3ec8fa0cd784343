/*
 * Shows a centered card describing a coupon reward. mBean must be set before the popup is created,
 * because onCreate reads it once to fill the text. The confirm and close buttons both only dismiss
 * the card.
 */
package com.elvivan.galvafen.widget.dialog

import android.content.Context
import android.view.View
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.DialogEquitycodeBinding
import com.elvivan.export_module_servicecenter.bean.EquityCodeInfo
import com.lxj.xpopup.core.CenterPopupView
import util.DateUtil

class EquityOtherXpop(context: Context): CenterPopupView(context) {

    var mBean: EquityCodeInfo? = null
    private var binding: DialogEquitycodeBinding? = null


    /**
     * 布局
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_equitycode
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogEquitycodeBinding.bind(this.popupImplView)
        binding?.apply {
            dialogEnter.setOnClickListener { onOkClick(it) }
            dialogClose.setOnClickListener { onCloseClick(it) }
            //优惠
            val isVoucher = mBean?.type == 2
            if(isVoucher) {
                // Kotlin string templates print null values as "null", so a missing amount appears
                // as the text "null" before the suffix.
                equityContent.text = "${mBean?.couponDetails?.couponAmount}元优惠券"
                equityEndDesc.text = "优惠到期时间 ${DateUtil.formatDate(DateUtil.parseDate(mBean?.couponDetails?.validEndTime), "yyyy-MM-dd")}"
            }else{
                // Non-voucher rewards add the member name on a second line under the coupon
                // amount.
                equityContent.text = "${mBean?.couponDetails?.couponAmount}元优惠券\n${mBean?.memberDetails?.memberName}"
                // Both branches take the end date from the coupon's validEndTime and format it as
                // year-month-day.
                equityEndDesc.text = "优惠到期时间 ${DateUtil.formatDate(DateUtil.parseDate(mBean?.couponDetails?.validEndTime), "yyyy-MM-dd")}"
            }
        }
    }

    private fun onOkClick(view: View) {
        dismiss()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }
}
