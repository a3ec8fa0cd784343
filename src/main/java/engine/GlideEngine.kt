package engine

import app.util.ImageEngineProvider
import com.luck.picture.lib.engine.ImageEngine

/** The picture picker's Glide image engine (ImageEngineProvider). */
object GlideEngine {
    @JvmStatic
    fun createImageEngine(): ImageEngine = ImageEngineProvider.getEngine()
}
