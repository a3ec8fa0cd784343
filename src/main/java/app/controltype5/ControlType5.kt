package app.controltype5

import app.control3.Control
import entity.ControlBundle

/**
 * Controls of prop category 5 (the "propType" that [Control.toPropertyMap] reports).
 */
abstract class ControlType5(controlBundle: ControlBundle) : Control(controlBundle)
