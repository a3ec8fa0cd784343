/*
 * A Serializable record for one VIP privilege, with public fields and plain getters and setters.
 * Nothing here checks or transforms any of the values.
 */
package com.elvivan.tici.bean;

import java.io.Serializable;

/**
 * A VIP privilege: title, description, tag keyword and image.
 */
public class VipPrivilegeBean implements Serializable {

    public String title;
    public String content;
    /**
     * A short keyword string shown as the tag; it is null when unset.
     */
    public String keyword;
    public String image;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

}
