package features

import contracts.AiCoverContract
import entity.ControlState

class FeatureSetup : AiCoverContract() {

    override fun bindFeatures(featuresData: ControlState) {

        // The feature map is applied only when performSetup invokes this block.
        performSetup(featuresData.bundle, featuresData.enabled) {
            applyFeatures(featuresData.properties)
        }
    }

}
