package com.elvivan.tici.bean;

import java.io.Serializable;

/**
 * A help article: its name (the title shown) and its HTML content.
 */
public class ArticleBean implements Serializable {

    public int id;
    public String name;
    public String content;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
