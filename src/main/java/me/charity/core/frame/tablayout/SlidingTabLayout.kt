package me.charity.core.frame.tablayout

import android.content.Context
import android.util.AttributeSet

/**
 * The core module's sliding tab strip: FlycoTabLayout's SlidingTabLayout (same tl_* attributes),
 * under the name the layouts use.
 */
open class SlidingTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : com.flyco.tablayout.SlidingTabLayout(context, attrs, defStyleAttr)
