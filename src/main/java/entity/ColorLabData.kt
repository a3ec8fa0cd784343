/*
 * Holds an integer Lab colour and writes normalized values into a parameter map.
 */
package entity

import java.util.LinkedHashMap

data class ColorLabData(val colorL: Int, val colorA: Int, val colorB: Int){
    fun putLabParams(key: String, params: LinkedHashMap<String, Any>){
        // L is divided by 100. A and B are shifted by 128, then divided by 255, so -128 gives 0.0
        // and 127 gives 1.0.
        params[key + "_L"] = colorL / 100.0
        params[key + "_A"] = (colorA + 128) / 255.0
        params[key + "_B"] = (colorB + 128) / 255.0
    }

    override fun toString(): String {
        return "FUColorLABData(Col_L=$colorL, Col_A=$colorA, Col_B=$colorB)"
    }
}
