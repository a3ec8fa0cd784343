package app.controltype5

import app.control3.Control
import entity.BundleData

/**
 * Controls of prop category 5 (the "propType" that [Control.toPropertyMap] reports).
 */
abstract class ControlType5(controlBundle: BundleData) : Control(controlBundle)
