/*
 * Wrappers over blankj ClipboardUtils that turn null arguments into empty strings before copying.
 * The several read methods all return the same clipboard text as a String.
 */
package app.util

import com.blankj.utilcode.util.ClipboardUtils as BlankjClipboardUtils

/** The system clipboard (blankj ClipboardUtils); reads give "" when it holds no text. */
object ClipboardUtils {
    /**
     * Null text is still copied, as empty text, and replaces whatever the clipboard held.
     */
    @JvmStatic fun copyText(text: CharSequence?) = BlankjClipboardUtils.copyText(text ?: "")
    @JvmStatic fun copyText(label: CharSequence?, text: CharSequence?) = BlankjClipboardUtils.copyText(label ?: "", text ?: "")
    @JvmStatic fun copy(text: CharSequence?) = copyText(text)
    @JvmStatic fun getText(): CharSequence = BlankjClipboardUtils.getText()
    @JvmStatic fun text(): String = getText().toString()
    @JvmStatic fun pasteText(): String = getText().toString()
    @JvmStatic fun getClipboardText(): String = getText().toString()
    @JvmStatic fun clear() = BlankjClipboardUtils.clear()
}
