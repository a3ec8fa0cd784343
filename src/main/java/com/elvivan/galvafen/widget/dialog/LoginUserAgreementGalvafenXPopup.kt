/*
 * Shows a centered agreement popup before login. onCreate builds a paragraph of clickable links
 * that route to a web page or to AgreementActivity, and wires the cancel and confirm buttons.
 * onCreate reads the title and URL once, so setTitleAndUrl must be called before the popup is
 * created. Confirm dismisses the popup and then notifies the login listener, which onDestroy
 * clears.
 */
package com.elvivan.galvafen.widget.dialog

import app.util.getResColor
import app.util.getString
import Router.navigateFromView
import android.content.Context
import android.view.View
import androidx.core.os.bundleOf
import app.aop.ClickThrottle
import app.util.ColorResolver
import com.blankj.utilcode.util.SpanUtils
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.DialogAgreementOldBinding
import com.lxj.xpopup.core.CenterPopupView
import me.charity.core.R as coreR

class LoginUserAgreementGalvafenXPopup(context: Context) : CenterPopupView(context){

    /**
     * Bound in onCreate and null before that.
     */
    private var binding: DialogAgreementOldBinding? = null
    private var loginListener: OnStartLoginListener? = null
    /**
     * Sent as the webUrl extra, together with title, when the optional title link is tapped; it
     * may be null.
     */
    private var url: String? = null
    private var title: String? = null

    fun setTitleAndUrl(title:String?,url:String?) {
        this.title = title
        this.url = url
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_agreement_old
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun onCreate() {
        super.onCreate()
        // Binds the views of the layout returned by getImplLayoutId and keeps them in the field.
        val binding = DialogAgreementOldBinding.bind(popupImplView)
        this.binding = binding
        SpanUtils.with(binding.content).append("请您务必仔细阅读、充分理解用户协议和隐私声明各条款。您可以在“设置”中查看、变更、删除个人信息并管理您的授权。您可阅读")
            .apply {
                // With a null or empty title the optional link is skipped, so the paragraph goes
                // straight from the lead-in to the user-agreement link.
                if (title.isNullOrEmpty()) return@apply
                append("《$title》")
                    .setClickSpan(ColorResolver.getColor(com.elvivan.module.res.R.color.private_agreement_color),false){
                        onUserAgreementClick(it)
                    }
            }
            .append("《${this.getString(com.elvivan.module.common_new.R.string.user_agreement)}》")
            .setClickSpan(ColorResolver.getColor(com.elvivan.module.res.R.color.private_agreement_color),false){
                onAgreeClick(it)
            }
            .append("和")
            .append("《${this.getString(com.elvivan.module.common_new.R.string.privacy_policy)}》")
            .setClickSpan(ColorResolver.getColor(com.elvivan.module.res.R.color.private_agreement_color),false){
                onDisagreeClick(it)
            }
            .append("了解详细信息。如您同意，请点击“同意”开始接受我们的服务。")
            .create()
        // A transparent highlight stops a tapped span from showing a colored background.
        binding.content.highlightColor = getResColor(coreR.color.transparent)
        binding.cancel.setOnClickListener { onDismissClick(it) }
        binding.confirm.setOnClickListener { onStartLoginClick(it) }
    }

    private fun onStartLoginClick(view: View) {
        // Dismisses first and then notifies the listener; with no listener set, confirm only
        // closes the popup.
        dismiss()
        loginListener?.onStartLogin()
    }

    private fun onDismissClick(view: View) {
        dismiss()
    }

    private fun onUserAgreementClick(view: View) {
        // Opens the web view route with the url and title given to setTitleAndUrl.
        navigateFromView(this,
            "/common/webViewActivity", bundleOf("webUrl" to url,"title" to title))
    }

    private fun onAgreeClick(view: View) {
        startAgreementActivity(true)
    }

    private fun onDisagreeClick(view: View) {
        startAgreementActivity(false)
    }

    // Runs through the aspect bound to @ClickThrottle
    @ClickThrottle
    fun startAgreementActivity(isAgreement:Boolean) {
        // The flag only picks the type extra on the same route: true sends 1 and false sends 2.
        if (isAgreement) {
            navigateFromView(this,
                "/servicecenter/entrance/AgreementActivity", bundleOf("type" to 1))
        } else {
            navigateFromView(this,
                "/servicecenter/entrance/AgreementActivity", bundleOf("type" to 2))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the listener so the destroyed popup keeps no reference to it.
        setOnStartLoginClickListener(null)
    }

    fun setOnStartLoginClickListener(listener: OnStartLoginListener?) {
        loginListener = listener
    }

    /**
     * Called by the confirm button after the dismiss has been requested.
     */
    interface OnStartLoginListener {
        fun onStartLogin()
    }

}
