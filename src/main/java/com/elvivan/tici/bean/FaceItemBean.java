/*
 * Describes one face-effect option: a name, two int drawable values for the unselected and
 * selected look, the FilterParam it controls, a custom flag and a float value. It has only getters
 * and setters; no code here applies the value to the filter.
 */
package com.elvivan.tici.bean;

import com.baidu.ar.filter.FilterParam;

public class FaceItemBean {

    public String name;
    public int drawableUnSel;
    public int drawableSel;
    public FilterParam filterParam;
    public boolean isCustom;
    /**
     * Defaults to 0f until set, and no range is enforced here.
     */
    public float value;

    public int getDrawableSel() {
        return drawableSel;
    }

    public int getDrawableUnSel() {
        return drawableUnSel;
    }

    public FilterParam getFilterParam() {
        return filterParam;
    }

    public String getName() {
        return name;
    }

    public float getValue() {
        return value;
    }

    public boolean isCustom() {
        return isCustom;
    }

    public void setCustom(boolean custom) {
        isCustom = custom;
    }

    public void setDrawableSel(int drawableSel) {
        this.drawableSel = drawableSel;
    }

    public void setDrawableUnSel(int drawableUnSel) {
        this.drawableUnSel = drawableUnSel;
    }

    public void setFilterParam(FilterParam filterParam) {
        this.filterParam = filterParam;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(float value) {
        this.value = value;
    }
}
