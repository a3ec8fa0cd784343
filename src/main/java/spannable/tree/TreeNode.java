/*
 * Holds one node of a text tree: a String, optional styled content, int depth, level, start, end
 * and type values, and links to a parent, one child and previous and next siblings. The linking
 * methods splice nodes into or out of a sibling chain; when this node has a child, they repeat the
 * splice one level down, so children of neighbouring siblings stay chained together. removeNode
 * closes the gap a node leaves, while delete splits the chain, and detach picks between them by
 * whether a parent is set. copyTree and copyForward duplicate a node together with its ancestors.
 */
package spannable.tree;

import android.text.SpannableStringBuilder;

public class TreeNode {

    public CharSequence content;
    public String text;
    public int depth;
    public int level;
    public int start;
    public int end;
    public int type;
    /**
     * Only one child is held; setChild, linkNext and linkPrevious join its sibling links to the
     * children of this node's neighbours.
     */
    public TreeNode child;
    public TreeNode parent;
    public TreeNode previous;
    public TreeNode next;

    /**
     * Starts unlinked with depth 1 and type TYPE_ZERO; level, start and end stay 0 and content
     * stays null.
     */
    public TreeNode(String text) {
        this.text = text;
        this.depth = 1;
        type = TYPE_ZERO;
    }

    /**
     * Clears the child's links first, then cuts both neighbours' links to this node without
     * joining them, so B.delete() on A<->B<->C leaves A, B and C apart; parent and child fields
     * stay set.
     */
    private void delete() {
        if (child != null)
            child.delete();

        if (previous != null) {
            TreeNode temp = previous;
            temp.next = null;
        }
        previous = null;

        if (next != null) {
            TreeNode temp = next;
            temp.previous = null;
        }
        next = null;
    }
    // Links the child chain of this node to the child chain of the next sibling.
    public void rotateLeft() {
        // Old links on both sides are cut before the pair is joined, and the recursive call joins
        // the grandchildren the same way.
        if (child != null && next != null) {

            if (child.next != null)
                child.next.previous = null;
            child.next = next.child;

            if (next.child != null) {
                if (next.child.previous != null)
                    next.child.previous.next = null;
                next.child.previous = child;
            }

            child.rotateLeft();
        }

    }
    public TreeNode getPrevious() {
        return previous;
    }
    /**
     * Cuts treeNode out of its old place, then splices it after this node: A.linkNext(B) on A<->C
     * gives A<->B<->C. A null argument only clears this node's next field.
     */
    public TreeNode linkNext(TreeNode treeNode) {
        if (treeNode == null) {
            next = null;
        } else {
            if (treeNode.next != null)
                treeNode.next.previous = null;
            treeNode.next = next;

            if (next != null)
                next.previous = treeNode;

            if (treeNode.previous != null)
                treeNode.previous.next = null;
            treeNode.previous = this;
            next = treeNode;

            // Repeats the splice one level down; a null treeNode.child just clears the child's
            // next.
            if (child != null)
                child.linkNext(treeNode.child);
        }
        return treeNode;
    }
    /**
     * Unlike delete, this joins the neighbours: B.removeNode() on A<->B<->C leaves A<->C, after
     * first doing the same to the child.
     */
    public final void removeNode() {
        if (child != null)
            child.removeNode();

        if (previous != null)
            previous.next = next;

        if (next != null)
            next.previous = previous;

        next = null;
        previous = null;
    }
    /**
     * Detaches the previous sibling, not this node, and returns this node.
     */
    public TreeNode toStart() {
        if (previous != null)
            previous.detach();
        return this;
    }
    public void setDepth(int depth) {
        this.depth = depth;
    }
    // Links the child chain of this node to the child chain of the previous sibling.
    public void rotateRight() {
        if (child != null && previous != null) {

            if (child.previous != null)
                child.previous.next = null;
            child.previous = previous.child;

            if (previous.child != null) {
                if (previous.child.next != null)
                    previous.child.next.previous = null;
                previous.child.next = child;
            }

            child.rotateRight();
        }

    }
    /**
     * treeNode must be non-null, as its parent field is read. Its old parent loses the child link;
     * rotateLeft and rotateRight, which need child already set, then join it to the neighbours'
     * children.
     */
    public void setChild(TreeNode treeNode) {
        if (child != null)
            child.parent = null;
        child = treeNode;

        if (treeNode.parent != null)
            treeNode.parent.child = null;
        treeNode.parent = this;

        rotateLeft();
        rotateRight();
    }
    public String getText() {
        return text;
    }
    /**
     * Mirror of linkNext: C.linkPrevious(B) on A<->C gives A<->B<->C, and the children are linked
     * the same way.
     */
    public TreeNode linkPrevious(TreeNode treeNode) {
        if (treeNode == null) {
            previous = null;
        } else {
            if (treeNode.previous != null)
                treeNode.previous.next = null;
            treeNode.previous = previous;

            if (previous != null)
                previous.next = treeNode;

            if (treeNode.next != null)
                treeNode.next.previous = null;
            treeNode.next = this;
            previous = treeNode;

            if (child != null)
                child.linkPrevious(treeNode.child);
        }
        return treeNode;
    }
    public TreeNode getChild() {
        return child;
    }
    public void setText(String text) {
        this.text = text;
    }
    /**
     * Detaches the next sibling, not this node.
     */
    public TreeNode advance() {
        if (next != null)
            next.detach();
        return this;
    }
    public TreeNode linkSibling(TreeNode treeNode) {
        return linkNext(treeNode);
    }
    /**
     * The new node becomes this node's child via setChild, not a sibling.
     */
    public TreeNode insertNewAfter(String string) {
        TreeNode node = new TreeNode(string);
        setChild(node);
        return node;
    }
    public void setType(int type) {
        this.type = type;
    }
    public TreeNode getParent() {
        return parent;
    }
    public int getEnd() {
        return end;
    }
    /**
     * A node without a parent leaves its neighbours joined through removeNode; with a parent,
     * delete splits the chain and the parent link stays set.
     */
    public void detach() {
        if (parent == null) {
            removeNode();
        } else {
            delete();
        }
    }
    public int getDepth() {
        return depth;
    }
    public CharSequence getContent() {
        return content;
    }
    public int getType() {
        return type;
    }
    /**
     * With no parent, only the parent field is reset.
     */
    public void unlinkParent() {
        if (parent != null) {
            delete();
            parent.child = null;
        }
        parent = null;
    }
    public void setLevel(int level) {
        this.level = level;
    }
    public void attachAsChild(TreeNode treeNode) {
        treeNode.setChild(this);
    }
    /**
     * Copies the ancestors first, so each level above also gets a new node. A root copy goes right
     * after its original (A<->B becomes A<->A'<->B); a lower copy becomes the child of its
     * parent's copy.
     */
    public TreeNode copyTree() {
        TreeNode copy;
        TreeNode parent;

        if (this.parent != null) {
            parent = this.parent.copyTree();
        } else {
            parent = null;
        }

        copy = new TreeNode(this);
        if (parent == null) {
            if (next != null)
                next.previous = copy;
            copy.next = next;
            copy.previous = this;
            next = copy;
        } else {
            parent.setChild(copy);
        }
        return copy;
    }
    public void setStart(int start) {
        this.start = start;
    }
    public void setContent(CharSequence content) {
        this.content = content;
    }
    public int getLevel() {
        return level;
    }
    @Override
    public String toString() {
        return text;
    }
    public int getStart() {
        return start;
    }
    public void setEnd(int end) {
        this.end = end;
    }
    public TreeNode getNext() {
        return next;
    }
    /**
     * Same as copyTree, but a root copy goes just before its original: B.copyForward() on A<->B
     * gives A<->B'<->B.
     */
    public TreeNode copyForward() {
        TreeNode copy;
        TreeNode parent;

        if (this.parent != null) {
            parent = this.parent.copyForward();
        } else {
            parent = null;
        }

        copy = new TreeNode(this);
        if (parent == null) {
            if (previous != null)
                previous.next = copy;
            copy.previous = previous;
            copy.next = this;
            previous = copy;
        } else {
            parent.setChild(copy);
        }
        return copy;
    }

    /**
     * Content goes into a new SpannableStringBuilder, so the copy gets its own builder; links stay
     * null and start and end stay 0.
     */
    public TreeNode(TreeNode t) {
        text = t.text;
        depth = t.depth;
        level = t.level;
        if (t.content != null)
            this.content = new SpannableStringBuilder(t.content);
        type = t.type;
    }

    public TreeNode self() {
        return this;
    }

    public static final int TYPE_ZERO = 0;
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;
    public static final int TYPE_FOUR = 4;
    public static final int TYPE_FIVE = 5;
    public static final int TYPE_SIX = 6;
    public static final int TYPE_SEVEN = 7;
    public static final int TYPE_EIGHT = 8;
    public static final int TYPE_NINE = 9;
    public static final int TYPE_TEN = 10;
    public static final int TYPE_ELEVEN = 11;
    public static final int TYPE_TWELVE = 12;

    /**
     * Equal to TYPE_ONE, so nodes set with either value compare the same.
     */
    public static final int TYPE_ONE_ALT = TYPE_ONE;


}
