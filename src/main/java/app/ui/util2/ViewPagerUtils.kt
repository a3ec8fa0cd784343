/*
 * Reaches into ViewPager2's private mRecyclerView field through reflection to expose it or switch
 * off its over-scroll glow.
 */
package app.ui.util2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

object ViewPagerUtils {
    // Reads ViewPager2's private inner RecyclerView by reflection; null when it cannot be read.
    @JvmStatic
    fun getRecyclerView(viewPager2: ViewPager2): RecyclerView? {
        var recyclerView: RecyclerView? = null
        try {
            val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
            recyclerViewField.isAccessible = true
            // A missing field or a null value throws here and is caught, so the result stays null.
            recyclerView = recyclerViewField.get(viewPager2) as RecyclerView
        } catch (e: Exception) {
        }
        return recyclerView
    }

    /**
     * Repeats the reflective lookup rather than calling getRecyclerView; any failure, such as a
     * renamed field, is swallowed and over-scroll stays unchanged.
     */
    @JvmStatic
    fun disableOverScroll(viewPager2: ViewPager2) {
        try {
            val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
            recyclerViewField.isAccessible = true
            val recyclerView = recyclerViewField.get(viewPager2) as RecyclerView
            recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        } catch (e: Exception) {
        }
    }
}
