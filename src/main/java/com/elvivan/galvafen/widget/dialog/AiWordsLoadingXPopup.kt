/*
 * Centered loading popup that shows a description, an image and a percentage that counts from 0 to
 * 99 over 20 seconds once the popup is visible. doAfterShow starts the lazily built animator. Its
 * updates write the percentage and, from 35 on, pass the cancel button to GroupUtils.show.
 * beforeDismiss passes that button to GroupUtils.hide and stops the animator. Tapping cancel only
 * notifies the listener, so the caller must dismiss the popup itself.
 */
package com.elvivan.galvafen.widget.dialog

import Router.GroupUtils
import Router.ImageLoader
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.DialogAiwordsLoadingBinding
import com.lxj.xpopup.core.CenterPopupView

class AiWordsLoadingXPopup constructor(
    context: Context,
    private var description: String = "AI深度写稿中，马上就好",
    private var cancelText: String = "取消写稿",
) : CenterPopupView(context) {

    private var binding: DialogAiwordsLoadingBinding? = null

    private var listener: OnCancelListener? = null

    fun interface OnCancelListener {
        fun onCancel()
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_aiwords_loading
    }


    override fun onCreate() {

        super.onCreate()
        binding = DialogAiwordsLoadingBinding.bind(popupImplView)
        binding?.let {
            it.descText.text = description
            ImageLoader.load(it.imgAnimal, R.mipmap.ic_nm_aiwords_loading)
            it.btCancel.text = cancelText
            it.btCancel.setOnClickListener { view -> onCancelClick(view) }
        }
    }

    /**
     * Ends at 99, so the text never reaches 100%. It is built on first use, which may be in
     * beforeDismiss if the popup never showed.
     */
    private val mValueAnimal: ValueAnimator by lazy {
        ValueAnimator.ofInt(0, 99).apply {
            duration = 20 * 1000L
        }
    }

    private fun onCancelClick(view: View) {
        listener?.onCancel()
    }

    /**
     * Before onCreate only the stored text changes, and onCreate then applies it. After that, the
     * view is updated as well.
     */
    fun setDes(des: String) {
        this.description = des
        binding?.descText?.text = des
    }

    fun setListener(listener: OnCancelListener) {
        this.listener = listener
    }

    override fun beforeDismiss() {
        super.beforeDismiss()
        binding?.btCancel?.let {
            GroupUtils.hide(it)
        }
        // Stops the updates so no more progress text is written once dismissal begins.
        mValueAnimal.cancel()
    }

    override fun doAfterShow() {
        super.doAfterShow()
        binding?.let { binding ->
            mValueAnimal.addUpdateListener { onAnimationUpdate(binding, it) }
            mValueAnimal.start()
        }
    }

    private fun onAnimationUpdate(binding: DialogAiwordsLoadingBinding, animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        binding.progressText.text = "$value%"
        // The cancel button becomes available once progress reaches 35%
        if (value >= 35) {
            GroupUtils.show(binding.btCancel)
        }
    }
}
