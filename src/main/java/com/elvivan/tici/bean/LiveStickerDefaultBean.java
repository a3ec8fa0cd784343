/*
 * Describes one sticker entry for a multi-type list adapter: strings for names, paths and files,
 * ints for ids and type, and a filter id, all exposed through getters and setters. getItemType is
 * fixed at 1, so every instance lands in the same adapter view type whatever its stickerType.
 */
package com.elvivan.tici.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * Serializable with only String and int fields. No serialVersionUID is declared, so the id is
 * computed from the class shape, and adding or renaming fields makes earlier serialized instances
 * unreadable.
 */
public class LiveStickerDefaultBean implements Serializable, MultiItemEntity {

    public String name;
    public int pdpackage_id;
    public String filename;
    public String effectPackageFilePath;
    public String licPath;
    public int uid;
    /**
     * stickerType defaults to 0 and path to the empty string rather than null, so code that reads
     * either before any setter sees those values.
     */
    public int stickerType = 0;
    public String path = "";

    /**
     * These four snake_case fields sit beside the camelCase filename and path above. Each pair is
     * two separate fields, and nothing copies one into the other.
     */
    public String path_text;
    public String file_name;
    public String image_text;
    public String subtitle_file_text;

    public String getFile_name() {
        return file_name;
    }

    public String getImage_text() {
        return image_text;
    }

    public String getPath_text() {
        return path_text;
    }

    public String getSubtitle_file_text() {
        return subtitle_file_text;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public void setImage_text(String image_text) {
        this.image_text = image_text;
    }

    public void setPath_text(String path_text) {
        this.path_text = path_text;
    }

    public void setSubtitle_file_text(String subtitle_file_text) {
        this.subtitle_file_text = subtitle_file_text;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getStickerType() {
        return stickerType;
    }

    public void setStickerType(int stickerType) {
        this.stickerType = stickerType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPdpackage_id() {
        return pdpackage_id;
    }

    public void setPdpackage_id(int pdpackage_id) {
        this.pdpackage_id = pdpackage_id;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getEffectPackageFilePath() {
        return effectPackageFilePath;
    }

    public void setEffectPackageFilePath(String effectPackageFilePath) {
        this.effectPackageFilePath = effectPackageFilePath;
    }

    public String getLicPath() {
        return licPath;
    }

    public void setLicPath(String licPath) {
        this.licPath = licPath;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String filterId;

    public String getFilterId() {
        return filterId;
    }

    public void setFilterId(String filterId) {
        this.filterId = filterId;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
