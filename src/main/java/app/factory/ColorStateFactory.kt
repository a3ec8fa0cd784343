package app.factory

import FUJu9Jgv3PgjFSI58S9v.ngmP5Iuvj3TN3fjujFTe_2
import UgcjnIFezN592uSTWvuS.WTGuF5WEnGe8cGmkf2fI_2
import color.ColorState

object ColorStateFactory : ngmP5Iuvj3TN3fjujFTe_2<ColorState>(0), WTGuF5WEnGe8cGmkf2fI_2<ColorState> {
    override fun invoke(): ColorState {
        // Each invoke() call constructs a new ColorState, so callers never share one.
        return ColorState()
    }
}
