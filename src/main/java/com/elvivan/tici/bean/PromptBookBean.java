/*
 * Holds one entry of a list that mixes folders and books: type is TYPE_FOLDER (1) or TYPE_BOOK
 * (0). getItemType returns that same field, so a multi-item adapter from the com.chad adapter
 * library picks each row's layout from it. Implementing Serializable lets an instance be written
 * with standard Java serialization.
 */
package com.elvivan.tici.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class PromptBookBean implements MultiItemEntity, Serializable {
    /**
     * These two constants are the only values of type that the shown code names, and getItemType
     * reports whichever one type holds.
     */
    public static final int TYPE_FOLDER = 1;
    public static final int TYPE_BOOK = 0;
    public String content;
    public String createtime_text;
    public int id;
    public String name;
    public int pid;
    public int type;
    public String updatetime_text;
    public int user_id;

    public PromptBookBean() {
    }

    /**
     * Builds an entry with the given name whose type is always TYPE_FOLDER; content, id and pid
     * keep their defaults (null or 0).
     */
    public PromptBookBean(int type, String name) {
        this.type = TYPE_FOLDER;
        this.name = name;
    }

    public String getContent() {
        return this.content;
    }

    public String getCreatetime_text() {
        return this.createtime_text;
    }

    public int getId() {
        return this.id;
    }

    @Override // com.chad.library.adapter.base.entity.MultiItemEntity
    public int getItemType() {
        return this.type;
    }

    public String getName() {
        return this.name;
    }

    public int getPid() {
        return this.pid;
    }

    public int getType() {
        return this.type;
    }

    public String getUpdatetime_text() {
        return this.updatetime_text;
    }

    public int getUser_id() {
        return this.user_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatetime_text(String createtime_text) {
        this.createtime_text = createtime_text;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdatetime_text(String updatetime_text) {
        this.updatetime_text = updatetime_text;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
