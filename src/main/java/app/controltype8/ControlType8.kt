package app.controltype8

import app.control3.Control
import entity.BundleData

/**
 * Controls of prop category 8 (the "propType" that [Control.toPropertyMap] reports).
 */
abstract class ControlType8(controlBundle: BundleData) : Control(controlBundle)
