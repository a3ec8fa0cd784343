package app.share.features

import contracts.FeatureController
import entity.ControlState

class FeaturesHandler : FeatureController() {
    override fun bindFeatures(featuresData: ControlState) {
        performSetup(featuresData.bundle, featuresData.enabled) {
            // Rendering runs inside performSetup, scoped by the control key and version.
            applyFeatures(featuresData.features)
        }
    }
}
