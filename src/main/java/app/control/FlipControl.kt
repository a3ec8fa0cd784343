/*
 * Extends Control with three constructor flags: two add flip entries to the property map, one
 * gates the mouse-down action, and a portrait value is kept alongside.
 */
package app.control

import app.control3.Control
import entity.BundleData

/**
 * 可选翻转点、3D 水平翻转与点击的控件
 */

open class FlipControl @JvmOverloads constructor(controlBundle: BundleData, val isFlipPoints: Boolean=false,
                                        val is3DFlipH: Boolean=false,
                                        val isClick: Boolean=false) : Control(controlBundle) {
    private var forcePortrait: Int = 0

    open override fun toPropertyMap(): LinkedHashMap<String, Any> {
        val properties = super.toPropertyMap()
        if (isFlipPoints) {
            properties["is_flip_points"] = 1
        }
        if (is3DFlipH) {
            properties["is3DFlipH"] = 1
        }
        // Written on every call, so the map carries force_portrait even when it is still 0.
        properties["force_portrait"] = forcePortrait

        return properties
    }
    fun getForcePortrait(): Int = forcePortrait
    fun setForcePortrait(flag: Int) {
        forcePortrait = flag
        // 更新属性Map
        putProperty("force_portrait", forcePortrait)
    }
    fun sendMouseDown(){
        // Without isClick this call does nothing.
        if (isClick){
            putProperty("mouse_down",1.0)
        }
    }
}
