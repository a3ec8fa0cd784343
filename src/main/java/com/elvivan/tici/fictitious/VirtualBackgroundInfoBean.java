/*
 * Holds the data for one background tile. The tile is either parsed from a server response, where
 * the image field maps to imageUrl, or built locally as a user image, the default tile or the add
 * tile. getItemType returns virtualBackgroundType, which the adapter uses to choose the portrait
 * or landscape layout, so a bean left at 0 has no matching layout. isSelected and isDelMode start
 * false, and the adapter and fragments change them to drive the selection and delete-badge styles.
 */
package com.elvivan.tici.fictitious;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

public class VirtualBackgroundInfoBean implements MultiItemEntity {

    /**
     * 竖屏
     */
    public static final int VIRTUAL_BACKGROUND_PORTRAIT = 1;
    /**
     * 横屏
     */
    public static final int VIRTUAL_BACKGROUND_LANDSCAPE = 2;

    /**
     * Locally built tiles use -999 for the default tile, -998 for the add tile and the field
     * default 0 for user images. The adapter and fragments branch on these values.
     */
    public long id;
    public String title;
    /**
     * 自定义图片的时候使用
     */
    public int imageDefault;

    @SerializedName("image")
    public String imageUrl;

    /**
     * 自定义背景图片的路径
     */
    public String imagePath;

    /**
     * 是否为自定义图片
     */
    public boolean isCustom;

    public int screen;

    /**
     * 类型，竖屏 VIRTUAL_BACKGROUND_PORTRAIT，横屏VIRTUAL_BACKGROUND_LANDSCAPE
     */
    public int virtualBackgroundType;

    /**
     * 是否被选中
     */
    public boolean isSelected = false;
    /**
     * 是否为删除模式
     */
    public boolean isDelMode = false;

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

    /**
     * The item type comes from virtualBackgroundType, not from screen. Values 1 and 2 are the only
     * ones the adapter registers layouts for.
     */
    @Override
    public int getItemType() {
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

    /**
     * Lists every field except screen, so two beans that differ only in screen print the same
     * text.
     */
    @Override
    public String toString() {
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
