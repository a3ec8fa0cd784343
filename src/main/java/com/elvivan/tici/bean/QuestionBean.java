package com.elvivan.tici.bean;

import java.io.Serializable;

/**
 * A help question in the list; its id opens the article with the answer.
 */
public class QuestionBean implements Serializable {

    public int id;
    public String name;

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

}
