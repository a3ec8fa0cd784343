/*
 * Holds one reminder record as public fields with getters and setters, and nothing here renders,
 * trims or checks any of them.
 */
package com.elvivan.tici.bean;

import java.io.Serializable;

/**
 * A reminder text from the server: title and HTML content.
 */
public class IxbeLiaBean implements Serializable {

    public int id;
    public String title;
    /**
     * This is the raw HTML string, and the code that displays it has to render it.
     */
    public String content;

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

}
