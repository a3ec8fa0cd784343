// Stand-in for SmartViewPager2Adapter (com.smart.adapter, lihangleo2), not served by any registry:
// a FragmentStateAdapter over given fragment instances; views bound as tabs switch the page when
// clicked (if the OnClickListener agrees) and show as selected for the current page.
package com.smart.adapter

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

class SmartNoDataAdapter internal constructor(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val viewPager2: ViewPager2,
    private val viewList: List<View>,
    enableScroll: Boolean,
    private val smoothScroll: Boolean,
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    val mFragmentList = mutableListOf<Fragment>()
    private var listener: OnClickListener? = null

    interface OnClickListener {
        fun onClick(v: View): Boolean
    }

    init {
        viewPager2.isUserInputEnabled = enableScroll
        viewPager2.isSaveEnabled = false
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (position < viewList.size) viewList.forEachIndexed { index, view -> view.isSelected = index == position }
            }
        })
    }

    fun setFragmentList(vararg fragments: Fragment): SmartNoDataAdapter {
        mFragmentList.clear()
        mFragmentList.addAll(fragments)
        notifyDataSetChanged()
        return this
    }

    fun getFragment(position: Int): Fragment = mFragmentList[position]

    fun setOnClickListener(listener: OnClickListener): SmartNoDataAdapter {
        this.listener = listener
        viewList.forEachIndexed { index, view ->
            view.setOnClickListener {
                if (viewPager2.currentItem != index && this.listener?.onClick(view) == true) {
                    viewPager2.setCurrentItem(index, smoothScroll)
                }
            }
        }
        return this
    }

    override fun createFragment(position: Int): Fragment = mFragmentList[position]

    override fun getItemCount(): Int = mFragmentList.size
}
