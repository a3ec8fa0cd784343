/*
 * A plain serializable record of one sample. Every field is public and has a getter and setter
 * with no checks, so any field the source leaves out stays null, or 0 for id.
 */
package com.elvivan.tici.bean;

import java.io.Serializable;

/**
 * A copywriting sample: title, content, author (name, id, avatar image), source platform and the video (url and cover).
 */
public class CopyDetailsBean implements Serializable {

    public int id;
    public String title;
    public String content;
    public String image;
    public String author;
    /**
     * Held as a String, unlike the int id; nothing here parses or checks it.
     */
    public String author_id;
    public String platform;
    /**
     * video and cover are separate strings; nothing here links them or requires either to be set.
     */
    public String video;
    public String cover;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getAuthor_id() {
        return author_id;
    }

    public void setAuthor_id(String author_id) {
        this.author_id = author_id;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
