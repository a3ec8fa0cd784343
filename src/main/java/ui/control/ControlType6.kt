package ui.control

import app.control3.Control
import entity.BundleData

/**
 * The control of prop category 6 (the "propType" that [Control.toPropertyMap] reports).
 */
class ControlType6(controlBundle: BundleData) : Control(controlBundle)
