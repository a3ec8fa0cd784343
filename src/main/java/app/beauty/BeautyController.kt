/*
 * Keeps beauty settings (combination bundle, makeup intensity, filter level, machine level) and
 * forwards each change to the inherited control or to a backend fetched when first needed. The
 * settings map is rebuilt from the local fields, so it reflects the latest setter calls. Filter
 * level is stored already multiplied by the current scale, so the scale must be set before the
 * level.
 */
package app.beauty

import app.factory.KitBackend as AiCoverContract
import solbeTro.DeferredControl
import entity.BundleData
import app.factory.KitServiceHolder

open class BeautyController(controlBundle: BundleData) : DeferredControl(controlBundle) {
    /**
     * Fetched from the service holder on first use, then reused for submissions, bundle updates
     * and as the backend.
     */
    val controller: AiCoverContract by lazy {
        KitServiceHolder.getInstance().getAiCover()
    }

    override val backend: AiCoverContract get() = controller

    fun submitCommand(bundle: BundleData) {
        controller.submit(bundle)
    }

    private var combination: BundleData? = null
    fun getCombination(): BundleData? = combination
    fun getCombinationValue(): BundleData? = combination
    /**
     * The base version stores the bundle and schedules the backend update through
     * applyCombination.
     */
    open fun setCombination(bundle: BundleData?) {
        applyCombination(bundle)
    }

    private var makeupIntensity: Double = 1.0

    fun getMakeupIntensity(): Double = makeupIntensity
    fun setMakeupIntensity(value: Double) {
        makeupIntensity = value
        setIntValue("makeup_intensity", value)
    }

    private var filterLevel: Double = 0.0

    private var filterScale: Double = 1.0

    fun getFilterScale(): Double = filterScale
    fun setFilterScale(value: Double) {
        filterScale = value
    }

    fun getFilterLevel(): Double = filterLevel
    fun setFilterLevel(value: Double) {
        // The scale counts only at set time: scale 2.0 and value 0.5 store 1.0, and a later scale
        // change leaves the stored level as it is.
        filterLevel = value * filterScale
        setRaw("filter_level", filterLevel)
    }

    private var machineLevel: Boolean = false

    fun isMachineLevel(): Boolean = machineLevel
    fun setMachineLevel(value: Boolean) {
        machineLevel = value
        setIntValue("machine_level", if (machineLevel) 1.0 else 0.0)
    }

    /**
     * Built fresh on each read; Combination appears only when non-null, and machine_level uses the
     * same 1.0/0.0 encoding as its setter.
     */
    override val settings: LinkedHashMap<String, Any> get() {
        val result = LinkedHashMap<String, Any>()
        combination?.let { result["Combination"] = it }
        result["makeup_intensity"] = makeupIntensity
        result["filter_level"] = filterLevel
        result["machine_level"] = if (machineLevel) 1.0 else 0.0
        return result
    }

    fun applyCombination(value: BundleData?) {
        combination = value
        sendCombinationCommand("Combination", value)
    }

    fun sendCombinationCommand(key: String, bundle: BundleData?) {
        // The backend is not called here; the lambda handed to scheduleCallback passes timestamp,
        // key and bundle to updateBundle when it runs.
        scheduleCallback(key) { controller.updateBundle(timestamp, key, bundle) }
    }
}
