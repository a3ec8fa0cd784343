package com.elvivan.module.basepage.widget.dialog

import android.content.Context
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.elvivan.module.basepage.R
import com.lxj.xpopup.core.CenterPopupView
import org.aspectj.lang.JoinPoint

/**
 * 隐私协议弹窗 of the first start: the agreement text with links to the user agreement (type 1)
 * and the privacy policy (type 2), and agree / disagree buttons. The choice is reported to the
 * XPopup click listener after the popup has been dismissed.
 */
class CSUserAgreementXPopup(context: Context) : CenterPopupView(context), View.OnClickListener {

    private var agreementClickListener: ((Int) -> Unit)? = null
    private var xPopupClickListener: ((Boolean) -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.cs_xpopup_user_agreement
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun onCreate() {
        super.onCreate()
        val content = popupImplView.findViewById<TextView>(R.id.agreement_content)
        SpanUtils.with(content)
            .append(context.getString(R.string.agreement_desc))
            .append(context.getString(R.string.user_agreement))
            .setClickSpan(Color.BLUE, false) { agreementClickListener?.invoke(TYPE_USER_AGREEMENT) }
            .append("、")
            .append(context.getString(R.string.privacy_policy))
            .setClickSpan(Color.BLUE, false) { agreementClickListener?.invoke(TYPE_PRIVACY_POLICY) }
            .create()
        content.movementMethod = LinkMovementMethod.getInstance()
        content.highlightColor = Color.TRANSPARENT
        popupImplView.findViewById<View>(R.id.agree).setOnClickListener(this)
        popupImplView.findViewById<View>(R.id.disagree).setOnClickListener(this)
    }

    override fun onClick(v: View) {
        onAgreementClick(this, v, null)
    }

    private fun handleClick(view: View) {
        val agree = when (view.id) {
            R.id.agree -> true
            R.id.disagree -> false
            else -> return
        }
        val listener = xPopupClickListener
        dismissWith { listener?.invoke(agree) }
    }

    /** Called with 1 (用户协议) or 2 (隐私政策) when a link in the text is tapped. */
    fun setOnAgreementClickListener(listener: ((Int) -> Unit)?) {
        agreementClickListener = listener
    }

    /** Called with true (agreed) or false (declined) once the popup is dismissed. */
    fun setOnXPopupClickListener(listener: ((Boolean) -> Unit)?) {
        xPopupClickListener = listener
    }

    override fun onDestroy() {
        super.onDestroy()
        agreementClickListener = null
        xPopupClickListener = null
    }

    companion object {
        const val TYPE_USER_AGREEMENT = 1
        const val TYPE_PRIVACY_POLICY = 2

        /** The button click (also run by the click aspect's closure). */
        @JvmStatic
        fun onAgreementClick(popup: CSUserAgreementXPopup, view: View, joinPoint: JoinPoint?) {
            popup.handleClick(view)
        }
    }
}
