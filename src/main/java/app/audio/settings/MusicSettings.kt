/*
 * Keeps one music time value, forwarding each assignment under the "music_time" key and reporting
 * it in the settings map and snapshot.
 */
package app.audio.settings

import app.factory.KitServiceHolder
import contract.AiCoverContract
import solbeTro.DeferredControl
import entity.BundleData
import entity.ControlState

class MusicSettings(controlBundle: BundleData) : DeferredControl(controlBundle) {

    /**
     * Resolved on first access, not when the control is constructed.
     */
    override val backend: AiCoverContract by lazy { KitServiceHolder.kit.aiCover }

    /**
     * The 0.0 initializer skips the setter, so setValue is not called until the first assignment.
     */
    var musicTime: Double = 0.0
        set(value) {
            field = value
            setValue("music_time", value)
        }

    fun provideBackend(): AiCoverContract = backend

    override fun snapshot() = ControlState(bundle, settings, isEnabled())

    /**
     * Builds a fresh map on every read.
     */
    override val settings: LinkedHashMap<String, Any> get() {
        return linkedMapOf(
            "music_time" to musicTime
        )
    }
}
