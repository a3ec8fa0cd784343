package ui.control

import app.control3.Control
import entity.ControlBundle

/**
 * 以 ControlBundle 构造的 Control 实现。
 */
class ControlBundleHolder(controlBundle: ControlBundle) : Control(controlBundle)
