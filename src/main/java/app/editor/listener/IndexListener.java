/*
 * Callback pair reporting when an index becomes selected and when the selected one is deselected.
 */
package app.editor.listener;

public interface IndexListener {
    void onIndexSelected(int index);

    void onIndexDeselected(int selectedIndex);
}
