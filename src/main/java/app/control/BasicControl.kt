package app.control

import app.control3.Control
import entity.ControlBundle

/**
 * Adds nothing to Control; all behaviour comes from the bundle.
 */
class BasicControl : Control {
    constructor(controlBundle: ControlBundle) : super(controlBundle)


}
