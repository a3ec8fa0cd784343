package tabs

/**
 * Tab header data model interface.
 */
public interface TabHeaderInfo {

    /**
     * Tab main title.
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

}
