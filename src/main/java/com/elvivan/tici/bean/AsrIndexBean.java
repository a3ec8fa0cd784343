/*
 * Pairs two int indices, formatIndex and originIndex, set by the constructor and changeable
 * through setters; no range or order checks are made.
 */
package com.elvivan.tici.bean;

public class AsrIndexBean {

    public int formatIndex;
    public int originIndex;

    public AsrIndexBean(int formatIndex, int originIndex) {
        this.formatIndex = formatIndex;
        this.originIndex = originIndex;
    }

    public int getFormatIndex() {
        return formatIndex;
    }

    public int getOriginIndex() {
        return originIndex;
    }

    public void setFormatIndex(int formatIndex) {
        this.formatIndex = formatIndex;
    }

    public void setOriginIndex(int originIndex) {
        this.originIndex = originIndex;
    }
}
