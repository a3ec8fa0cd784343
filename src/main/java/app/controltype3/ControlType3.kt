package app.controltype3

import app.control3.Control
import entity.ControlBundle

/**
 * Controls of prop category 3 (the "propType" that [Control.toPropertyMap] reports).
 */
abstract class ControlType3(controlBundle: ControlBundle) : Control(controlBundle)
