package app.factory

import FUJu9Jgv3PgjFSI58S9v.ngmP5Iuvj3TN3fjujFTe_2
import UgcjnIFezN592uSTWvuS.WTGuF5WEnGe8cGmkf2fI_2
import features.FeatureSetup

object FeatureSetupFactory : ngmP5Iuvj3TN3fjujFTe_2<FeatureSetup>(0), WTGuF5WEnGe8cGmkf2fI_2<FeatureSetup> {
    override fun invoke(): FeatureSetup {
        // Each invoke() call constructs a new FeatureSetup, so callers never share one.
        return FeatureSetup()
    }
}
