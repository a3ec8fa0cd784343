// Stand-in for SmartViewPager2Adapter (com.smart.adapter, lihangleo2), not served by any registry:
// a FragmentStateAdapter over a list of data items; each page is a new instance of the fragment class
// registered for the item's getFragmentType(), handed the item through SmartFragmentImpl.
package com.smart.adapter

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.smart.adapter.indicator.BaseIndicator
import com.smart.adapter.interf.SmartFragmentImpl
import com.smart.adapter.interf.SmartFragmentTypeExEntity

class SmartViewPager2Adapter<T : SmartFragmentTypeExEntity> private constructor(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val fragments: Map<Int, Class<out Fragment>>,
    private val defaultFragment: Class<out Fragment>?,
    private val indicator: BaseIndicator?,
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    private val mDataList = mutableListOf<T>()

    fun addData(list: Collection<T>): SmartViewPager2Adapter<T> {
        if (list.isEmpty()) return this
        val start = mDataList.size
        mDataList.addAll(list)
        notifyItemRangeInserted(start, list.size)
        indicator?.setTotalCount(mDataList.size)
        return this
    }

    fun getItem(position: Int): T = mDataList[position]

    val data: List<T>
        get() = mDataList

    override fun getItemCount(): Int = mDataList.size

    @Suppress("UNCHECKED_CAST")
    override fun createFragment(position: Int): Fragment {
        val bean = mDataList[position]
        val clazz = fragments[bean.getFragmentType()] ?: defaultFragment
            ?: throw IllegalArgumentException("the fragments can not be empty, add your fragments")
        val fragment = clazz.newInstance()
        if (fragment !is SmartFragmentImpl<*>) {
            throw IllegalArgumentException("your fragment must implement SmartFragmentImpl<T>")
        }
        (fragment as SmartFragmentImpl<T>).initSmartFragmentData(bean)
        return fragment
    }

    class Builder<T : SmartFragmentTypeExEntity> {
        private val fragmentManager: FragmentManager
        private val lifecycle: Lifecycle
        private val fragments = linkedMapOf<Int, Class<out Fragment>>()
        private var defaultFragment: Class<out Fragment>? = null
        private var offscreenPageLimit = -1
        private var overScrollNever = false
        private var indicator: BaseIndicator? = null

        constructor(fragmentActivity: FragmentActivity) {
            fragmentManager = fragmentActivity.supportFragmentManager
            lifecycle = fragmentActivity.lifecycle
        }

        constructor(fragment: Fragment) {
            fragmentManager = fragment.childFragmentManager
            lifecycle = fragment.lifecycle
        }

        fun addFragment(type: Int, fragment: Class<out Fragment>): Builder<T> {
            fragments[type] = fragment
            if (defaultFragment == null) defaultFragment = fragment
            return this
        }

        fun setOffscreenPageLimit(limit: Int): Builder<T> {
            offscreenPageLimit = limit
            return this
        }

        fun overScrollNever(): Builder<T> {
            overScrollNever = true
            return this
        }

        fun withIndicator(indicator: BaseIndicator): Builder<T> {
            this.indicator = indicator
            return this
        }

        fun build(viewPager2: ViewPager2): SmartViewPager2Adapter<T> {
            if (offscreenPageLimit != -1) viewPager2.offscreenPageLimit = offscreenPageLimit
            if (overScrollNever) viewPager2.getChildAt(0)?.overScrollMode = View.OVER_SCROLL_NEVER
            indicator?.let { bound ->
                viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) = bound.setCurrentIndex(position)
                })
            }
            return SmartViewPager2Adapter(fragmentManager, lifecycle, fragments, defaultFragment, indicator)
        }
    }

    /** Builds a SmartNoDataAdapter: pages are fragment instances given later, tabs are bound views. */
    class NoDataBuilder {
        private val fragmentManager: FragmentManager
        private val lifecycle: Lifecycle
        private var enableScroll = true
        private var smoothScroll = true
        private val views = mutableListOf<View>()

        constructor(fragmentActivity: FragmentActivity) {
            fragmentManager = fragmentActivity.supportFragmentManager
            lifecycle = fragmentActivity.lifecycle
        }

        constructor(fragment: Fragment) {
            fragmentManager = fragment.childFragmentManager
            lifecycle = fragment.lifecycle
        }

        fun canScroll(enableScroll: Boolean): NoDataBuilder {
            this.enableScroll = enableScroll
            return this
        }

        fun smoothScroll(smoothScroll: Boolean): NoDataBuilder {
            this.smoothScroll = smoothScroll
            return this
        }

        fun bindViews(vararg views: View): NoDataBuilder {
            if (this.views.isEmpty()) this.views.addAll(views)
            return this
        }

        fun build(viewPager2: ViewPager2): SmartNoDataAdapter =
            SmartNoDataAdapter(fragmentManager, lifecycle, viewPager2, views, enableScroll, smoothScroll)
    }
}
