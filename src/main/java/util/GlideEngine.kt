package util

import app.util.ImageEngineProvider
import com.luck.picture.lib.engine.ImageEngine

/** The image engine the pickers load their thumbnails and previews with. */
object GlideEngine {
    @JvmStatic
    fun createEngine(): ImageEngine = ImageEngineProvider.getEngine()

    @JvmStatic
    fun imageEngine(): ImageEngine = ImageEngineProvider.getEngine()

    val imageEngine: ImageEngine get() = ImageEngineProvider.getEngine()
}
