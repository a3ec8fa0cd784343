/*
 * Data source for the black-diamond VIP screen. Each method returns the service's Observable
 * unchanged, one for the center data and one for the comment list, and leaves scheduling and
 * subscription to the caller.
 */
package app.vip.center

import app.base.view.BaseModel
import app.network.ApiClient
import com.elvivan.tici.api.ApiResponse
import com.elvivan.tici.bean.VIPCenter2CommentBean
import com.elvivan.tici.bean.VipCenter2Bean
import io.reactivex.Observable

class BlackDiamondModel : BaseModel() {
    fun getBlackDiamondData(): Observable<ApiResponse<VipCenter2Bean>> {
        return ApiClient.getService().getBlackDiamondVIPData()
    }

    fun getVipCommentList(): Observable<ApiResponse<MutableList<VIPCenter2CommentBean>>> {
        return ApiClient.getService().getVipCenterCommentList()
    }
}
