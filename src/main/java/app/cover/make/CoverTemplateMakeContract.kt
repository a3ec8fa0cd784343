/*
 * Defines the view callbacks and the presenter entry point for uploading a local file and saving a
 * template record, with progress, success and failure reported to the view.
 */
package app.cover.make

import mvp.MvpPresenter
import mvp.MvpView

class CoverTemplateMakeContract {
    interface CoverTemplateMakeView : MvpView {
        fun onUpdateSaveProgress( progress: Int,  message: String)
        fun onUploadAndSaveRecordSuccess()
        fun onUploadAndSaveRecordFailed( error: String)
    }

    interface CoverTemplateMakePresenter : MvpPresenter<CoverTemplateMakeView> {
        /**
         * 上传本地文件并保存模板制作记录
         * @param tempFilePath 本地文件路径
         */
        fun uploadAndSaveRecord( tempFilePath: String,  templateId: String?,  snapshotJson: String?)
    }
}
