package com.elvivan.tici.bean;

import java.io.Serializable;

/**
 * A face-swap template category: the id loads its templates, the name is the tab title.
 */
public class AiTliteBean implements Serializable {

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
