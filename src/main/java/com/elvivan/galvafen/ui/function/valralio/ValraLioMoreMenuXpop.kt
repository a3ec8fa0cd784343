/*
 * Shows an attached menu with rename and delete entries whose callbacks are supplied through
 * setActions before showing. Each button dismisses the menu first, and dismissWith runs the
 * callback only after dismissal finishes, so a follow-up dialog opens once this one is gone.
 */
package com.elvivan.galvafen.ui.function.valralio

import android.content.Context
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.DialogValraLioMoreMenuBinding
import com.lxj.xpopup.core.AttachPopupView
import app.util.getDimenPx

class ValraLioMoreMenuXpop(context: Context) : AttachPopupView(context) {

    private var onRename: (() -> Unit)? = null
    private var onDelete: (() -> Unit)? = null
    private var binding: DialogValraLioMoreMenuBinding? = null

    fun setActions(onRename: () -> Unit, onDelete: () -> Unit): ValraLioMoreMenuXpop {
        this.onRename = onRename
        this.onDelete = onDelete
        return this
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_valra_lio_more_menu

    /**
     * The popup width is fixed from a dimension resource rather than measured from content.
     */
    override fun getPopupWidth(): Int = getDimenPx(com.elvivan.lib_screenmatch_res.R.dimen.dp_86)

    override fun onCreate() {
        super.onCreate()
        binding = DialogValraLioMoreMenuBinding.bind(popupImplView)
        binding?.run {
            // The callbacks are nullable, so without setActions a tap only closes the menu.
            renameButton.setOnClickListener { dismissWith { onRename?.invoke() } }
            deleteButton.setOnClickListener { dismissWith { onDelete?.invoke() } }
        }
    }
}
