/*
 * Holds one list entry's display data: text fields, author and avatar, image strings, counters and
 * a duration string, with getters and setters and no logic. Because it is Serializable, it can be
 * put into an Intent or Bundle as a whole.
 */
package com.elvivan.tici.bean;

import java.io.Serializable;

public class CopyListBean implements Serializable {

    /**
     * Typed as Object, so any parsed value fits. For Java serialization of the bean to succeed,
     * whatever this field holds at that moment must itself be serializable, or writing throws
     * NotSerializableException.
     */
    public Object platform;
    public String short_content;
    public String avatar;
    /**
     * The counters are plain ints with no bounds, changed only through their setters.
     */
    public int share_num;
    public int id;
    public String author;
    public int cid;
    public String image;
    public String title;
    public String image_text;
    public int comment_num;
    /**
     * The duration is kept as text, not a number, so no parsing or unit is applied here.
     */
    public String duration;
    public int praise_num;


    public String getAuthor() {
        return author;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getCid() {
        return cid;
    }

    public int getComment_num() {
        return comment_num;
    }

    public String getDuration() {
        return duration;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getImage_text() {
        return image_text;
    }

    public Object getPlatform() {
        return platform;
    }

    public int getPraise_num() {
        return praise_num;
    }

    public int getShare_num() {
        return share_num;
    }

    public String getShort_content() {
        return short_content;
    }

    public String getTitle() {
        return title;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public void setComment_num(int comment_num) {
        this.comment_num = comment_num;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImage_text(String image_text) {
        this.image_text = image_text;
    }

    public void setPlatform(Object platform) {
        this.platform = platform;
    }

    public void setPraise_num(int praise_num) {
        this.praise_num = praise_num;
    }

    public void setShare_num(int share_num) {
        this.share_num = share_num;
    }

    public void setShort_content(String short_content) {
        this.short_content = short_content;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
