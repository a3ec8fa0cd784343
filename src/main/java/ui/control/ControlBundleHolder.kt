package ui.control

import app.control3.Control
import entity.BundleData

/**
 * 以 BundleData 构造的 Control 实现。
 */
class ControlBundleHolder(controlBundle: BundleData) : Control(controlBundle)
