/*
 * A plain serializable holder of one entry, with public fields and matching getters and setters.
 */
package com.elvivan.tici.bean;

import java.io.Serializable;

/**
 * A grid entry on the home screen: id, drawable resource and title.
 */
public class CommonItemBean implements Serializable {

    public int id;
    public int resId;
    public String name;

    public CommonItemBean() {
    }

    /**
     * Fills all three fields for entries built in code. The no-argument constructor leaves id and
     * resId at 0 and name null.
     */
    public CommonItemBean(int id, int resId, String name) {
        this.id = id;
        this.resId = resId;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
