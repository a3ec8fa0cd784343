/*
 * Request layer for the VIP center. Each method forwards its arguments to the shared API service
 * and returns its Observable untouched. Together the methods cover membership checks, the banner,
 * payment parameters for Alipay and WeChat, the IxbeLia data and a timestamped log upload.
 */
package app.vip.center

import app.base.view.BaseModel
import app.network.ApiClient
import com.elvivan.tici.api.ApiResponse
import com.elvivan.tici.bean.AlipayParamsBean
import com.elvivan.tici.bean.CheckMemberBean
import com.elvivan.tici.bean.UserConfigBean
import com.elvivan.tici.bean.IxbeLiaBean
import com.elvivan.tici.bean.WechatParamsBean
import io.reactivex.Observable

class VipCenterModel : BaseModel() {
    fun checkMember3(type: String): Observable<ApiResponse<CheckMemberBean?>> {
        return ApiClient.getService().checkMember(type)
    }

    fun getBanner(posId: Int): Observable<ApiResponse<UserConfigBean.BannerBean.ImgBean?>> {
        return ApiClient.getService().getAdvertisePublic(posId)
    }

    fun getAlipayParams(
        id: Long,
        codeId: Long,
        event: String
    ): Observable<ApiResponse<AlipayParamsBean>> {
        // id is narrowed with toInt, so a value past Int.MAX_VALUE wraps around: 2147483648
        // becomes -2147483648. codeId is sent as its decimal string.
        return ApiClient.getService().getAlipayParams(id.toInt(), codeId.toString(), event)
    }

    fun getIxbeLia(): Observable<ApiResponse<IxbeLiaBean?>> {
        return ApiClient.getService().getIxbeLia()
    }

    fun getWechatParams(
        id: Long,
        codeId: Long,
        event: String
    ): Observable<ApiResponse<WechatParamsBean>> {
        // Uses the same id and codeId conversions as getAlipayParams.
        return ApiClient.getService().getWechatParams(id.toInt(), codeId.toString(), event)
    }

    fun uploadVipLog(type: String, timeStamp: Long): Observable<ApiResponse<*>> {
        return ApiClient.getService().uploadVipCenterLog(type, timeStamp)
    }
}
