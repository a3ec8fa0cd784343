/*
 * A mutable rectangle for the panel, stored as the left and top offsets plus a width and a height
 * rather than right and bottom edges; it is Serializable so it can be stored or passed whole.
 */
package com.elvivan.tici.bean;

import java.io.Serializable;

/**
 * Position and size of the floating prompt panel, in pixels.
 */
public class PanelParamsBean implements Serializable {

    public int left;
    public int top;
    public int width;
    public int height;

    /**
     * The no-argument constructor leaves every field at 0, which is a zero-size panel at the
     * origin.
     */
    public PanelParamsBean() {
    }

    /**
     * Sets all four values at once, and nothing here rejects negative or zero sizes.
     */
    public PanelParamsBean(int left, int top, int width, int height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    public int getLeft() {
        return left;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

}
