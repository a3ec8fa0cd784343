/*
 * Receives the submitFaceAuth outcome: either the parsed result, or an error code and message.
 */
package app.agreement

import com.elvivan.galvafen.bean.FaceResultBean

/**
 * 人脸认证回调接口
 */
interface FaceAuthCallback {
    fun onSuccess(result: FaceResultBean)
    fun onFail(code: Int, message: String)
}
