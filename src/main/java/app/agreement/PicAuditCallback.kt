/*
 * Receives the auditPicture outcome, and on success it also gets the audited image URL.
 */
package app.agreement

import com.elvivan.galvafen.bean.PicAuditBean

/**
 * 图片审核回调接口
 */
interface PicAuditCallback {
    fun onSuccess(imageUrl: String, bean: PicAuditBean)
    fun onFail(code: Int, message: String)
}
