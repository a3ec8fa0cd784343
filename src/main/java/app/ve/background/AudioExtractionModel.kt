/*
 * Sends an audio part and its form fields to the subtitle service and returns the reply as an
 * Observable. The caller subscribes and chooses the threads.
 */
package app.ve.background

import app.base.view.BaseModel
import app.network.ApiClient
import com.elvivan.tici.api.ApiResponse
import com.elvivan.tici.ve.bean.AudioExtractionInfoBean
import io.reactivex.Observable
import okhttp3.MultipartBody

class AudioExtractionModel : BaseModel() {
    fun uploadAudio(
        audio: MultipartBody.Part,
        params: HashMap<String, String>
    ): Observable<ApiResponse<List<AudioExtractionInfoBean>>> {
        return ApiClient.getService().generateSubtitles(audio, params)
    }
}
