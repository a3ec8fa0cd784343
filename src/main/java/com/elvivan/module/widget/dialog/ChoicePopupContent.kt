/*
 * Builds one white vertical column inside the given container: an image when a URL is given, the
 * message when it is non-empty, then the confirm and cancel buttons at full width. No click
 * handling or dismissal is set here; the caller wires up the returned pair.
 */
package com.elvivan.module.widget.dialog

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import Router.loadImage

/**
 * Builds the content of the small choice popups (an optional image, a message, a confirm and a
 * cancel button) into a popup's own view, for the popups whose layout has no views of its own.
 */
object ChoicePopupContent {

    /**
     * Fills [container] and returns the confirm and cancel buttons.
     */
    fun build(
        container: ViewGroup,
        message: CharSequence?,
        confirmText: CharSequence,
        cancelText: CharSequence,
        imageUrl: String? = null
    ): Pair<TextView, TextView> {
        val context = container.context
        val density = context.resources.displayMetrics.density
        // This is 16dp in pixels. At density 3 that is 48, and half of it (24) pads the message
        // and the buttons vertically.
        val pad = (16 * density).toInt()
        val box = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(pad, pad, pad, pad)
            setBackgroundColor(Color.WHITE)
        }
        if (!imageUrl.isNullOrEmpty()) {
            box.addView(ImageView(context).apply {
                // With adjustViewBounds, the full-width image keeps its aspect ratio in its
                // height.
                adjustViewBounds = true
                loadImage(imageUrl)
            }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        // A null or empty message adds no text, so the buttons follow the image or start the
        // column.
        if (!message.isNullOrEmpty()) {
            box.addView(TextView(context).apply {
                text = message
                textSize = 15f
                gravity = Gravity.CENTER
                setPadding(0, pad / 2, 0, pad / 2)
            })
        }
        val confirm = TextView(context).apply {
            text = confirmText
            textSize = 16f
            gravity = Gravity.CENTER
            setPadding(pad, pad / 2, pad, pad / 2)
        }
        val cancel = TextView(context).apply {
            text = cancelText
            textSize = 14f
            gravity = Gravity.CENTER
            setPadding(pad, pad / 2, pad, pad / 2)
        }
        box.addView(confirm, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        box.addView(cancel, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // Each call adds a new column, so a second build on the same container stacks a second set
        // of views.
        container.addView(box, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        return confirm to cancel
    }
}
