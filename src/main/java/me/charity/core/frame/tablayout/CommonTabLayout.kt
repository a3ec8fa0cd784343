package me.charity.core.frame.tablayout

import android.content.Context
import android.util.AttributeSet

/**
 * The core module's tab bar without a ViewPager: FlycoTabLayout's CommonTabLayout (same tl_*
 * attributes), under the name the layouts use.
 */
open class CommonTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : com.flyco.tablayout.CommonTabLayout(context, attrs, defStyleAttr)
