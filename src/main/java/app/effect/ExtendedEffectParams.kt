/*
 * Extends the effect parameters to two shine slots and two color slots. Overriding shineKey and
 * colorKey sends the inherited setters to the slot-0 keys, while shine1 and colorParam1 send to
 * the slot-1 keys.
 */
package app.effect

import entity.ColorLabData
import entity.BundleData

class ExtendedEffectParams(controlBundle: BundleData) : EffectParams(controlBundle) {

	override val shineKey: String get() = "Shine0  "
	override val colorKey: String get() = "Col0"

	var shine1: Double = 0.0
		set(value) {
			field = value
			setRaw("Shine1  ", value)
		}

	var colorParam1: ColorLabData? = null
		set(value) {
			if (value == null) {
				return
			}
			field = value
			val temp = LinkedHashMap<String, Any>()
			value.putLabParams("Col1", temp)
			setMap("Col1", temp)
		}

	/**
	 * Replaces the base map entirely, so only the slot-0 and slot-1 keys appear, never the base
	 * shine and color keys.
	 */
	override val settings: LinkedHashMap<String, Any> get() {
		val temp = LinkedHashMap<String, Any>()
		temp["Index"] = index
		temp["Strength"] = strength
		temp["Shine0  "] = shine
		temp["Shine1  "] = shine1
		colorParam?.putLabParams("Col0", temp)
		colorParam1?.putLabParams("Col1", temp)
		return temp
	}

}
