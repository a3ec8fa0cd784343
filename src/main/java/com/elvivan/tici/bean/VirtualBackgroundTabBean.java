package com.elvivan.tici.bean;

import java.io.Serializable;

/**
 * A virtual background tab: the id loads its backgrounds, the name is the tab title.
 */
public class VirtualBackgroundTabBean implements Serializable {

    public long id;
    public String name;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
