package com.elvivan.galvafen.faceunity.entity

/**
 * Range of one beauty parameter: its default value, its standard (neutral) value and its largest value.
 */
data class ModelAttributeData(
    val defaultV: Double,
    val standV: Double = 0.0,
    val maxRange: Double = 1.0
)
