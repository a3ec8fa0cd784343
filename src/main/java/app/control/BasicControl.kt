/*
 * Wraps a BundleData in a Control, adding no behavior.
 */
package app.control

import app.control3.Control
import entity.BundleData

class BasicControl : Control {
    constructor(controlBundle: BundleData) : super(controlBundle)


}
