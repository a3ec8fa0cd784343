/*
 * A Glide target that shows a decoded bitmap in an ImageView and picks the scale type from the
 * bitmap's proportions. When Glide clears the load, it resets the view to the loading color.
 */
package com.elvivan.galvafen.ui.function.aiCocer.detail

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.elvivan.galvafen.R

class PreviewImageTarget(
    private val view: ImageView
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val width = resource.width
        val height = resource.height
        // 高度远大于宽度（高宽比超过3:1）视为长图，使用 CROP 填满容器
        val isLongImage = width > 0 && height > 0 && height > width * 3
        view.scaleType = if (isLongImage) {
            ImageView.ScaleType.CENTER_CROP
        } else {
            ImageView.ScaleType.FIT_CENTER
        }
        view.setImageBitmap(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        view.setImageResource(R.color.image_loading)
    }
}
