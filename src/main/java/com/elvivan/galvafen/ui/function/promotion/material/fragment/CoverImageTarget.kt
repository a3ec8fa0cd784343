package com.elvivan.galvafen.ui.function.promotion.material.fragment

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.elvivan.module.bean.MaterialSonBean

/**
 * Receives the loaded cover for the save path. Nothing is released on clear, because the target
 * keeps no bitmap of its own.
 */
class CoverImageTarget(
    private val fragment: MaterialPosterFragment,
    private val bean: MaterialSonBean
): SimpleTarget<Bitmap>(){
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        fragment.saveToAlbum(resource, bean)
    }
    override fun onLoadCleared(placeholder: Drawable?) {}
}
