package com.elvivan.galvafen.faceunity.entity

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One makeup combination of the beauty panel: its key, icon, name and bundle (null for "no
 * makeup"), with the makeup strength and the strength of the filter it carries. AppSettings stores
 * the chosen one as JSON.
 */
data class MakeupCombinationBean(
    val key: String,
    @DrawableRes val imageRes: Int,
    @StringRes val desRes: Int,
    val bundlePath: String?,
    var intensity: Double = 1.0,
    var filterIntensity: Double = 1.0
)
