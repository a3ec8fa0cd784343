package app.share.features

import contract.AiCoverContract
import entity.ControlState

class FeaturesHandler : AiCoverContract() {
    override fun handleFeatures(featuresData: ControlState) {
        ControlBundle(featuresData.controlKey, featuresData.controlVersion) {
            // Rendering runs inside ControlBundle, scoped by the control key and version.
            renderFeatures(featuresData.ViewVisibilityUtil)
        }
    }
}
