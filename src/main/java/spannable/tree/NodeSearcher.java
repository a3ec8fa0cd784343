/*
 * Declares boolean checks and int-returning searches for a String or TreeNode from a position.
 */
package spannable.tree;

public interface NodeSearcher {

    boolean containsText(int position, String text);

    boolean matchesNode(int position, TreeNode node);

    int indexOfText(int start, String text, int flags);

    int findNode(int start, TreeNode node, int flags);
}
