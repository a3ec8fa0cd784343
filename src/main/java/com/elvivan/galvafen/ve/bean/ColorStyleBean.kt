/*
 * A hex color choice with its selection flag, white by default.
 */
package com.elvivan.galvafen.ve.bean

data class ColorStyleBean(var isChecked: Boolean = false, var colorString: String = "#FFFFFF")
