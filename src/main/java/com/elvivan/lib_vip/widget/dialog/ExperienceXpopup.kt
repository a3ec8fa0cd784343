/*
 * A centered popup that shows one image as a pay button, plus a close view. Tapping the image
 * reports true to the registered callback but leaves the popup open. Closing reports false and
 * then dismisses. Both onCreate and setImageUrl call updateUI, so the image loads whichever of the
 * two happens last.
 */
package com.elvivan.lib_vip.widget.dialog

import Router.ImageLoader

import android.content.Context
import android.view.View

import com.elvivan.lib_vip.R
import com.elvivan.lib_vip.databinding.CsvipXpopupExperienceBinding
import com.lxj.xpopup.core.CenterPopupView

class ExperienceXpopup(context: Context) : CenterPopupView(context) {

    private var binding: CsvipXpopupExperienceBinding? = null
    private var payCallback: ((Boolean) -> Unit)? = null

    private val onCancelClick:(View)-> Unit = {
        payCallback?.invoke(false)
        dismiss()
    }

    private var imageUrl:String?=null

    private val onConfirmClick:(View)-> Unit = {
        payCallback?.invoke(true)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.csvip_xpopup_experience
    }

    override fun onCreate() {
        super.onCreate()
        binding= CsvipXpopupExperienceBinding.bind(popupImplView).apply {
            image.setOnClickListener(onConfirmClick)
            closeView.setOnClickListener(onCancelClick)
        }
        updateUI()
    }

    fun setStartPayClickBolck(function: ((Boolean) -> Unit)?){
        payCallback = function
    }

    fun updateUI() {
        binding?.apply {
            // imageUrl is still null here if setImageUrl was never called, and it is passed to the
            // loader as is.
            ImageLoader.loadImage(image, imageUrl)
        }
    }

    fun setImageUrl(image: String) {
        imageUrl = image
        updateUI()

    }
}
