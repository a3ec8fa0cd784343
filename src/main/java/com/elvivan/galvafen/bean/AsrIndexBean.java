/*
 * Mutable pair of int indices, one named format and one named origin, set together by the
 * constructor and changeable one at a time by setters. No check ties the two values together or
 * keeps them non-negative.
 */
package com.elvivan.galvafen.bean;

/**
 * 语音识别索引
 */
public class AsrIndexBean {
    private int formatIndex;
    private int originIndex;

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
