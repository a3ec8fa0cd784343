package beauty

import app.factory.KitServiceHolder
import com.elvivan.galvafen.faceunity.entity.MakeupCombinationBean
import defaults.MakeupDefaults
import entity.BundleData

/**
 * The makeup of a camera screen: the combinations of the panel's makeup list (only "no makeup":
 * the app ships no makeup bundles), the chosen position (-1 none) and the makeup in effect, whose
 * bundle and strength go to the render kit.
 */
class MakeupSelection(var position: Int) {

    val shapeBeans = arrayListOf(MakeupDefaults.getDefault())

    var current: MakeupCombinationBean = MakeupDefaults.getDefault()
        private set

    /** Puts [makeup] into effect at its strength; one without a bundle takes makeup off. */
    fun setMakeup(makeup: MakeupCombinationBean) {
        current = makeup
        apply()
    }

    fun setIntensity(intensity: Double) {
        current.intensity = intensity
        backend.setRaw(NO_FRAME, KEY_MAKEUP_INTENSITY, intensity)
    }

    /** Sends the makeup in effect to the kit again (a renderer was (re)created). */
    fun apply() {
        backend.updateBundle(NO_FRAME, KEY_MAKEUP, current.bundlePath?.let { BundleData(it) })
        backend.setRaw(NO_FRAME, KEY_MAKEUP_INTENSITY, current.intensity)
    }

    /** Takes the makeup off the kit. */
    fun release() {
        current = MakeupDefaults.getDefault()
        backend.updateBundle(NO_FRAME, KEY_MAKEUP, null)
    }

    private val backend get() = KitServiceHolder.getInstance().getAiCover()

    private companion object {
        const val KEY_MAKEUP = "makeup"
        const val KEY_MAKEUP_INTENSITY = "makeup_intensity"
        const val NO_FRAME = -1L
    }
}
