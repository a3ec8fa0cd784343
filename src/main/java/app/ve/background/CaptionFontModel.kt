/*
 * Fetches the caption font list from the API, with no parameters, as an Observable that the
 * presenter subscribes to.
 */
package app.ve.background

import app.base.view.BaseModel
import app.network.ApiClient
import com.elvivan.tici.api.ApiResponse
import com.elvivan.tici.ve.bean.CaptionFontStyleBean
import io.reactivex.Observable

class CaptionFontModel : BaseModel() {
    fun getCaptionFonts(): Observable<ApiResponse<List<CaptionFontStyleBean>>> {
        return ApiClient.getService().getCaptionFontList()
    }
}
