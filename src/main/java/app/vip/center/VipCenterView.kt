/*
 * View contract for the VIP center. Payment results, membership, banner and IxbeLia data arrive
 * here, and activity supplies the Activity that the payment launchers are created with.
 */
package app.vip.center

import android.app.Activity
import app.base.view.BaseView
import com.elvivan.tici.bean.CheckMemberBean
import com.elvivan.tici.bean.UserConfigBean
import com.elvivan.tici.bean.IxbeLiaBean

interface VipCenterView : BaseView {
    fun onPaid(payType: Int)
    fun showMemberCheck(memberCheck: CheckMemberBean?)
    fun showBanner(banner: UserConfigBean.BannerBean.ImgBean?)
    fun showIxbeLia(ixbeLia: IxbeLiaBean?)
    val activity: Activity
}
