package tabs

/**
 * Tab item data model for tab components.
 */
public interface TabItem {

    /**
     * Whether this tab item is selected. Selected by default.
     */
    public val isSelected: Boolean
        get() = true

    /**
     * Tab title.
     */
    public val tabTitle: String?

    /**
     * Left icon URL.
     */
    public val tabLeftIconUrl: String?
        get() = ""

    /**
     * Left icon URL for selected state.
     */
    public val tabLeftSelectedIconUrl: String?
        get() = ""

    /**
     * Right icon URL.
     */
    public val tabRightIconUrl: String?
        get() = ""

    /**
     * Right icon URL for selected state.
     */
    public val tabRightSelectedIconUrl: String?
        get() = ""

}
