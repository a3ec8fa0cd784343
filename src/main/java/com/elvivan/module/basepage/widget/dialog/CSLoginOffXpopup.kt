/*
 * Shows a centered popup with Cancel and Confirm buttons. onCreate binds the inflated layout:
 * Cancel only dismisses, and Confirm runs the callback from setBlock and then dismisses. The
 * Confirm background is a rounded horizontal gradient, built once on first use from the service
 * center's status bar and navigation bar colors.
 */
package com.elvivan.module.basepage.widget.dialog

import android.content.Context
import android.graphics.drawable.Drawable
import com.elvivan.module.basepage.R
import com.elvivan.module.basepage.databinding.CsBasepageXpopupLoginoffBinding
import com.lxj.xpopup.core.CenterPopupView
import com.noober.background.drawable.DrawableCreator
import app.util.resolveDimension
import service.ServiceLocator

class CSLoginOffXpopup(context: Context) : CenterPopupView(context) {

    private var binding: CsBasepageXpopupLoginoffBinding? = null
    private var blockCallback:(() -> Unit)? = null

    /**
     * Built lazily when onCreate first reads it. The !! on both colors throws NullPointerException
     * if the service center, its config or either color is null at that moment.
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
        return R.layout.cs_basepage_xpopup_loginoff
    }

    override fun getMaxWidth(): Int = 0
    override fun getMaxHeight(): Int = 0

    override fun onCreate() {
        super.onCreate()

        binding = CsBasepageXpopupLoginoffBinding.bind(popupImplView).apply {
            btnCancel.setOnClickListener {
                dismiss()
            }
            btnConfirm.setOnClickListener {
                // The lambda reads blockCallback only when clicked, so setBlock works before or
                // after onCreate. A null block makes Confirm only dismiss.
                blockCallback?.invoke()
                dismiss()
            }
            btnConfirm.background = getLoginBtnColorDrawable()
        }
    }
    private fun getLoginBtnColorDrawable(): Drawable {
        return loginBtnColor
    }
    fun setBlock(block: (() -> Unit)?) {
        blockCallback = block
    }
}
