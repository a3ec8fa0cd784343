package com.elvivan.tici.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The result of parsing a shared video link: the video url, its cover, title, content, the pictures of an image post, and whether the user is a member.
 */
public class ParseLinkBean implements Serializable {

    public String url;
    public String cover;
    public String title;
    public String content;
    public List<String> pics;
    public int isMember;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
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

    public List<String> getPics() {
        return pics;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    public int getIsMember() {
        return isMember;
    }

    public void setIsMember(int isMember) {
        this.isMember = isMember;
    }

}
