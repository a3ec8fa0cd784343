/*
 * A zero-argument function object that returns a new ShaderState every call.
 */
package app.factory

import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0
import shader.ShaderState

object ShaderStateFactory : Lambda<ShaderState>(0), Function0<ShaderState> {
    override fun invoke(): ShaderState {
        return ShaderState()
    }
}
