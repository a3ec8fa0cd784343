package app.controltype9

import app.control3.Control
import entity.BundleData

/**
 * Controls of prop category 9 (the "propType" that [Control.toPropertyMap] reports).
 */
abstract class ControlType9(controlBundle: BundleData) : Control(controlBundle)
