/*
 * Describes one entry of a multi-type list that can hold child entries of its own type in bg_list,
 * forming a nested tree. The adapter view type comes from the mutable viewType field, which
 * defaults to 1, so the same class can serve different row types.
 */
package com.elvivan.tici.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class LiveVirtualDefaultBean implements Serializable, MultiItemEntity {

    public String name;
    public int type;
    public int id;
    public String group_name;
    public String image_text;
    public String bg_file_text;
    public String localPath;
    /**
     * Exposed as getList and setList rather than under its own name. It is null until set, and
     * serializing an entry also serializes every child in it, recursively.
     */
    public ArrayList<LiveVirtualDefaultBean> bg_list;
    public int viewType = 1;

    /**
     * A plain int that defaults to 0; only its getter and setter touch it.
     */
    public int currentParentPos;

    public int getCurrentParentPos() {
        return currentParentPos;
    }

    public void setCurrentParentPos(int currentParentPos) {
        this.currentParentPos = currentParentPos;
    }

    public ArrayList<LiveVirtualDefaultBean> getList() {
        return bg_list;
    }

    public void setList(ArrayList<LiveVirtualDefaultBean> bg_list) {
        this.bg_list = bg_list;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    /**
     * The field and the isMyBg() method share a name, which Java allows because fields and methods
     * live in separate namespaces.
     */
    public boolean isMyBg;

    public boolean isMyBg() {
        return isMyBg;
    }

    public void setMyBg(boolean myBg) {
        isMyBg = myBg;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }


    public String getImage_text() {
        return image_text;
    }

    public void setImage_text(String image_text) {
        this.image_text = image_text;
    }

    public String getBg_file_text() {
        return bg_file_text;
    }

    public void setBg_file_text(String bg_file_text) {
        this.bg_file_text = bg_file_text;
    }


    @Override
    public int getItemType() {
        return viewType;
    }
}
