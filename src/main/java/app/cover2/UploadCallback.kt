/*
 * Upload result callback whose default failure handler shows the error, or a fixed message when it
 * is null.
 */
package app.cover2

interface UploadCallback {
    fun onSuccess(url: String)

    // 默认提示上传失败信息
    fun onFailure(error: String?) {
        ToastHelper.showToast(error ?: "图片上传失败，请稍后再试")
    }
}
