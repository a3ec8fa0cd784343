/*
 * Declares taking a start-to-end slice of a CharSequence or TreeNode.
 */
package spannable.tree;

public interface SpannableSlicer {

    CharSequence slice(int start, CharSequence text, int end);

    CharSequence sliceNode(int start, TreeNode node, int end);
}
