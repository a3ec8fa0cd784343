package app.controltype4

import app.control3.Control
import entity.BundleData

/**
 * Controls of prop category 4 (the "propType" that [Control.toPropertyMap] reports).
 */
abstract class ControlType4(controlBundle: BundleData) : Control(controlBundle)
