package app.factory

import FUJu9Jgv3PgjFSI58S9v.ngmP5Iuvj3TN3fjujFTe_2
import UgcjnIFezN592uSTWvuS.WTGuF5WEnGe8cGmkf2fI_2
import descriptor.features.TextFeatureProcessor

object TextFeatureProcessorFactory : ngmP5Iuvj3TN3fjujFTe_2<TextFeatureProcessor>(0), WTGuF5WEnGe8cGmkf2fI_2<TextFeatureProcessor> {
    override fun invoke(): TextFeatureProcessor {
        // Each invoke() call constructs a new TextFeatureProcessor, so callers never share one.
        return TextFeatureProcessor()
    }
}
