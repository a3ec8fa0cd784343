/*
 * Holds two integers, an is_open value and a progress value, with plain getters and setters.
 * is_open is an int rather than a boolean, so callers compare it to a number.
 */
package com.elvivan.galvafen.bean;

public class TiciConfigBean {
    private int is_open;
    private int progress;

    public int getIs_open() {
        return is_open;
    }

    public int getProgress() {
        return progress;
    }

    public void setIs_open(int is_open) {
        this.is_open = is_open;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
