/*
 * A zero-argument function object that returns FURenderKit.getInstance() instead of constructing a
 * new render kit.
 */
package app.factory

import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0
import com.faceunity.core.faceunity.FURenderKit as RenderKit

object RenderKitFactory : Lambda<RenderKit>(0), Function0<RenderKit> {
    override fun invoke(): RenderKit {
        return RenderKit.getInstance()
    }
}
