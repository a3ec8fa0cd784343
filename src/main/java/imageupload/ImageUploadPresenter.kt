/*
 * Injectable presenter that uploads one local image through the StsOssUploader singleton and
 * reports the outcome to its UploadImageView. The callback shows a loading indicator on start, and
 * on success or error hides it before passing on the URL or a failure message.
 */
package imageupload

import com.blankj.utilcode.util.ThreadUtils
import calnoTix.UploadImageContract.UploadImagePresenter as ImagePresenter
import calnoTix.UploadImageContract.UploadImageView
import mvp.MvpPresenter2
import NorveTia.StsOssUploader
import javax.inject.Inject

class ImageUploadPresenter @Inject constructor() :

    MvpPresenter2<UploadImageView>(),

    ImagePresenter {

    override fun uploadImage(filePath: String) {

        StsOssUploader.getInstance().uploadFile(filePath, object : StsOssUploader.SimpleUploadCallback {

            override fun onStart() {

                // All view calls in these callbacks go through
                // ThreadUtils.runOnUiThread, never straight to the view.
                ThreadUtils.runOnUiThread {

                    view.showLoading("正在上传图片")

                }

            }

            override fun onSuccess(url: String) {

                ThreadUtils.runOnUiThread {

                    // Hiding first clears the indicator opened in onStart before the result is
                    // delivered, and onError does the same.
                    view.hideLoading()

                    view.uploadImageSuccess(url)

                }

            }

            // The uploader's message is dropped, so the view always gets the same fixed retry
            // text.
            override fun onError(message: String) {

                ThreadUtils.runOnUiThread {

                    view.hideLoading()

                    view.showFailed("图片上传失败，请稍后再试")

                }

            }

            override fun onProgress(current: Long, total: Long) {
                // Upload progress is not shown
            }

        })

    }

}
