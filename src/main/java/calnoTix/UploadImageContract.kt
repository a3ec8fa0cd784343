/*
 * Pairs a presenter that uploads an image from a local path with a view that is given the
 * resulting URL.
 */
package calnoTix

import mvp.MvpPresenter
import mvp.MvpView

class UploadImageContract {


    interface UploadImagePresenter : MvpPresenter<UploadImageView> {

        fun uploadImage(imagePath: String)
    }

    interface UploadImageView : MvpView {

        fun uploadImageSuccess(url: String)
    }
}
