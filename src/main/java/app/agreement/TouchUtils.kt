package app.agreement

import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.Region

/**
 * Tap and hit tests for the drag frames of the capture screens.
 */
object TouchUtils {

    /** Largest finger travel (px) and duration (ms) that still count as a tap. */
    private const val CLICK_DISTANCE = 20f
    private const val CLICK_TIME = 300L

    @JvmStatic
    fun isClick(down: PointF?, up: PointF?, duration: Long): Boolean {
        if (down == null || up == null) return false
        val dx = up.x - down.x
        val dy = up.y - down.y
        return dx * dx + dy * dy <= CLICK_DISTANCE * CLICK_DISTANCE && duration <= CLICK_TIME
    }

    /** Whether [point] lies inside the closed [path]. */
    @JvmStatic
    fun isPointInPath(point: PointF?, path: Path?): Boolean {
        if (point == null || path == null) return false
        val bounds = RectF()
        path.computeBounds(bounds, true)
        val region = Region()
        region.setPath(
            path,
            Region(bounds.left.toInt(), bounds.top.toInt(), bounds.right.toInt(), bounds.bottom.toInt())
        )
        return region.contains(point.x.toInt(), point.y.toInt())
    }
}
