/*
 * Raises the drag distance ViewPager2 needs before it starts paging, by reflectively scaling the
 * touch slop of its private RecyclerView.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/** 通过反射将 ViewPager2 内部 RecyclerView 的 touch slop 放大 multiplier 倍 */
fun ViewPager2.adjustTouchSlop(multiplier: Int = 4) {
    // Any reflection failure is caught and printed, leaving the slop unchanged.
    try {
        val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
        recyclerViewField.isAccessible = true
        val recyclerView = recyclerViewField.get(this) as RecyclerView

        val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
        touchSlopField.isAccessible = true
        val touchSlop = touchSlopField.get(recyclerView) as Int
        // A slop of 8 with multiplier 4 becomes 32; calling again multiplies the already scaled
        // value.
        touchSlopField[recyclerView] = touchSlop * multiplier
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
