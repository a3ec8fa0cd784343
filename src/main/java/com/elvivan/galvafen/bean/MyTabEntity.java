/*
 * Holds one tab's title and its selected and unselected icon resources, which the tab-layout
 * library reads through the CustomTabEntity getters. An optional id is set separately, and no
 * constructor touches it.
 */
package com.elvivan.galvafen.bean;

import com.flyco.tablayout.listener.CustomTabEntity;

import com.google.gson.annotations.SerializedName;

public class MyTabEntity implements CustomTabEntity {
    /**
     * Gson fills title from either a "title" or a "name" key, so both JSON shapes map to the same
     * field.
     */
    @SerializedName(value = "title", alternate = {"name"})
    private String title;
    private int selIcon;
    private int unSelIcon;
    private String id;

    public MyTabEntity(String s, int selIcon, int unSelIcon) {
        this.title = s;
        this.selIcon = selIcon;
        this.unSelIcon = unSelIcon;
    }

    public String getId() {
        return id;
    }

    @Override
    public int getTabSelectedIcon() {
        return selIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelIcon;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Both icons stay 0 here, as the unselected icon does in the two-argument constructor.
     */
    public MyTabEntity(String title) {
        this.title = title;
    }

    public MyTabEntity(String title, int selIcon) {
        this.title = title;
        this.selIcon = selIcon;
    }
}
