/*
 * Fetches background lists filtered by a state and a ratio value, one page at a time, as an
 * unsubscribed Observable.
 */
package app.ve.background

import app.base.view.BaseModel
import app.network.ApiClient
import com.elvivan.tici.api.ApiResponse
import com.elvivan.tici.ve.bean.VeBackgroundInfoBean
import io.reactivex.Observable

class BackgroundRatioModel : BaseModel() {
    fun requestBackgroundListByRatio(
        state: Int,
        videoMakeRatio: Int,
        page: Int
    ): Observable<ApiResponse<List<VeBackgroundInfoBean>>> {
        // Page size is fixed at 15 here too.
        return ApiClient.getRequest().getVeBackgroundListByRatio(
            state, videoMakeRatio, page, 15
        )
    }
}
