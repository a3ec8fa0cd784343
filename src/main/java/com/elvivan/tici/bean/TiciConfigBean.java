/*
 * Holds two ints, is_open and progress, with plain accessors; both read as 0 until set.
 */
package com.elvivan.tici.bean;

public class TiciConfigBean {
    public int is_open;
    public int progress;

    public int getIs_open() {
        return is_open;
    }

    public void setIs_open(int is_open) {
        this.is_open = is_open;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
