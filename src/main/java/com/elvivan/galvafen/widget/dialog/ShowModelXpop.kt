/*
 * Shows a bottom sheet of three options and reports the tapped one as 1, 2 or 3. Each option
 * dismisses the sheet and invokes the callback from the dismiss completion block; the close icon
 * dismisses without invoking it.
 */
package com.elvivan.galvafen.widget.dialog

import android.content.Context
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.DialogShowModeBinding
import com.lxj.xpopup.core.BottomPopupView

class ShowModelXpop(context: Context) : BottomPopupView(context) {
    private var binding: DialogShowModeBinding? = null

    private var clickCallback: ((Int) -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_show_mode
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogShowModeBinding.bind(popupImplView)

        binding?.apply {
            tvRecord.setOnClickListener {
                dismissWith { clickCallback?.invoke(1) }
            }
            tvXuanfu.setOnClickListener {
                dismissWith { clickCallback?.invoke(2) }
            }
            tvTiciban.setOnClickListener {
                dismissWith { clickCallback?.invoke(3) }
            }
            imgCanclePop.setOnClickListener {  dismiss() }
        }
    }
    fun setClick(invoke:(Int)->Unit){
        // The callback is read only when an option is tapped, so it may be set after the sheet is
        // shown; with none set, the options just close the sheet.
        this.clickCallback = invoke
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun getMaxWidth(): Int {
        return 0
    }
}
