package app.share.features

import contracts.AiCoverContract
import entity.ControlState

class FeaturesHandler : AiCoverContract() {
    override fun bindFeatures(featuresData: ControlState) {
        performSetup(featuresData.bundle, featuresData.enabled) {
            // Rendering runs inside performSetup, scoped by the control key and version.
            applyFeatures(featuresData.features)
        }
    }
}
