package me.charity.core.frame.tablayout

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager2.widget.ViewPager2
import tabs.TabHeaderInfo

/**
 * The core module's sliding tab strip: FlycoTabLayout's SlidingTabLayout (same tl_* attributes),
 * under the name the layouts use, with the ViewPager2 binding of SlidingTabLayout.
 */
open class SlidingTabExLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SlidingTabLayout(context, attrs, defStyleAttr) {

    fun setViewPager2(viewPager: ViewPager2, tabs: List<TabHeaderInfo>) {
        setViewPager2Tabs(viewPager, tabs)
    }
}
