package me.charity.core.frame.tablayout

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import tabs.SimpleTabHeader
import tabs.TabHeaderInfo

/**
 * The core module's sliding tab strip: FlycoTabLayout's SlidingTabLayout (same tl_* attributes),
 * under the name the layouts use. It also follows a ViewPager2: the library only knows ViewPager, so
 * the strip is bound to a detached ViewPager that mirrors the ViewPager2's position both ways.
 */
open class SlidingTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : com.flyco.tablayout.SlidingTabLayout(context, attrs, defStyleAttr) {

    /** The tabs shown, in order, as given to setViewPager. */
    var tabList: List<TabHeaderInfo> = emptyList()
        private set

    private var mViewPager2: ViewPager2? = null
    private var mPageCallback: ViewPager2.OnPageChangeCallback? = null
    private var mGradientColors: IntArray? = null

    fun setViewPager(viewPager: ViewPager2, titles: List<String>) {
        setViewPager2Tabs(viewPager, titles.map { SimpleTabHeader(it) })
    }

    @JvmName("setViewPagerTabs")
    fun setViewPager(viewPager: ViewPager2, tabs: List<TabHeaderInfo>) {
        setViewPager2Tabs(viewPager, tabs)
    }

    protected fun setViewPager2Tabs(viewPager: ViewPager2, tabs: List<TabHeaderInfo>) {
        tabList = tabs.toList()
        mPageCallback?.let { mViewPager2?.unregisterOnPageChangeCallback(it) }
        val mirror = ViewPager(context)
        mirror.adapter = object : PagerAdapter() {
            override fun getCount() = tabList.size
            override fun isViewFromObject(view: View, obj: Any) = view === obj
        }
        mirror.currentItem = viewPager.currentItem
        // A tab click moves the mirror, which moves the ViewPager2.
        mirror.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                if (viewPager.currentItem != position) viewPager.currentItem = position
            }
        })
        setViewPager(mirror, tabList.map { it.tabTitle ?: "" }.toTypedArray())
        // The library starts on tab 0; show the ViewPager2's current page instead.
        onPageScrolled(mirror.currentItem, 0f, 0)
        onPageSelected(mirror.currentItem)
        val callback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                this@SlidingTabLayout.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                if (mirror.currentItem != position) mirror.currentItem = position
            }
        }
        viewPager.registerOnPageChangeCallback(callback)
        mViewPager2 = viewPager
        mPageCallback = callback
    }

    /** The selected tab's title is drawn with a left-to-right gradient of the two colour resources. */
    fun setTextSelectGradientColor(@ColorRes startColor: Int, @ColorRes endColor: Int) {
        mGradientColors = intArrayOf(ContextCompat.getColor(context, startColor), ContextCompat.getColor(context, endColor))
        applyGradient()
    }

    fun setTextUnSelectColor(@ColorRes color: Int) {
        setTextUnselectColor(ContextCompat.getColor(context, color))
    }

    override fun notifyDataSetChanged() {
        super.notifyDataSetChanged()
        applyGradient()
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        applyGradient()
    }

    private fun applyGradient() {
        val colors = mGradientColors ?: return
        for (i in 0 until tabCount) {
            val title = getTitleView(i) ?: continue
            title.paint.shader = if (i == currentTab) {
                LinearGradient(0f, 0f, title.paint.measureText(title.text.toString()), 0f, colors, null, Shader.TileMode.CLAMP)
            } else {
                null
            }
            title.invalidate()
        }
    }
}
