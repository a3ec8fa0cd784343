/*
 * Network access for background images. It pages through background lists by type and uploads a
 * custom background image as a multipart request. Each method returns the ApiClient Observable
 * unsubscribed, so a presenter must pick the schedulers and subscribe.
 */
package app.ve.background

import app.base.view.BaseModel
import app.network.ApiClient
import com.elvivan.tici.api.ApiResponse
import com.elvivan.tici.ve.bean.VeBackgroundInfoBean
import io.reactivex.Observable
import okhttp3.MultipartBody
import java.util.HashMap

class BackgroundModel : BaseModel() {
    fun requestBackgroundList(
        type: Int,
        page: Int
    ): Observable<ApiResponse<List<VeBackgroundInfoBean>>> {
        // The page size is fixed at 15, so a caller only chooses the type and the page.
        return ApiClient.getRequest().getVeBackgroundList(type, page, 15)
    }

    fun uploadCustomBackground(
        map: HashMap<String, String>,
        imagePart: MultipartBody.Part
    ): Observable<ApiResponse<String?>> {
        return ApiClient.getRequest().uploadCustomBackground(map, imagePart)
    }
}
