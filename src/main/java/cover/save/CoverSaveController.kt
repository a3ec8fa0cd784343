/*
 * Checks that the file path is non-empty and exists, uploads the file through the shared
 * StsOssUploader, then posts the returned URL as a template record. Progress runs from 0 to 80
 * during the upload and stays at 80 while the record saves. The view then gets either success or a
 * generic failure text, and error details go only to the log.
 */
package cover.save

import mvp.BaseMvpPresenter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.FileUtils
import io.reactivex.functions.Consumer
import rxhttp.wrapper.param.RxHttp
import javax.inject.Inject
import lifecycle.RequestConverter
import NorveTia.StsOssUploader

/**
 * 封面保存相关接口，主要进行文件的上传和记录的保存
 */
internal class CoverSaveController @Inject constructor() : BaseMvpPresenter<CoverSaveContract.CoverSaveView>(), CoverSaveContract.CoverSavePresenter {

    companion object {
        const val TAG = "CoverSaveCover"
    }

    /**
     * 上传文件并保存封面记录
     */
    override fun uploadAndSave(tempFilePath: String, templateId: String?, templateSnapshotJson: String?) {
        // 验证文件路径
        if (tempFilePath.isEmpty()) {
            // A failed check reports on the calling thread and returns before any upload starts.
            view.onUploadAndSaveRecordFailed("上传文件无效")
            return
        }

        // 验证文件存在性
        if (!FileUtils.isFileExists(tempFilePath)) {
            view.onUploadAndSaveRecordFailed("上传文件不存在")
            return
        }

        // This call runs on the caller's thread, and onStart repeats 0 later.
        view.onUpdateSaveProgress(progress = 0, message = "保存中...")

        // Each callback below posts its view call through ThreadUtils.runOnUiThread, so the view
        // is only touched on the UI thread.
        val uploader = StsOssUploader.getInstance()
        uploader.uploadFile(tempFilePath, object : StsOssUploader.SimpleUploadCallback {
            override fun onStart() {
                ThreadUtils.runOnUiThread { view.onUpdateSaveProgress(0, "保存中...") }
            }

            override fun onError(s: String?) {
                // The uploader's error text is only logged, and no record request is sent.
                LogUtils.e(TAG, "上传失败: $s")
                ThreadUtils.runOnUiThread { view.onUploadAndSaveRecordFailed("保存失败") }
            }

            override fun onProgress(current: Long, total: Long) {
                // A zero or unknown total skips the update, which avoids dividing by zero.
                if (total > 0) {
                    // Multiplying before dividing keeps whole percents; the upload fills 0 to 80,
                    // leaving the rest for the record save: 512 of 2048 gives 20.
                    // coerceIn keeps overshoot within 0 to 80.
                    val progress = (current * 80 / total).toInt().coerceIn(0, 80)
                    ThreadUtils.runOnUiThread {
                        view.onUpdateSaveProgress(progress, "保存中...")
                    }
                }
            }

            override fun onSuccess(url: String) {
                ThreadUtils.runOnUiThread {
                    // 文件上传成功后，开始保存模板应用记录
                    view
                    view.onUpdateSaveProgress(80, "保存中...")
                    // The form always carries imageUrl. templateId and snapshotJson are added only
                    // when they are non-null and non-empty, so a null templateId sends just
                    // imageUrl plus any snapshot.
                    var request = RxHttp.postForm("/open/galvafen/aitemplate/record")
                        .add("imageUrl", url)
                    if (!templateId.isNullOrEmpty()) {
                        request = request.add("templateId", templateId)
                    }
                    if (!templateSnapshotJson.isNullOrEmpty()) {
                        request = request.add("snapshotJson", templateSnapshotJson)
                    }
                    val observable = request.toObservableResponse(String::class.java)
                    // The request is tied to the view's lifecycle owner before subscribing, and
                    // the response string itself is ignored.
                    RequestConverter.bindLifecycle(observable, view.bindLifecycleOwner())
                        .subscribe(
                            Consumer<String> {
                                view.onUploadAndSaveRecordSuccess()
                            },
                            Consumer<Throwable> {
                                // The error shown to the user is the same generic text as for an
                                // upload failure.
                                LogUtils.e(TAG, "保存记录失败: ${it.message}")
                                view.onUploadAndSaveRecordFailed("保存失败")
                            }
                        )
                }
            }
        })
    }
}
