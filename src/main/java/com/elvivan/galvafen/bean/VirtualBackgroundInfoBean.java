/*
 * Describes one virtual background for a list adapter: an id and title, a bundled image resource,
 * a remote imageUrl, a local imagePath, and flags for custom, selected and delete-mode state.
 * getItemType returns virtualBackgroundType, so the adapter picks its item type by orientation, 1
 * for portrait and 2 for landscape as the two constants define. The selected and delete-mode flags
 * are mutable state, and toString prints every field except screen.
 */
package com.elvivan.galvafen.bean;

import com.google.gson.annotations.SerializedName;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class VirtualBackgroundInfoBean implements MultiItemEntity {
    private long id;
    private String title;
    /**
     * An int, unlike the String image fields, so it holds a resource id rather than a path or URL.
     */
    private int imageDefault;
    /**
     * Gson fills imageUrl from an imageUrl, image or coverImage key.
     */
    @SerializedName(value = "imageUrl", alternate = {"image", "coverImage"})
    private String imageUrl;
    private String imagePath;
    private boolean isCustom;// 是否是自定义
    private int virtualBackgroundType;//横竖屏 1 virtualBackgroundType 竖屏，2 横屏
    /**
     * screen is separate from virtualBackgroundType, and neither getItemType nor toString reads
     * it.
     */
    private int screen;
    private boolean isSelected = false;//是否选中
    private boolean isDelMode = false;//是否是删除状态
    /**
     * Values for virtualBackgroundType; because getItemType returns that field unchanged, any
     * other value reaches the adapter as a different item type.
     */
    public static final int VIRTUAL_BACKGROUND_PORTRAIT = 1, VIRTUAL_BACKGROUND_LANDSCAPE = 2;

    public long getId() {
        return id;
    }

    public int getImageDefault() {
        return imageDefault;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public int getItemType() {
        // Returning the orientation lets a multi-type adapter choose portrait or landscape views;
        // a bean left at the default 0 matches neither constant.
        return virtualBackgroundType;
    }

    public int getScreen() {
        return screen;
    }

    public String getTitle() {
        return title;
    }

    public int getVirtualBackgroundType() {
        return virtualBackgroundType;
    }

    public boolean isCustom() {
        return isCustom;
    }

    public boolean isDelMode() {
        return isDelMode;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setCustom(boolean custom) {
        isCustom = custom;
    }

    public void setDelMode(boolean delMode) {
        isDelMode = delMode;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImageDefault(int imageDefault) {
        this.imageDefault = imageDefault;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setScreen(int screen) {
        this.screen = screen;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVirtualBackgroundType(int virtualBackgroundType) {
        this.virtualBackgroundType = virtualBackgroundType;
    }

    @Override
    public String toString() {
        // Builds the text by plain concatenation, so a null title or path prints as 'null' inside
        // the quotes.
        return "VirtualBackgroundInfoBean{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", imageDefault=" + imageDefault +
                ", imageUrl='" + imageUrl + '\'' +
                ", imagePath='" + imagePath + '\'' +
                ", isCustom=" + isCustom +
                ", virtualBackgroundType=" + virtualBackgroundType +
                ", isSelected=" + isSelected +
                ", isDelMode=" + isDelMode +
                '}';
    }
}
