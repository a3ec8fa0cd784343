/*
 * Pairs a view that receives save progress, success and failure messages with a presenter that
 * uploads a file and then saves a template record.
 */
package cover.save

import mvp.MvpPresenter
import mvp.MvpView

internal class CoverSaveContract {

    /**
     * 模板封面页面相关接口
     */
    interface CoverSaveView : MvpView {

        fun onUploadAndSaveRecordSuccess()

        fun onUploadAndSaveRecordFailed(message: String)

        fun onUpdateSaveProgress(progress: Int, message: String)

    }

    interface CoverSavePresenter : MvpPresenter<CoverSaveView> {

        /**
         * 上传文件并保存模板记录
         */
        fun uploadAndSave(fileName: String, templateId: String?, templateSnapshotJson: String?)
    }
}
