/*
 * Shows a centered yes/no popup with an optional message. Cancel passes false and Confirm passes
 * true to the callback from setBlock, and each then dismisses. setMessage stores the text and
 * writes it into the view only once bound, and onCreate then applies the stored value, so calling
 * order does not matter. Confirm gets the same lazily built gradient background as
 * CSLoginOffXpopup.
 */
package com.elvivan.module.basepage.widget.dialog

import android.content.Context
import android.graphics.drawable.Drawable
import com.elvivan.module.basepage.R
import com.elvivan.module.basepage.databinding.CsBasepageXpopupMessageBoxBinding
import com.lxj.xpopup.core.CenterPopupView
import com.noober.background.drawable.DrawableCreator
import app.util.resolveDimension
import service.ServiceLocator

class CSMessageBoxXpopup(context: Context) : CenterPopupView(context) {
    private var callback: ((Boolean) -> Unit)? = null
    private var message: String? = null

    private var binding: CsBasepageXpopupMessageBoxBinding? = null
    /**
     * The !! calls throw NullPointerException if the service center, its config or either color is
     * null when onCreate first reads this drawable.
     */
    private val loginBtnColor by lazy {
        val loginBtnBgDrawable = DrawableCreator.Builder()
            .setCornersRadius(resolveDimension(me.charity.core.R.dimen.dp_26))
            .setGradientAngle(0)
            .setGradientColor(ServiceLocator.getServiceCenter()?.config?.statusBarColor!!, ServiceLocator.getServiceCenter()?.config?.navBarColor!!)
            .build()
        loginBtnBgDrawable
    }
    override fun getImplLayoutId(): Int {
        return R.layout.cs_basepage_xpopup_message_box
    }

    override fun getMaxWidth(): Int = 0
    override fun getMaxHeight(): Int = 0


    override fun onCreate() {
        super.onCreate()


        binding = CsBasepageXpopupMessageBoxBinding.bind(popupImplView).apply {

            btnCancel.setOnClickListener {
                callback?.invoke(false)
                dismiss()
            }

            btnConfirm.setOnClickListener {
                callback?.invoke(true)
                dismiss()
            }
            btnConfirm.background = getLoginBtnColorDrawable()

            // A null or empty message leaves the layout's own text in tvMessage.
            message.let {
                if(!it.isNullOrEmpty()){
                    tvMessage.text = it
                }
            }
        }


    }
    private fun getLoginBtnColorDrawable(): Drawable {
        return loginBtnColor
    }
    fun setBlock(block: ((Boolean) -> Unit)?) {
        callback = block
    }

    fun setMessage(message:String?){
        this.message = message

        // Before onCreate, binding is null and this write is skipped. onCreate later applies the
        // stored message. Example: setMessage("Hi") then setMessage("") stores "" but the view
        // keeps showing "Hi".
        if(!message.isNullOrEmpty()){
            binding?.tvMessage?.text = message
        }
    }
}
