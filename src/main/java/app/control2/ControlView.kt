/*
 * Adds nothing to Control and only passes the bundle to its constructor.
 */
package app.control2

import app.control3.Control
import entity.BundleData

class ControlView(controlBundle: BundleData) : Control(controlBundle)
