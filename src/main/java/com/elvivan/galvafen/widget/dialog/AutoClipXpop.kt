/*
 * Bottom popup that displays a piece of text and offers three tools that each open a routed page
 * with that text, plus two controls that simply close it. The text may be set before or after the
 * popup is created. onCreate copies the stored value into tvContent, and setContent also updates
 * the view once it is bound. Each tool action navigates only after dismissWith has finished
 * closing the popup.
 */
package com.elvivan.galvafen.widget.dialog

import Router.navigate
import android.content.Context
import android.view.View
import androidx.core.os.bundleOf
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.DialogAutoClipBinding
import com.lxj.xpopup.core.BottomPopupView

class AutoClipXpop(context: Context) : BottomPopupView(context) {

    private var binding: DialogAutoClipBinding? = null

    /**
     * Stays null if setContent is never called. In that case the view shows no text and each route
     * receives a null value.
     */
    private var content: String? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_auto_clip

    override fun onCreate() {
        super.onCreate()

        binding = DialogAutoClipBinding.bind(popupImplView).apply {
            tvContent.text = content
            ivRemoveLogo.setOnClickListener { onRemoveLogoClickDismiss(it) }
            ivLinkToText.setOnClickListener { onLinkToTextClick(it) }
            ivCopyBook.setOnClickListener { onWordsEditClick(it) }
            ivClose.setOnClickListener { onCloseClick(it) }
            close.setOnClickListener { onCancelClick(it) }
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onRemoveLogoClickDismiss(view: View) {
        dismissWith {
            gotoRemoveLogoActivity()
        }
    }

    private fun onLinkToTextClick(view: View) {
        dismissWith {
            gotoLinkToTextActivity()
        }
    }

    private fun onWordsEditClick(view: View) {
        dismissWith {
            gotoWordsEditActivity()
        }
    }

    private fun gotoRemoveLogoActivity() {
        context.navigate(
            "/galvafen/activity/RemoveLogoActivity",
            bundleOf(
                "link" to content
            )
        )
    }

    private fun gotoLinkToTextActivity() {
        context.navigate(
            "/galvafen/activity/LinkToTextActivity",
            bundleOf(
                "link" to content
            )
        )
    }

    /**
     * Unlike the other two routes, this one passes the text under the "content" key rather than
     * "link".
     */
    private fun gotoWordsEditActivity() {
        context.navigate(
            "/galvafen/activity/WordsEditActivity",
            bundleOf(
                "content" to content
            )
        )
    }

    fun setContent(content: String) {
        this.content = content
        binding?.tvContent?.text = content
    }

    override fun getMaxWidth(): Int = 0

    override fun getMaxHeight(): Int = 0
}
