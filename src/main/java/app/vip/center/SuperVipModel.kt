/*
 * Data source for the super-VIP screen that hands back the service Observables as they are. Their
 * types allow both the center data and the comment list to be null.
 */
package app.vip.center

import app.base.view.BaseModel
import app.network.ApiClient
import com.elvivan.tici.api.ApiResponse
import com.elvivan.tici.bean.VIPCenter2CommentBean
import com.elvivan.tici.bean.VipCenter2Bean
import io.reactivex.Observable

class SuperVipModel : BaseModel() {

    fun getSuperVipData(): Observable<ApiResponse<VipCenter2Bean?>> {
        return ApiClient.getService().getSuperVip2Data()
    }

    fun getVipCommentList(): Observable<ApiResponse<MutableList<VIPCenter2CommentBean>?>> {
        return ApiClient.getService().getVipCenterCommentList()
    }
}
