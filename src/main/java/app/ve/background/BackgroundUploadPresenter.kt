package app.ve.background

import app.network.RxSchedulers
import com.elvivan.tici.api.ApiResponse
import com.elvivan.tici.ve.bean.VeBackgroundInfoBean
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * Presenter of the custom-background screen of the video editor: pages through the background
 * images and uploads the user's own (cropped) image.
 */
class BackgroundUploadPresenter(view: BackgroundUploadView, model: BackgroundModel) :
    BackgroundBasePresenter(view, model) {

    /** Loads page [page] of type [type]; a failed request hands the view null. */
    fun loadBackgroundList(type: Int, page: Int) {
        model.requestBackgroundList(type, page).compose(RxSchedulers.ioToMain())
            .compose(view.getLifecycleProvider()).subscribe(object : Observer<ApiResponse<List<VeBackgroundInfoBean>>> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(t: ApiResponse<List<VeBackgroundInfoBean>>) {
                    view.showBackgroundList(if (t.isSuccess) t.data else null, t.isNothing)
                }
                override fun onError(e: Throwable) {
                    view.showBackgroundList(null, false)
                }
                override fun onComplete() {}
            })
    }

    /** Uploads the image at [path] (form field "image") tagged with [ratio]; the view gets the image address. */
    fun uploadBackground(ratio: Int, path: String) {
        val file = File(path)
        val part = MultipartBody.Part.createFormData(
            "image", file.name, file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        )
        val map = hashMapOf("videoMakeRatio" to ratio.toString())
        model.uploadCustomBackground(map, part).compose(RxSchedulers.ioToMain())
            .compose(view.getLifecycleProvider()).subscribe(object : Observer<ApiResponse<String?>> {
                override fun onSubscribe(d: Disposable) {
                    view.showWaitDialog("")
                }
                override fun onNext(t: ApiResponse<String?>) {
                    view.dismissDialog2()
                    val url = t.data
                    if (t.isSuccess && !url.isNullOrEmpty()) {
                        view.showUploadedUrl(url)
                    } else {
                        view.onFailed(t.msg)
                    }
                }
                override fun onError(e: Throwable) {
                    view.dismissDialog2()
                    view.onFailed(e.message)
                }
                override fun onComplete() {}
            })
    }
}
