package app.controltype3

import app.control3.Control
import entity.BundleData

/**
 * Controls of prop category 3 (the "propType" that [Control.toPropertyMap] reports).
 */
abstract class ControlType3(controlBundle: BundleData) : Control(controlBundle)
