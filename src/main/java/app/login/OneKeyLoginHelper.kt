/*
 * Builds and opens the Jiguang one-tap phone-number login page and routes its outcomes to a
 * caller-supplied listener. preLogin can be called ahead of time to prefetch the number.
 * startOneKeyLogin builds a JVerifyUIConfig and then calls loginAuth. The SDK draws the number,
 * slogan, login button and privacy line, and custom views add the logo, app name, header image,
 * back button and "other account" link. Taps on the custom views send codes 98 and 99 to onAction,
 * the auth result also goes to onAction, and auth-page events go to onResult, the last two on the
 * UI thread.
 */
package app.login

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import cn.jiguang.verifysdk.api.AuthPageEventListener
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyUIConfig
import cn.jiguang.verifysdk.api.PrivacyBean
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.elvivan.tici.R
import app.util.ResourceUtils
import org.json.JSONObject

object OneKeyLoginHelper {

    /**
     * 极光预取号
     */
    @JvmStatic
    fun preLogin(context: Context) {
        // Passes 5000 as the timeout in milliseconds. The result is only logged and nothing
        // reaches the caller, so startOneKeyLogin does not wait for or check this call.
        JVerificationInterface.preLogin(context, 5000) { code, content, _ ->
            LogUtils.i(code, content)
        }
    }

    @JvmStatic
    fun startOneKeyLogin(context: Context, listener: OneKeyLoginResultListener) {
        //创建授权界面相关配置
        val config = JVerifyUIConfig.Builder()
        // Order matters: the first entry is the privacy policy and the second the user agreement,
        // matching setAppPrivacyNavTitle1 and setAppPrivacyNavTitle2 below. Each entry uses 、 as
        // its separator text.
        val privacyList = ArrayList<PrivacyBean>()
        privacyList.add(
            PrivacyBean(
                "隐私政策",
                agreementUrl(2),
                "、"
            )
        )
        privacyList.add(
            PrivacyBean(
                "用户协议",
                agreementUrl(1),
                "、"
            )
        )

        // The custom logo is 74dp square with a 12dp corner radius, placed 137dp from the top.
        // Every dp/sp conversion in this method uses Resources.getSystem() display metrics; for
        // example, 74dp at density 3.0 becomes 222 px.
        val logoView = ImageFilterView(context)
        logoView.setImageResource(R.mipmap.ic_launcher) //logo图片
        logoView.round = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            12f,
            Resources.getSystem().displayMetrics
        )
        logoView.scaleType = ImageView.ScaleType.FIT_XY
        val logoLp = RelativeLayout.LayoutParams(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 74f, Resources.getSystem().displayMetrics
            ).toInt(),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                74f,
                Resources.getSystem().displayMetrics
            ).toInt()
        )
        logoLp.addRule(RelativeLayout.CENTER_HORIZONTAL)
        logoLp.setMargins(
            0, TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 137f, Resources.getSystem().displayMetrics
            ).toInt(), 0, 0
        )
        logoView.layoutParams = logoLp

        val appNameView = AppCompatTextView(context)
        appNameView.setTextColor(ResourceUtils.getColor(appNameView, R.color.c_999999))
        // The 16sp size is converted to pixels here and passed as PX, so it uses the system font
        // scale read at this moment.
        appNameView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX, TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 16f, Resources.getSystem().displayMetrics
            )
        )
        appNameView.gravity = Gravity.CENTER
        // getViewString is the View extension defined in ResourceUtils.kt in this package.
        appNameView.text = appNameView.getViewString(R.string.app_name) //设置App应用名称
        val appNameLp = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        appNameLp.addRule(RelativeLayout.CENTER_HORIZONTAL)
        appNameLp.topMargin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 221f, Resources.getSystem().displayMetrics
        ).toInt()
        appNameView.layoutParams = appNameLp

        val otherLoginView = AppCompatTextView(context)
        otherLoginView.setTextColor(ResourceUtils.getColor(otherLoginView, R.color.c_999999))
        otherLoginView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX, TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 16f, Resources.getSystem().displayMetrics
            )
        )
        otherLoginView.gravity = Gravity.CENTER
        otherLoginView.text = "其他账号登录"
        val otherLoginLp = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        otherLoginLp.addRule(RelativeLayout.CENTER_HORIZONTAL)
        // At 455dp from the top, this link sits between the SDK login button (385) and the privacy
        // text (497).
        otherLoginLp.setMargins(
            0, TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 455f, Resources.getSystem().displayMetrics
            ).toInt(), 0, 0
        )
        otherLoginView.layoutParams = otherLoginLp

        // The back arrow is 23dp square with 12dp left and top margins. The same instance is
        // passed to setPrivacyNavReturnBtn and is also added as a clickable custom view.
        val backView = AppCompatImageView(context)
        backView.setImageResource(R.mipmap.login_ic_back)
        val backLp = RelativeLayout.LayoutParams(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 23f, Resources.getSystem().displayMetrics
            ).toInt(),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 23f, Resources.getSystem().displayMetrics
            ).toInt()
        )
        backLp.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        backLp.setMargins(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics
            ).toInt(),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics
            ).toInt(), 0, 0
        )
        backView.layoutParams = backLp

        val headView = AppCompatImageView(context)
        headView.setImageResource(R.mipmap.login_ic_bind_bg)
        val headLp = RelativeLayout.LayoutParams(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 205f, Resources.getSystem().displayMetrics
            ).toInt(),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 218f, Resources.getSystem().displayMetrics
            ).toInt()
        )
        headLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        // With this negative right margin, the 205×218dp header image extends 49dp past the
        // parent's right edge, leaving its left 156dp inside the page width.
        headLp.rightMargin = -TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 49f, Resources.getSystem().displayMetrics
        ).toInt()
        headView.layoutParams = headLp

        config.setStatusBarTransparent(true)
        config.setStatusBarDarkMode(true)
        config.setNavHidden(true)
        config.setNeedStartAnim(false)
        // The SDK logo is hidden and logoView is shown instead. From the top, the elements sit at:
        // logo 137, app name 221, number field 301, slogan 340, login button 385, other-account
        // link 455, privacy text 497. Changing one value without the others can make neighbours
        // overlap.
        config.setLogoHidden(true)
        // This button image and the checkbox images below are given by drawable name, not R id.
        // Renaming those resources is therefore not caught at compile time.
        config.setLogBtnImgPath("one_key_login")
        config.setNumberColor(ResourceUtils.getColor(context, R.color.c_333333))
        config.setNumberSize(22)
        config.setNumberTextBold(true)
        config.setNumFieldOffsetY(301)
        config.setSloganHidden(false)
        config.setSloganOffsetY(340)
        config.setLogBtnOffsetY(385)
        config.setLogBtnTextColor(ResourceUtils.getColor(context, R.color.white))
        config.setLogBtnText("一键登录")
        config.setLogBtnTextSize(16)
        config.setLogBtnWidth(320)
        config.setLogBtnHeight(48)
        config.setPrivacyNameAndUrlBeanList(privacyList)
        config.setVirtualButtonTransparent(false)
        config.setVirtualButtonColor(ResourceUtils.getColor(context, R.color.black))
        config.setAppPrivacyColor(
            ResourceUtils.getColor(context, R.color.c_999999),
            ResourceUtils.getColor(context, R.color.c_333333)
        )
        config.setPrivacyMarginL(19)
        config.setPrivacyMarginR(19)
        config.setPrivacyMarginT(497)
        config.setCheckedImgPath("login_ic_checkbox_selected")
        config.setUncheckedImgPath("login_ic_checkbox_unselected")
        config.setNavReturnBtnHeight(24)
        config.setNavReturnBtnWidth(24)
        config.setNavReturnBtnOffsetX(16)
        config.setNavReturnBtnOffsetY(56)
        config.setPrivacyTextSize(12)
        config.setPrivacyCheckboxSize(14)
        config.setPrivacyNavColor(ResourceUtils.getColor(context, R.color.white))
        config.setPrivacyNavTitleTextColor(ResourceUtils.getColor(context, R.color.c_333333))
        config.setPrivacyNavTitleTextSize(18)
        config.setPrivacyNavReturnBtn(backView)
        config.setAppPrivacyNavTitle1("隐私政策")
        config.setAppPrivacyNavTitle2("用户协议")
        config.setPrivacyStatusBarDarkMode(true)
        config.setPrivacyVirtualButtonColor(ResourceUtils.getColor(context, R.color.black))
        // This Toast is the hint supplied to the SDK; its text asks the user to agree to and tick
        // the user agreement.
        config.enableHintToast(
            true,
            Toast.makeText(context, "请同意并勾选用户协议", Toast.LENGTH_SHORT)
        )
        // Only otherLoginView and backView get click callbacks. The logo, app name and header
        // views pass null.
        config.addCustomView(otherLoginView, true) { context, v ->
            onOtherLoginClicked(listener, context, v)
        }
        config.addCustomView(logoView, false, null)
        config.addCustomView(appNameView, false, null)
        config.addCustomView(headView, false, null)
        config.addCustomView(backView, true) { context, v ->
            onBackClicked(listener, context, v)
        }

        // The config is installed before loginAuth so that the auth page it opens uses this
        // layout.
        JVerificationInterface.setCustomUIWithConfig(config.build())
        // The lambda forwards the auth result to onAction through onLoginAuthResult. The
        // AuthPageEventListener forwards page events to onResult. Both post to the UI thread
        // before calling the listener.
        JVerificationInterface.loginAuth(context, false, { code, content, operator, operatorReturn ->
            onLoginAuthResult(listener, code, content, operator, operatorReturn)
        }, object : AuthPageEventListener() {
            override fun onEvent(code: Int, content: String?) {
                ThreadUtils.runOnUiThread {
                    LogUtils.i("Onekey Login code:" + code)
                    listener.onResult(code, content)
                }
            }
        })
    }

    /**
     * Type 1 returns the user agreement URL. Every other value, including the 2 used for the
     * privacy policy, returns the privacy statement URL.
     */
    fun agreementUrl(type: Int): String {
        return when (type) {
            1 -> {
                "https://www.vendor.example/index.php/index//goodssubuseagreement"
            }
            else -> {
                "https://www.vendor.example/index.php/index//privacystatement"
            }
        }
    }

    private fun onOtherLoginClicked(
        listener: OneKeyLoginResultListener,
        context: Context,
        view: View
    ) {
        // Code 98 marks the "other account" link. It shares onAction with loginAuth result codes,
        // so listeners tell them apart only by value.
        listener.onAction(98, "")
    }

    private fun onBackClicked(listener: OneKeyLoginResultListener, context: Context, view: View) {
        // Code 99 marks the custom back button.
        listener.onAction(99, "")
    }

    private fun onLoginAuthResult(
        listener: OneKeyLoginResultListener,
        code: Int,
        content: String?,
        operator: String?,
        operatorReturn: JSONObject?
    ) {
        // Posting to the UI thread means onAction runs on the main thread for auth results, so
        // listeners can update views directly.
        ThreadUtils.runOnUiThread {
            notifyLoginResult(code, listener, content)
        }
    }

    private fun notifyLoginResult(
        code: Int,
        listener: OneKeyLoginResultListener,
        content: String?
    ) {
        LogUtils.i("onOneKeyLoginResult code:" + code)
        listener.onAction(code, content)
    }

    /**
     * onAction gets click codes 98/99 and the loginAuth result code with its content. onResult
     * gets auth-page event codes.
     */
    interface OneKeyLoginResultListener {
        fun onAction(code: Int, content: String?)
        fun onResult(code: Int, content: String?)
    }
}
