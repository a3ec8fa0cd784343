/*
 * Shows a centered login popup with an agreement sentence, and a login button whose background is
 * a gradient built from colors supplied by the service center's config. Tapping a link opens a
 * page: the user agreement, the privacy policy, or an optional extra web page set through
 * setWebInfo. The close button only dismisses the popup. The login button dismisses it and then
 * calls the registered listener. setWebInfo and the listener must be set before the popup is
 * created, because onCreate reads title once.
 */
package com.elvivan.lib_login.widget.dialog

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.os.bundleOf
import aop.Intercept
import app.net.AppInfo
import com.blankj.utilcode.util.SpanUtils
import com.elvivan.lib_login.R
import com.elvivan.lib_login.databinding.CsXpopupLoginUserAgreementBinding
import com.lxj.xpopup.core.CenterPopupView
import com.noober.background.drawable.DrawableCreator
import app.util.ColorResolver
import Router.Navigator
import service.ServiceProvide
import com.blankj.utilcode.util.ColorUtils
import com.elvivan.module.common_new.R as common_R
import me.charity.core.R as core_R

class LoginUserAgreementXPopup(context: Context) : CenterPopupView(context) {

    private var binding: CsXpopupLoginUserAgreementBinding? = null
    private var webUrl: String? = null
    private var title: String? = null
    private var startLoginListener: OnStartLoginClickListener? = null
    override fun getImplLayoutId(): Int {
        return R.layout.cs_xpopup_login_user_agreement
    }

    override fun onCreate() {
        super.onCreate()
        binding = CsXpopupLoginUserAgreementBinding.bind(popupImplView)

        // Each setClickSpan attaches to the text appended just before it, so the user-agreement
        // text calls onAgreeClick and the privacy-policy text calls onDisagreeClick.
        val spannableBuilder: SpanUtils = SpanUtils.with(binding!!.tvAgreement)
            .append("已阅读并同意")
            .append(ColorResolver.string(this@LoginUserAgreementXPopup, common_R.string.user_agreement))
            .setClickSpan(ColorUtils.getColor(core_R.color.black), false) { view -> onAgreeClick(view) }
            .append("、")
            .append(ColorResolver.string(this@LoginUserAgreementXPopup, common_R.string.privacy_policy))
            .setClickSpan(ColorUtils.getColor(core_R.color.black), false) { view -> onDisagreeClick(view) }
        //判断是否需要跳转到webView页面展示内容
        if (!title.isNullOrEmpty()) {
            spannableBuilder.append("和")
                .append(title.toString())
                .setClickSpan(ColorUtils.getColor(core_R.color.black), false) { view -> openWebView(view) }
        }
        // create() applies the built spans to tvAgreement; without it the text stays unset.
        spannableBuilder.create()
        // A transparent highlight color keeps the tapped link from being painted with a highlight
        // background.
        binding!!.tvAgreement.highlightColor = ColorResolver.color(this@LoginUserAgreementXPopup, core_R.color.transparent)
        binding!!.btnClose.setOnClickListener{ view -> onCloseClick(view) }
        binding!!.btnLogin.setOnClickListener{ view -> onLoginClick(view) }
        // 判断不同应用对登录按钮处理
        binding!!.btnLogin.setTextColor(
            ColorResolver.color(
                this@LoginUserAgreementXPopup, if ("灵秀" == AppInfo.getAppName()) {
                    common_R.color.c_333333
                } else {
                    common_R.color.white
                }
            )
        )
        binding!!.btnLogin.background = loginBtnColorDrawable
    }

    /**
     * 登录按钮背景
     */
    private val loginBtnColorDrawable: Drawable by lazy {
        // Built lazily on first access in onCreate. Both config colors must be non-null, or the !!
        // throws when the popup is created.
        DrawableCreator.Builder()
            .setCornersRadius(ColorResolver.dimen(this@LoginUserAgreementXPopup, core_R.dimen.dp_26))
            .setGradientAngle(0)
            .setGradientColor(
                ServiceProvide.getServiceCenter()?.config?.getStatusBarColor()!!,
                ServiceProvide.getServiceCenter()?.config?.getNavBarColor()!!,
            )
            .build()
    }

    /**
     * 隐私政策点击事件
     */
    private fun onDisagreeClick(view: View?) {
        startAgreementActivity(false)
    }

    /**
     * 用户协议点击事件
     */
    private fun onAgreeClick(view: View?) {
        startAgreementActivity(true)
    }


    /**
     * 关闭按钮点击事件
     */
    private fun onCloseClick(view: View?) {
        dismiss()
    }

    /**
     * 登录按钮点击事件
     */
    private fun onLoginClick(view: View?) {
        // The popup is dismissed before the listener runs, so the listener never acts on a visible
        // popup.
        dismiss()
        startLoginListener?.onClick()
    }

    /**
     * 根据类型跳转到用户协议或隐私政策页面
     */
    @Intercept
    private fun startAgreementActivity(isAgreement: Boolean) {
        // Both links route to the same activity and differ only in the "type" extra: 1 for the
        // user agreement, 2 for the privacy policy.
        if (isAgreement) {
            Navigator.navigate(
                this,
                "/servicecenter/entrance/AgreementActivity",
                bundleOf("type" to 1)
            )
        } else {
            Navigator.navigate(
                this@LoginUserAgreementXPopup,
                "/servicecenter/entrance/AgreementActivity",
                bundleOf("type" to 2)
            )
        }
    }


    /**
     * 打开webView
     */
    private fun openWebView(view: View?) {
        Navigator.navigate(
            this@LoginUserAgreementXPopup,
            "/common/webViewActivity",
            bundleOf(
                "webUrl" to webUrl,
                "title" to title
            )
        )
    }

    /**
     * Only affects the popup if called before onCreate.
     */
    fun setWebInfo(title: String?, webUrl: String?) {
        this.title = title
        this.webUrl = webUrl
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the listener drops the reference to the caller's callback once the popup is
        // destroyed.
        setOnStartLoginClickListener(null)
    }

    fun setOnStartLoginClickListener(listener: OnStartLoginClickListener?) {
        startLoginListener = listener
    }

    fun interface OnStartLoginClickListener {
        fun onClick()
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun getMaxHeight(): Int {
        return 0
    }

}
