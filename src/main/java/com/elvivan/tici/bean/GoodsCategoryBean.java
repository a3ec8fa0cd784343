/*
 * Plain data holder for one goods category, kept as public fields with matching getters and
 * setters; it is Serializable, so a whole instance can be stored or passed as a Serializable
 * extra.
 */
package com.elvivan.tici.bean;

import java.io.Serializable;

/**
 * The goods category shown above the VIP packages: its name, keyword and description.
 */
public class GoodsCategoryBean implements Serializable {

    /**
     * The int id is 0 until something sets it.
     */
    public int id;
    public String name;
    public String keyword;
    public String description;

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

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

}
