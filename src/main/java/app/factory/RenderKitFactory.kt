package app.factory

import FUJu9Jgv3PgjFSI58S9v.ngmP5Iuvj3TN3fjujFTe_2
import UgcjnIFezN592uSTWvuS.WTGuF5WEnGe8cGmkf2fI_2
import app.render.RenderKit

object RenderKitFactory : ngmP5Iuvj3TN3fjujFTe_2<RenderKit>(0), WTGuF5WEnGe8cGmkf2fI_2<RenderKit> {
    override fun invoke(): RenderKit {
        // Unlike the sibling factories, this defers to getInstance() instead of a constructor.
        return RenderKit.getInstance()
    }
}
