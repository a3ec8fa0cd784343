package transformation

import android.content.Context

/** The Glide blur (app.image.blur.BlurTransformation) with the image first scaled down by [sampling]. */
class BlurTransformation(context: Context, radius: Int, sampling: Int) :
    app.image.blur.BlurTransformation(context, radius) {
    init {
        sampleSize = sampling
    }
}
