package com.elvivan.tici.bean;

import java.io.Serializable;

/**
 * A beauty filter: name, icon name, the filter source file under the asset filter folder, and its intensity (0..1).
 */
public class FilterItemBean implements Serializable {

    public String name;
    public String icon;
    public String source_file;
    public float value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getSource_file() {
        return source_file;
    }

    public void setSource_file(String source_file) {
        this.source_file = source_file;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

}
