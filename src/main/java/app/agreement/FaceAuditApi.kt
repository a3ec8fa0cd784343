/*
 * Sends two form POST requests through RxHttp: face authentication and image content audit. Each
 * parses the response into its bean, ties the subscription to the given lifecycleOwner through
 * LifecycleBinder, and forwards the outcome to a callback. Success passes the parsed bean, and the
 * audit also passes back the image URL it checked. Any error is converted by ApiErrorHelper into
 * an integer code and message for onFail. Neither method returns anything, so the callback is the
 * only way to get a result.
 */
package app.agreement

import androidx.lifecycle.LifecycleOwner
import com.elvivan.galvafen.bean.FaceResultBean
import com.elvivan.galvafen.bean.PicAuditBean
import com.elvivan.module.bean.AiFaceListBean
import app.net.ApiErrorHelper
import rxhttp.wrapper.param.RxHttp as HttpClient
import lifecycle.LifecycleBinder

/**
 * 人脸和审核相关 API
 */
object FaceAuditApi{

    /**
     * 提交人脸认证
     * @param imageUrl 人脸图片 URL
     * @param bean 功能模板信息
     * @param lifecycleOwner 生命周期持有者
     * @param listener 认证回调
     */
    @JvmStatic
    fun submitFaceAuth(
        imageUrl: String,
        bean: AiFaceListBean,
        lifecycleOwner: LifecycleOwner,
        listener: FaceAuthCallback
    ) {
        // The template bean supplies functionId and templateId, sent as "functionId" and "tempId"
        // alongside the image URL.
        HttpClient
            .postForm("/open/face/make/auth")
            .add("imageUrl", imageUrl)
            .add("functionId", bean.functionId)
            .add("tempId", bean.templateId)
            .toObservableResponse(FaceResultBean::class.java)
            .to(LifecycleBinder.bind(lifecycleOwner))
            .subscribe(
                { result ->
                    listener.onSuccess(result)
                },
                { error ->
                    listener.onFail(
                        ApiErrorHelper.getErrorCode(error),
                        ApiErrorHelper.getErrorMessage(error)
                    )
                }
            )
    }

    /**
     * 图片内容审核
     * @param imageUrl 图片 URL
     * @param lifecycleOwner 生命周期持有者
     * @param listener 审核回调
     */
    @JvmStatic
    fun auditPicture(
        imageUrl: String,
        lifecycleOwner: LifecycleOwner,
        listener: PicAuditCallback
    ) {
        // The image URL goes in the "content" field, and on success it is handed back so the
        // caller can match the result to its image.
        HttpClient
            .postForm("/open/face/content/audit")
            .add("content", imageUrl)
            .toObservableResponse(PicAuditBean::class.java)
            .to(LifecycleBinder.bind(lifecycleOwner))
            .subscribe(
                { result ->
                    listener.onSuccess(imageUrl, result)
                },
                { error ->
                    listener.onFail(
                        ApiErrorHelper.getErrorCode(error),
                        ApiErrorHelper.getErrorMessage(error)
                    )
                }
            )
    }
}
