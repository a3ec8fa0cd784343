package app.ve.background

import app.base.view.BaseModel
import app.network.ApiClient
import com.elvivan.tici.api.ApiResponse
import io.reactivex.Observable

class MusicModel : BaseModel() {
    /** One page of the music list, as an encoded string (AppSettings.decodeString gives the JSON). */
    fun getMusicList(page: Int): Observable<ApiResponse<String?>> {
        return ApiClient.getService().getMusicList(page)
    }
}
