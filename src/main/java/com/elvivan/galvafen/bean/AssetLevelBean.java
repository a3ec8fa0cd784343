/*
 * Holds a list of PointF values together with a string tag. The list reference is stored as given,
 * so later changes to the caller's list show through getData.
 */
package com.elvivan.galvafen.bean;

import android.graphics.PointF;

import java.util.List;

public class AssetLevelBean {

    private java.util.List<android.graphics.PointF> data;

    /**
     * The default tag is "TAG" followed by the creation time in milliseconds, so two instances
     * created in the same millisecond share a tag.
     */
    private String tag="TAG"+System.currentTimeMillis();

    public List<PointF> getData() {
        return data;
    }

    public String getTag() {
        return tag;
    }

    public void setData(List data) {
        this.data = data;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }


    public AssetLevelBean(List<PointF> data) {
        this.data = data;
    }
}
