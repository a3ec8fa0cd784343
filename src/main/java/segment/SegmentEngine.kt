package segment

import app.factory.KitBackend
import contract.AiCoverContract

/**
 * The render kit's segmentation backend (green screen: a key colour, a background image and a
 * safe area). The kit is not part of this build: settings are kept as KitBackend keeps them,
 * and the images and the safe area are accepted but nothing is rendered.
 */
class SegmentEngine : AiCoverContract by KitBackend() {

    fun createBg(timestamp: Long, rgba: ByteArray, width: Int, height: Int) {}

    fun removeBg(timestamp: Long) {}

    fun createSafeArea(timestamp: Long, rgba: ByteArray, width: Int, height: Int) {}

    fun removeSafeArea(timestamp: Long) {}

    fun updateCoordinate(timestamp: Long, scale: Double, x: Double, y: Double) {}
}
