/*
 * Turns a local audio path into a multipart upload, sends it through AudioExtractionModel and
 * hands the view the recognised subtitles. The request is composed with RxSchedulers.ioToMain and
 * the view's lifecycle provider.
 */
package app.ve.background

import app.base.view.BasePresenter
import app.network.RxSchedulers
import com.elvivan.tici.api.ApiResponse
import com.elvivan.tici.ve.bean.AudioExtractionInfoBean
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class AudioExtractionPresenter(view: AudioExtractionView, model: AudioExtractionModel) :
    BasePresenter<AudioExtractionView, AudioExtractionModel>(view, model) {

    /**
     * Uploads the audio file at [path] (form field "audio") with the tag id [tid] for subtitle
     * recognition; any failure hands the view null.
     */
    fun uploadAudio(path: String, tid: String) {
        // The file is not checked here, so a missing or unreadable file surfaces as a request
        // error, and the view gets null.
        val file = File(path)
        val body = MultipartBody.Part.createFormData(
            "audio", file.name, file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        )
        val params = hashMapOf("tid" to tid)
        model.uploadAudio(body, params).compose(RxSchedulers.ioToMain())
            .compose(view.getLifecycleProvider()).subscribe(object : Observer<ApiResponse<List<AudioExtractionInfoBean>>> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(apiResponse: ApiResponse<List<AudioExtractionInfoBean>>) {
                    // The view cannot tell a rejected reply from a network error, because both
                    // arrive as null.
                    view.showAudioExtraction(if (apiResponse.isSuccess) apiResponse.data else null)
                }
                override fun onError(e: Throwable) {
                    view.showAudioExtraction(null)
                }
                override fun onComplete() {}
            })
    }
}
