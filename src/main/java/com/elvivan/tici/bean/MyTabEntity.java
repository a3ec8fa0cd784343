/*
 * Supplies a tab title and the selected and unselected icon ids to the tab layout library through
 * the three CustomTabEntity getters.
 */
package com.elvivan.tici.bean;

import com.flyco.tablayout.listener.CustomTabEntity;

public class MyTabEntity implements CustomTabEntity {

    public String title;
    public int selIcon;
    public int unSelIcon;

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelIcon;
    }

    /**
     * The shorter constructors leave the icon ids at 0, which the getters then return unchanged.
     */
    public MyTabEntity(String title) {
        this.title = title;
    }

    public MyTabEntity(String title, int selIcon) {
        this.title = title;
        this.selIcon = selIcon;
    }

    public MyTabEntity(String title, int selIcon, int unSelIcon) {
        this.title = title;
        this.selIcon = selIcon;
        this.unSelIcon = unSelIcon;
    }
}
