package com.elvivan.tici.bean;

import java.io.Serializable;

/**
 * A material library category: the id loads its items, the name is the tab title.
 */
public class MaterialCategoryBean implements Serializable {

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
