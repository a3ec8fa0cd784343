/*
 * Bottom popup offering two creation choices; each tap dismisses the popup and reports a fixed
 * code through the callback stored by setClick.
 */
package com.elvivan.galvafen.widget.dialog

import android.content.Context
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.DialogCreateNewBinding
import com.lxj.xpopup.core.BottomPopupView

/**
 * Reports the user's choice only after the popup has finished dismissing: 1 for tvCreateBook, 2
 * for tvCreateFolder.
 */
class AddWordXpop(context: Context) : BottomPopupView(context) {
    private var binding: DialogCreateNewBinding? = null
    private var clickCallback: ((Int) -> Unit)? = null
    override fun getImplLayoutId(): Int = R.layout.dialog_create_new
    override fun getMaxHeight(): Int = 0
    override fun getMaxWidth(): Int = 0

    override fun onCreate() {
        super.onCreate()
        binding = DialogCreateNewBinding.bind(popupImplView)
        binding?.run {
            tvCreateBook.setOnClickListener {
                dismissWith { clickCallback?.invoke(1) }
            }
            tvCreateFolder.setOnClickListener {
                dismissWith { clickCallback?.invoke(2) }
            }
        }
    }

    /**
     * The callback is read when a tap's dismissal finishes, so it may be set any time before that;
     * with none set, a tap only dismisses.
     */
    fun setClick(invoke: (Int) -> Unit) {
        clickCallback = invoke
    }
}
