/*
 * Hands a ControlState's bundle and enabled flag to the inherited performSetup, along with a block
 * that applies its properties.
 */
package features

import contracts.FeatureController
import entity.ControlState

class FeatureSetup : FeatureController() {

    override fun bindFeatures(featuresData: ControlState) {

        performSetup(featuresData.bundle, featuresData.enabled) {
            applyFeatures(featuresData.properties)
        }
    }

}
