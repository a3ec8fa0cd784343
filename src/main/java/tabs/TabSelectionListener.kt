package tabs

/**
 * Listener for tab selection interactions.
 */
public interface TabSelectionListener {

    /**
     * Called when a tab is selected.
     *
     * @param position Index of the tab that becomes selected.
     */
    public fun onTabSelected(position: Int)

    /**
     * Called when a tab is deselected.
     *
     * @param position Index of the tab that becomes unselected.
     */
    public fun onTabUnselected(position: Int)

}
