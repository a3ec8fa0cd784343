/*
 * Bottom sheet where the user enters a video link and publishes it to a callback supplied by the
 * caller. mType picks the hint: 1 shows the video-copywriting link hint, and any other value shows
 * the outfit-change link hint. Close and cancel just dismiss. Publish trims the text, rejects an
 * empty result with a toast and keeps the sheet open, and otherwise dismisses before calling back.
 */
package com.elvivan.galvafen.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.DialogPostCopyBinding
import com.lxj.xpopup.core.BottomPopupView
import toast.toast

@SuppressLint("ViewConstructor")
class ImportTxtXpop(
    context: Context,
    var mType: Int = 1, // 1为视频文案链接，其它为换装视频链接
) : BottomPopupView(context) {
    private var click: ((String) -> Unit)? = null

    private var binding: DialogPostCopyBinding? = null
    private fun invokeClick(etTxt: String) {
        click?.invoke(etTxt)
    }

    fun setClick(invoke: (String) -> Unit) {
        this.click = invoke
    }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_post_copy
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun getMaxWidth(): Int {
        return 0
    }


    override fun onCreate() {
        super.onCreate()
        binding = DialogPostCopyBinding.bind(popupImplView)
        binding?.apply {
            if (mType == 1) {
                etContent.hint = "请输入优质视频文案视频链接，可以导流涨粉哦"
            } else {
                etContent.hint = "请输入优质换装视频链接，可以导流涨粉哦"
            }
            ivClose.setOnClickListener {
                dismiss()
            }
            //取消点击事件
            tvCancel.setOnClickListener {
                dismiss()
            }
            //发布点击事件
            tvPublish.setOnClickListener {
                // The text is read before dismissing because beforeDismiss clears the field.
                val etTxt = etContent.text.toString().trim()
                if (etTxt.isEmpty()) {
                    toast("请输入视频链接")
                    return@setOnClickListener
                }
                // The callback runs only after the popup has finished dismissing.
                dismissWith {
                    invokeClick(etTxt)
                }
            }
        }
    }

    /**
     * Every dismiss path, including close and cancel, passes through here, so a reused instance
     * reopens with an empty, unfocused field.
     */
    override fun beforeDismiss() {
        super.beforeDismiss()
        binding?.etContent?.setText("")
        binding?.etContent?.clearFocus()
    }
}
