/*
 * Defines the view and presenter sides of the lucky wheel page. Each presenter call takes a type
 * string. The view receives callbacks for wheel status, reward, retain info and drawing, and the
 * reward, retain-info and drawing failures carry a code and a message.
 */
package dalviTia

import com.google.gson.JsonObject as AdConfigItem
import app.pay.presenter.BaseView2
import com.elvivan.implement_module_servicecenter.bean.CSLuckyWheelRewardBean
import java.io.UnsupportedEncodingException
import app.login.LoginStateListener
import app.login.LoginPresenterContract

object LuckyWheelContract {

    interface WheelView : LoginStateListener, BaseView2 {

        /** Like the other login contracts, the wheel page needs nothing done to start a login. */
        override fun startLogin() {}

        fun requestWheelStatusCallback(isOpenWheel: Boolean)

        /**
         * The Throws annotation makes Java callers handle UnsupportedEncodingException from this
         * callback.
         */
        @Throws(UnsupportedEncodingException::class)
        fun getWheelRewardSuccess(bean: CSLuckyWheelRewardBean)

        fun getWheelRewardFailed(code: Int, errorMessage: String)

        fun getWheelRetainInfoSuccess(bean: AdConfigItem)

        fun getWheelRetainInfoFailed(code: Int, errorMessage: String)

        /**
         * The draw status may arrive as null, so implementations must accept it.
         */
        fun drawWheelCallback(status: String?)

        fun drawWheelFailed(code: Int, errorMessage: String)
    }

    interface WheelPresenter : LoginPresenterContract<WheelView> {

        fun requestWheelStatus(type: String)

        fun getWheelReward(type: String)

        fun getWheelRetainInfo(type: String)

        fun drawWheel(type: String)
    }
}
