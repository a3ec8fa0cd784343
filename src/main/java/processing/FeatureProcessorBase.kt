package processing

import SolteNex.EffectEngine
import entity.BundleData
import entity.ControlState

/**
 * Base of the feature controllers: keeps the feature bundle loaded in the effect engine and sends
 * feature values to it.
 */
abstract class FeatureProcessorBase {
    protected val effectEngine = EffectEngine()

    /** Handle of the loaded feature bundle; 0 when none is loaded. */
    protected var bundleHandle = 0
        private set
    private var loadedPath: String? = null

    abstract fun process(featuresData: ControlState)

    /**
     * Loads [bundle] if it is not the loaded one (a null bundle releases the loaded one), switches
     * its effect on or off, then runs [block]. Nothing runs when the bundle did not load.
     */
    fun applyFeatureUpdate(bundle: BundleData?, enabled: Boolean, block: () -> Unit) {
        if (bundle == null) {
            release()
            return
        }
        if (bundleHandle <= 0 || loadedPath != bundle.path) {
            release()
            bundleHandle = effectEngine.loadBundle(bundle.name, bundle.path)
            loadedPath = if (bundleHandle > 0) bundle.path else null
        }
        if (bundleHandle <= 0) return
        if (enabled) effectEngine.applyEffectFlag(bundleHandle) else effectEngine.removeEffect(bundleHandle)
        block()
    }

    fun putFeature(name: String, value: Any) {
        if (bundleHandle > 0) effectEngine.setValue(bundleHandle, name, value)
    }

    fun putTextValue(name: String, value: String) {
        if (bundleHandle > 0) effectEngine.setValue(bundleHandle, name, value)
    }

    fun release() {
        if (bundleHandle > 0) effectEngine.stopEffect(bundleHandle)
        bundleHandle = 0
        loadedPath = null
    }
}
