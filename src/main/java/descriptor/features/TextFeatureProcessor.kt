package descriptor.features

import entity.ControlState
import processing.FeatureProcessorBase

/**
 * Forwards feature values; string values of "tex_" keys are passed on as text values.
 */
class TextFeatureProcessor : FeatureProcessorBase() {
    
    override fun process(featuresData: ControlState) {
        applyFeatureUpdate(featuresData.bundle, featuresData.enabled) {
            for ((name, value) in featuresData.features) {
                // A "tex_" key with a non-String value falls through to putFeature like any other
                // key.
                if (name.startsWith("tex_") && value is String) {
                    putTextValue(name, value)
                } else {
                    putFeature(name, value)
                }
            }
        }
    }
}
