/*
 * Bubble popup attached to an anchor view that offers a login-off action. Tapping the action
 * dismisses the bubble and then runs the listener set through setOnLoginOffClickListener.
 */
package com.elvivan.galvafen.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.DialogLoginOffBubleBinding
import com.lxj.xpopup.core.AttachPopupView
import app.util.dimenPx

@SuppressLint("ViewConstructor")
class LoginOffBubleXpop(
    context: Context
) : AttachPopupView(context) {

    private var offLoginListener:  (() -> Unit)? = null

    fun setOnLoginOffClickListener(listener: () -> Unit) {
        this.offLoginListener = listener
    }

    private var binding: DialogLoginOffBubleBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_login_off_buble
    }

    /**
     * The width is fixed by the dp_86 dimension resource instead of following the content.
     */
    override fun getPopupWidth(): Int {
        return dimenPx(com.elvivan.lib_screenmatch_res.R.dimen.dp_86)
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogLoginOffBubleBinding.bind(popupImplView)
        binding?.apply {
            txtLoginOff.setOnClickListener {
                // The listener runs after the dismissal completes. If no listener is set, the tap
                // only closes the bubble.
                dismissWith {
                    offLoginListener?.invoke()
                }
            }
        }
    }
}
