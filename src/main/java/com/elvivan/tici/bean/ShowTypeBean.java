/*
 * Holds a title, detail and keyword together with an int type. getItemType passes that type to the
 * com.chad multi-item adapter to choose each row's layout.
 */
package com.elvivan.tici.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ShowTypeBean implements MultiItemEntity {

    public String detail;
    public String keyword;
    public String title;
    public int type;

    /**
     * Only type and title are set here; detail and keyword stay null until their setters are
     * called.
     */
    public ShowTypeBean(int type, String title) {
        this.type = type;
        this.title = title;
    }

    public String getDetail() {
        return this.detail;
    }

    @Override
    public int getItemType() {
        // Goes through getType rather than the field, so the item type and getType always agree.
        return getType();
    }

    public String getKeyword() {
        return this.keyword;
    }

    public String getTitle() {
        return this.title;
    }

    public int getType() {
        return this.type;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
