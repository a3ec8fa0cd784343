package contracts

import entity.BundleData
import entity.ControlState
import processing.FeatureProcessorBase

/** A feature controller that applies a feature map to its bundle. */
abstract class FeatureController : FeatureProcessorBase() {
    abstract fun bindFeatures(featuresData: ControlState)

    override fun process(featuresData: ControlState) = bindFeatures(featuresData)

    fun performSetup(bundle: BundleData?, enabled: Boolean, block: () -> Unit) =
        applyFeatureUpdate(bundle, enabled, block)

    fun applyFeatures(features: Map<String, Any>) {
        features.forEach { (key, value) -> putFeature(key, value) }
    }
}
