/*
 * Fetches one page of IP marks, always 15 per page, as an Observable that the presenter subscribes
 * to.
 */
package app.ve.background

import app.base.view.BaseModel
import app.network.ApiClient
import com.elvivan.tici.api.ApiResponse
import com.elvivan.tici.ve.bean.IPMarkInfoBean
import io.reactivex.Observable

class IpMarkModel : BaseModel() {
    fun getIpMarks(page: Int): Observable<ApiResponse<List<IPMarkInfoBean>>> {
        return ApiClient.getService().getIpMarkList(page, 15)
    }
}
