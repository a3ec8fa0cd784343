/*
 * A video player view that uses its own layout, ignores double taps, and clears the seek, volume
 * and brightness flags after each swipe move. It also has a thumbnail image that can be loaded
 * from a URL or hidden.
 */
package com.elvivan.tici.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import app.util.ImageLoader
import com.elvivan.tici.R
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

class EmptyUIVideoView : StandardGSYVideoPlayer {

    private var thumbImage: AppCompatImageView? = findViewById(R.id.video_thumb_image)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun getLayoutId(): Int = R.layout.layout_empty_ui_video_view

    override fun init(context: Context?) {
        super.init(context)
        // The thumbnail view is looked up again here, after the parent's init has run.
        thumbImage = findViewById(R.id.video_thumb_image)
        val surfaceContainer: FrameLayout = findViewById(R.id.surface_container)
    }

    override fun touchDoubleUp(e: MotionEvent?) {}

    override fun touchSurfaceMoveFullLogic(absDeltaX: Float, absDeltaY: Float) {
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY)
        // Clearing these flags right after the parent handles the move keeps a swipe from being
        // treated as a seek, volume or brightness change.
        mChangePosition = false
        mChangeVolume = false
        mBrightness = false
    }

    fun setThumb(imageUrl: String) {
        thumbImage?.visibility = View.VISIBLE
        // The transparent color is given as the error image, so a failed load leaves the thumbnail
        // visible but blank.
        ImageLoader.loadUrlImageWithError(context, imageUrl, thumbImage, R.color.transparent)
    }

    fun hideThumb() {
        thumbImage?.visibility = View.GONE
    }
}
