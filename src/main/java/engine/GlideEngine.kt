package engine

import app.util.ImageEngineProvider
import com.luck.picture.lib.engine.ImageEngine

/** The picture picker's Glide image engine (ImageEngineProvider). */
object GlideEngine {
    @JvmStatic
    fun createImageEngine(): ImageEngine = ImageEngineProvider.getEngine()
}

/** The same engine under the name the AI cover page uses. */
object SelectorEngine {
    @JvmStatic
    fun create(): ImageEngine = ImageEngineProvider.getEngine()
}
