package com.elvivan.galvafen.widget

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import tabs.TabSelectionListener

/**
 * FlycoTabLayout's SlidingTabLayout bound to a ViewPager, taking the app's own tab listener.
 */
open class SlidingVpTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SlidingTabLayout(context, attrs, defStyleAttr) {

    /** Same as setViewPager(viewPager, titles): one tab per title, following the pager. */
    fun setupWithViewPager(viewPager: ViewPager, titles: Array<String>) {
        setViewPager(viewPager, titles)
    }

    /**
     * TabSelectionListener is the library listener under the app's names: onTabSelected is called
     * for a newly selected tab, onTabUnselected when the current tab is clicked again.
     */
    fun setOnTabSelectListener(listener: TabSelectionListener?) {
        setOnTabSelectListener(listener?.let {
            object : OnTabSelectListener {
                override fun onTabSelect(position: Int) = it.onTabSelected(position)

                override fun onTabReselect(position: Int) = it.onTabUnselected(position)
            }
        })
    }
}
