package com.elvivan.tici.bean;

import android.graphics.Bitmap;
import app.util.AppSettings;
import java.io.Serializable;

/**
 * What the server returns for a share: the link url with its title and content. bitmap is set by the app when an image (poster) is shared instead of a link.
 */
public class ShareBean implements Serializable {

    public String url;
    public String title;
    public String content;
    public String image;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /** Set locally for image shares; never serialized. */
    public transient Bitmap bitmap;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** The WeChat app id used for sharing and WeChat login. */
    public static String getWxAppId() {
        return AppSettings.getWechatAppId();
    }

}
