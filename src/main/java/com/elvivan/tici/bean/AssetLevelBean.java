/*
 * Holds a list of PointF values and a tag string. The tag defaults to TAG followed by the creation
 * time in milliseconds, so two beans made within the same millisecond share a tag until setTag is
 * called.
 */
package com.elvivan.tici.bean;

import android.graphics.PointF;

import java.util.List;

public class AssetLevelBean {

    public List<PointF> data;
    public String tag = "TAG"+System.currentTimeMillis();


    public AssetLevelBean(List<PointF> data) {
        // Stores the given list itself, so later changes the caller makes to it also show here.
        this.data = data;
    }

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
}
