package app.factory

import FUJu9Jgv3PgjFSI58S9v.ngmP5Iuvj3TN3fjujFTe_2
import UgcjnIFezN592uSTWvuS.WTGuF5WEnGe8cGmkf2fI_2
import shader.ShaderState

object ShaderStateFactory : ngmP5Iuvj3TN3fjujFTe_2<ShaderState>(0), WTGuF5WEnGe8cGmkf2fI_2<ShaderState> {
    override fun invoke(): ShaderState {
        // Each invoke() call constructs a new ShaderState, so callers never share one.
        return ShaderState()
    }
}
