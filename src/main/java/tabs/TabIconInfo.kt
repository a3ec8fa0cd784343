package tabs

import androidx.annotation.DrawableRes

/**
 * Tab icon data model interface.
 * Title plus drawable resource icons.
 */
public interface TabIconInfo {

    /**
     * Tab main title.
     */
    public val tabTitle: String?

    /**
     * Selected-state icon drawable resource.
     */
    @get:DrawableRes
    public val tabSelectedIcon: Int

    /**
     * Unselected-state icon drawable resource.
     */
    @get:DrawableRes
    public val tabUnselectedIcon: Int

}
