package imageengine

import app.util.ImageEngineProvider
import com.luck.picture.lib.engine.ImageEngine

/** The picture selector's image engine (Glide, see ImageEngineProvider). */
object PictureImageEngine {
    @JvmStatic
    fun createEngine(): ImageEngine = ImageEngineProvider.getEngine()
}
