/*
 * Holds effect parameters whose setters store each value and push it at once under a fixed key
 * through setRaw or setMap from DeferredControl. The settings getter rebuilds the full key map
 * from the current fields. Color values are first expanded into a fresh map by putLabParams.
 */
package app.effect

import entity.ColorLabData
import entity.BundleData
import solbeTro.DeferredControl
import contract.AiCoverContract as Backend
import app.factory.KitServiceHolder

open class EffectParams(controlBundle: BundleData) : DeferredControl(controlBundle) {

	var index: Int = 0
		set(value) {
			field = value
			setRaw("Index", value)
		}

	var strength: Double = 1.0
		set(value) {
			field = value
			setRaw("Strength", value)
		}

	/** Keys the shine and color setters send; a subclass whose set names them otherwise overrides these. */
	protected open val shineKey: String get() = "Shine "
	protected open val colorKey: String get() = "Col"

	var shine: Double = 0.0
		set(value) {
			field = value
			setRaw(shineKey, value)
		}

	var colorParam: ColorLabData? = null
		set(value) {
			// Assigning null is ignored: the previous color stays and nothing is sent.
			if (value == null) {
				return
			}
			field = value
			val temp = LinkedHashMap<String, Any>()
			value.putLabParams(colorKey, temp)
			setMap(colorKey, temp)
		}

	override val settings: LinkedHashMap<String, Any> get() {
		val temp = LinkedHashMap<String, Any>()
		temp["Index"] = index
		temp["Strength"] = strength
		temp["Shine "] = shine
		colorParam?.putLabParams("Col", temp)
		return temp
	}

	/**
	 * Each access calls createBackend again; nothing is cached.
	 */
	override val backend: Backend get() = KitServiceHolder.factory.instance.createBackend()
}
