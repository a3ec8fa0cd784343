/*
 * Serializable, recursive list item for virtual backgrounds. An entry can carry a nested bg_list
 * of further entries, which Gson reads from either "bg_list" or "materials", so the one type
 * describes both a group and its members. The image is read from "image_text", "thumbnail" or
 * "coverImage". getItemType returns the public viewType field, which starts at 1, so changing that
 * field picks a different adapter layout.
 */
package com.elvivan.galvafen.bean;

import com.google.gson.annotations.SerializedName;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class LiveVirtualDefaultBean implements Serializable, MultiItemEntity {
    @SerializedName(value = "image_text", alternate = {"thumbnail","coverImage"})
    private String image_text;
    private String name;
    private long id;

    public String getBg_file_text() {
        // TextUtils.isEmpty treats null and "" alike, so a missing or blank background falls back
        // to image_text. For example, bg_file_text "" with image_text "a.png" returns "a.png". If
        // both are empty, the result is image_text.
        if (TextUtils.isEmpty(bg_file_text))
            return image_text;
        else
            return bg_file_text;
    }

    public void setBg_file_text(String bg_file_text) {
        this.bg_file_text = bg_file_text;
    }

    private String bg_file_text;
    private String group_name;

    /**
     * A position that only its setter changes. Nothing here keeps it in range of any list.
     */
    private int currentParentPos;

    public int getCurrentParentPos() {
        return currentParentPos;
    }

    public void setCurrentParentPos(int currentParentPos) {
        this.currentParentPos = currentParentPos;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    /**
     * Left null when neither key is present. getList returns this same list object, so edits made
     * through it change the bean.
     */
    @SerializedName(alternate = {"materials"},value = "bg_list")
    private ArrayList<LiveVirtualDefaultBean> bg_list;

    public void setList(ArrayList<LiveVirtualDefaultBean> bg_list) {
        this.bg_list = bg_list;
    }



    private String localPath;
    /**
     * Starts false and is not read from any aliased key. Only setMyBg changes it outside of Gson.
     */
    private boolean isMyBg;

    public String getImage_text() {
        return image_text;
    }

    public void setImage_text(String image_text) {
        this.image_text = image_text;
    }

    public ArrayList<LiveVirtualDefaultBean> getList() {
        return bg_list;
    }

    public String getLocalPath() {
        return localPath;
    }

    public boolean isMyBg() {
        return isMyBg;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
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

    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Gson uses this constructor, so field initializers such as viewType = 1 still apply to parsed
     * objects.
     */
    public LiveVirtualDefaultBean() {
    }

    @Override
    public int getItemType() {
        return viewType;
    }

    /**
     * Public and mutable, so code can change the adapter view type without a setter. Gson also
     * fills it from a "viewType" key if the JSON has one.
     */
    public int viewType = 1;

}
