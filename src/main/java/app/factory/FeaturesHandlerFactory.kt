package app.factory

import FUJu9Jgv3PgjFSI58S9v.ngmP5Iuvj3TN3fjujFTe_2
import UgcjnIFezN592uSTWvuS.WTGuF5WEnGe8cGmkf2fI_2
import app.share.features.FeaturesHandler

object FeaturesHandlerFactory : ngmP5Iuvj3TN3fjujFTe_2<FeaturesHandler>(0), WTGuF5WEnGe8cGmkf2fI_2<FeaturesHandler> {
    override fun invoke(): FeaturesHandler {
        // Each invoke() call constructs a new FeaturesHandler, so callers never share one.
        return FeaturesHandler()
    }
}
