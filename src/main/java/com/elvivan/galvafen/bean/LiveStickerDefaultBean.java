/*
 * Serializable sticker entry that Gson fills from JSON and that a multi-type list adapter reads
 * through MultiItemEntity. Several fields accept two JSON key names, so one class reads payloads
 * that use either name: filename or content, image_text or coverImage, and path_text or
 * materialUrl. getItemType always returns 1, so every instance uses the same adapter view type
 * whatever its stickerType. The remaining fields are plain values with no checks.
 */
package com.elvivan.galvafen.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class LiveStickerDefaultBean implements Serializable, MultiItemEntity {

    /**
     * path starts as an empty string rather than null, so getPath returns "" until setPath is
     * called. Gson keeps this default when the key is missing, because the implicit no-argument
     * constructor runs field initializers.
     */
    private String path = "";
    /**
     * When writing JSON, Gson uses the first name, "filename". "content" is only accepted when
     * reading.
     */
    @SerializedName(value = "filename", alternate = "content")
    private String filename;

    private int uid;

    @SerializedName(value = "image_text", alternate = "coverImage")
    private String image_text;
    @SerializedName(value = "path_text", alternate = "materialUrl")
    private String path_text;
    /**
     * These fields have no alternate keys. file_name is a field separate from filename, so a
     * "content" key fills filename only.
     */
    private String subtitle_file_text;
    private String file_name;
    private String name;
    private String filterId;

    public void setFilterId(String filterId) {
        this.filterId = filterId;
    }

    public void setLicPath(String licPath) {
        this.licPath = licPath;
    }

    private String licPath;

    public String getFilterId() {
        return filterId;
    }

    /**
     * 贴纸类型
     */
    private int stickerType = 0;


    /**
     * stickerType starts at 0 and has no effect on getItemType.
     */
    public int getStickerType() {
        return stickerType;
    }

    public void setStickerType(int stickerType) {
        this.stickerType = stickerType;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;

    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFile_name() {
        return file_name;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public String getSubtitle_file_text() {
        return subtitle_file_text;
    }

    public void setSubtitle_file_text(String subtitle_file_text) {
        this.subtitle_file_text = subtitle_file_text;
    }

    public String getPath_text() {
        return path_text;
    }

    public void setPath_text(String path_text) {
        this.path_text = path_text;
    }

    public String getImage_text() {
        return image_text;
    }

    public void setImage_text(String image_text) {
        this.image_text = image_text;
    }


    public String getLicPath() {
        return licPath;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }


    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }


    public String getFilename() {
        return filename;
    }


    @Override
    public int getItemType() {
        return 1;
    }

    public int getPdpackage_id() {
        return pdpackage_id;
    }

    public void setPdpackage_id(int pdpackage_id) {
        this.pdpackage_id = pdpackage_id;
    }

    /**
     * This int stays 0 when the JSON lacks it. The value is stored and returned unchanged.
     */
    private int pdpackage_id;


    public String getEffectPackageFilePath() {
        return effectPackageFilePath;
    }

    public void setEffectPackageFilePath(String effectPackageFilePath) {
        this.effectPackageFilePath = effectPackageFilePath;
    }

    private String effectPackageFilePath;


}
