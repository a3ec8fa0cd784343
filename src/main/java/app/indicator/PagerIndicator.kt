package app.indicator

/**
 * Contract for a page indicator. The first three methods take the pager's scroll, selection and
 * scroll-state events, the setters push the index and page count directly, and onPagerReset takes
 * no arguments.
 */
interface PagerIndicator {
    /**
     * 页面滚动事件
     */
    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)
    
    /**
     * 页面选中事件
     */
    fun onPageSelected(position: Int)
    
    /**
     * 页面滚动状态改变事件
     */
    fun onPageScrollStateChanged(state: Int)
    
    /**
     * 设置当前位置
     */
    fun setCurrentIndex(index: Int)
    
   
    /**
     * 设置总页数
     */
    fun setTotalCount(count: Int)
    
    fun onPagerReset()
}
