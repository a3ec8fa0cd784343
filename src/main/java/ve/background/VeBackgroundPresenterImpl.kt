/*
 * Drives background-picture requests for the attached view over RxHttp. An upload first sends the
 * local file through PictureUploader, then posts the returned URL to the save endpoint, and
 * reports success only after that save completes. Listing fetches one page and hands the paging
 * bean, or null on error, to the view.
 */
package ve.background

import app.cover2.PictureUploader
import app.cover2.ToastHelper
import app.cover2.UploadCallback
import com.elvivan.galvafen.ve.bean.VeBackgroundInfoBean
import rxhttp.wrapper.param.RxHttp
import javax.inject.Inject
import mvp.BasePresenter
import lifecycle.RequestConverter

class VeBackgroundPresenterImpl @Inject constructor() :
    BasePresenter<VeBackgroundContract.VeBackgroundView>(),
    VeBackgroundContract.VeBackgroundPresenter {

    /**
     * 上传图片到服务器
     */
    override fun uploadImage(frameType: Int, imagePath: String?) {
        // Null or empty paths show a toast and return before any loading indicator is shown.
        if (imagePath.isNullOrEmpty()) {
            ToastHelper.showToast("图片异常~")
            return
        }
        // Every later path, whether it succeeds or fails, calls hideLoading to close this
        // indicator.
        view.showLoading("请稍后")
        PictureUploader.uploadImage(imagePath, object : UploadCallback {
            override fun onSuccess(url: String) {
                // Records the uploaded URL on the server. Type is always 1 here, while the frame
                // type comes from the caller.
                val uploadObs = RxHttp.postJson("/open/galvafen/open/drarazo/v2/background/save")
                    .add("image", url)
                    .add("type", 1)
                    .add("pictureFrameType", frameType).toObservableResponse(String::class.java)
                RequestConverter.bindLifecycle(
                    uploadObs,
                    view.bindLifecycleOwner()
                ).subscribe({
                    view.hideLoading()
                    // The view gets the uploaded URL, not the body of the save response.
                    view.uploadImageSuccess(url)
                }, {
                    view.hideLoading()
                    ToastHelper.showToast("上传失败")
                })
            }

            override fun onFailure(errorMsg: String?) {
                view.hideLoading()
                ToastHelper.showToast("上传失败")
            }
        })
    }

    override fun loadBackgroundList(type: Int, page: Int) {
        val observable = RxHttp.get("/open/galvafen/open/drarazo/v2/background/picture")
            .add("page", page)
            .add("limit", 10)
            .add("type", type)
            .add("pictureFrameType", 4).toObservableResponseBasePagingBean(VeBackgroundInfoBean::class.java)
        RequestConverter.bindLifecycle(
            observable,
            view.bindLifecycleOwner()
        ).subscribe({
            view.requestVeBackgroundListCallback(it)
        }, {
            view.requestVeBackgroundListCallback(null)
        })
    }

}
