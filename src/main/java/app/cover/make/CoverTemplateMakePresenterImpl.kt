/*
 * Uploads a local file through StsOssUploader, then posts the resulting URL as a form to the
 * template record endpoint. Upload callbacks switch to the UI thread before they touch the view.
 * Upload progress maps onto 0 to 80, and the record save starts at 80. A successful post reaches
 * the view through SaveRecordSuccessConsumer. Upload errors and post errors both end in
 * onUploadAndSaveRecordFailed with the same message. The post is bound to the view's lifecycle
 * owner through RequestConverter.
 */
package app.cover.make

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import io.reactivex.functions.Consumer
import com.blankj.utilcode.util.FileUtils
import rxhttp.wrapper.param.RxHttp as HttpClient
import javax.inject.Inject
import lifecycle.RequestConverter
import androidx.core.math.MathUtils
import mvp.MvpPresenter2
import NorveTia.StsOssUploader

class CoverTemplateMakePresenterImpl @Inject constructor() :
        MvpPresenter2<CoverTemplateMakeContract.CoverTemplateMakeView>(),
        CoverTemplateMakeContract.CoverTemplateMakePresenter {

    /**
     * An empty or missing path fails at once and no upload starts; otherwise progress is reset to
     * 0 before the upload begins.
     */
    override fun uploadAndSaveRecord(tempFilePath: String, templateId: String?, snapshotJson: String?) {
        if (tempFilePath.isEmpty()) {
            getView().onUploadAndSaveRecordFailed("上传文件无效")
            return
        }
        if (!FileUtils.isFileExists(tempFilePath)) {
            getView().onUploadAndSaveRecordFailed("上传文件不存在")
            return
        }
        getView().onUpdateSaveProgress(0, "保存中...")
        StsOssUploader.getInstance().uploadFile(
                tempFilePath,
                object : StsOssUploader.SimpleUploadCallback {
                    override fun onStart() {
                        ThreadUtils.runOnUiThread {
                            postSaveProgress(0)
                        }
                    }

                    override fun onProgress( uploaded: Long,  total: Long) {
                        // A total of zero is skipped to avoid division by zero. The product is
                        // computed as Long before toInt, so large files don't overflow. Upload
                        // fills 0 to 80, leaving the rest for the record save. For example, 512
                        // of 1024 bytes gives 40.
                        if (total > 0) {
                            val progress = MathUtils.clamp((uploaded * 80 / total).toInt(), 0, 80)
                            ThreadUtils.runOnUiThread {
                                postSaveProgress(progress)
                            }
                        }
                    }

                    // saveRecord runs on the UI thread because it calls the view and builds the
                    // subscription there.
                    override fun onSuccess( url: String) {
                        ThreadUtils.runOnUiThread {
                            saveRecord(url, templateId, snapshotJson)
                        }
                    }

                    // The uploader's message is only logged; the view gets a fixed text.
                    override fun onError(message: String?) {
                        LogUtils.e(TAG, "上传失败: $message")
                        ThreadUtils.runOnUiThread { getView().onUploadAndSaveRecordFailed("保存失败") }
                    }
                })
    }

    /**
     * The URL is sent as imageUrl. templateId and snapshotJson are added only when they are
     * non-null and non-empty, so absent values are left out instead of being sent blank.
     */
    private fun saveRecord(url: String, templateId: String?, snapshotJson: String?) {
        getView()
        getView().onUpdateSaveProgress(80, "保存中...")
        var request = HttpClient.postForm("/open/galvafen/aitemplate/record")
                .add("imageUrl", url)
        if (!templateId.isNullOrEmpty()) {
            request = request.add("templateId", templateId)
        }
        if (!snapshotJson.isNullOrEmpty()) {
            request = request.add("snapshotJson", snapshotJson)
        }
        // The response body is read as a String, and the success consumer ignores it. Binding to
        // the view's lifecycle owner ties the request to that owner.
        RequestConverter.bindLifecycle(request.toObservableResponse(String::class.java), getView().bindLifecycleOwner())
                .subscribe(
                        SaveRecordSuccessConsumer(this),
                        SaveRecordErrorConsumer(this))
    }

    companion object {
        const val TAG = "CoverTemplateMakePresenter"
    }

    private class SaveRecordSuccessConsumer(private val presenter: CoverTemplateMakePresenterImpl) : Consumer<String> {
        override fun accept(response: String) {
            presenter.getView().onUploadAndSaveRecordSuccess()
        }
    }

    /**
     * Logs the throwable's message and reports a fixed failure text to the view.
     */
    private class SaveRecordErrorConsumer(private val presenter: CoverTemplateMakePresenterImpl) : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            LogUtils.e(TAG, "保存记录失败: ${error.message}")
            presenter.getView().onUploadAndSaveRecordFailed("保存失败")
        }
    }

    private fun postSaveProgress(progress: Int) {
        getView().onUpdateSaveProgress(progress, "保存中...")
    }
}
