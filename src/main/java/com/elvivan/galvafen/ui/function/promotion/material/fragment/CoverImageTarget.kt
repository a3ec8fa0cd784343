package com.elvivan.galvafen.ui.function.promotion.material.fragment

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.elvivan.module.bean.MaterialSonBean
import app.cover2.ToastHelper

/**
 * Receives the loaded cover for the save path; a cover that cannot be loaded closes the loading
 * view and fails the save. Nothing is released on clear, because the target keeps no bitmap of
 * its own.
 */
class CoverImageTarget(
    private val fragment: MaterialPosterFragment,
    private val bean: MaterialSonBean
): SimpleTarget<Bitmap>(){
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        fragment.saveToAlbum(resource, bean)
    }
    override fun onLoadFailed(errorDrawable: Drawable?) {
        fragment.hideLoadingView()
        ToastHelper.showToast("保存失败")
    }
    override fun onLoadCleared(placeholder: Drawable?) {}
}
