package chat

import android.app.Activity
import app.user.UserInfoManager
import com.blankj.utilcode.util.AppUtils
import com.qiyukf.nimlib.sdk.RequestCallback
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.YSFUserInfo
import org.json.JSONArray
import org.json.JSONObject
import toast.toast

/**
 * Opens the customer-service chat for the user, passing the contact number (and, for a refund
 * request, its reason) to the agent. When the service does not take the user, a toast says so.
 */
fun Activity.startServiceChat(mobile: String?, isRefund: Boolean, refundReason: String?) {
    val fields = JSONArray()
    fun field(key: String, value: Any?, custom: Boolean = true) {
        fields.put(JSONObject().put("key", key).put("label", key).put("value", value?.toString() ?: "null").put("isCustomField", custom))
    }
    fields.put(JSONObject().put("key", "mobile_phone").put("hidden", false).put("value", UserInfoManager.mobile2 ?: ""))
    field("APP名称", AppUtils.getAppName())
    field("用户id", UserInfoManager.getUserId2())
    field("版本号", AppUtils.getAppVersionName())
    field("联系电话", mobile)
    if (isRefund) {
        field("退款原因", refundReason)
    }
    val info = YSFUserInfo().apply {
        userId = UserInfoManager.getUserId2().toString()
        data = fields.toString()
    }
    Unicorn.setUserInfo(info, object : RequestCallback<Void?> {
        override fun onSuccess(result: Void?) {
            Unicorn.openServiceActivity(this@startServiceChat, "联系客服", ConsultSource(null, "联系客服", null))
        }

        override fun onFailed(code: Int) {
            "客服占线中，请稍后再试".toast()
        }

        override fun onException(exception: Throwable?) {
            "客服占线中，请稍后再试".toast()
        }
    })
}
