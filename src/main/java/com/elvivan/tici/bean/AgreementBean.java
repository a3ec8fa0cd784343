package com.elvivan.tici.bean;

import java.io.Serializable;

/**
 * An agreement or notice text from the server: its name, its HTML content and its keywords.
 */
public class AgreementBean implements Serializable {

    public int id;
    public String name;
    public String content;
    public String keywords;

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

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

}
