/*
 * Stores the user info carried in each JSON result, then gives the view that same JSON as text.
 */
package app.subscribe.consumer

import app.integral.contract.BaseView2
import app.user.UserInfoManager
import com.elvivan.lib_login.bean.UserInfoBean
import com.google.gson.JsonObject
import io.reactivex.functions.Consumer
import json.JsonUtils

class UserInfoConsumer<T>(private val view: BaseView2<String>) : Consumer<JsonObject> {
    override fun accept(item: JsonObject) {
        // The JSON is serialized and parsed into a UserInfoBean, and the save call runs before the
        // view is notified.
        UserInfoManager.saveUserInfo(JsonUtils.fromJson(item.toString(), UserInfoBean::class.java))
        view.onDataLoaded(item.toString())
    }
}
