/*
 * A flat, Serializable record for one timeline entry, with public fields and plain getters and
 * setters. Which fields matter depends on type: a video entry uses video with image as its cover,
 * and an image entry uses the images list. The three qr values are only stored here; no range or
 * unit is checked, and all of them are 0 when unset.
 */
package com.elvivan.tici.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A teleprompter-school / material timeline entry. type 1 is a video entry (video, image as cover), type 0 an image entry (images); detail is a web page; qr_size, qr_x and qr_y place the QR code on a poster image.
 */
public class PromptSchoolBean implements Serializable {

    public int id;
    /**
     * This is only stored here; nothing in this class rejects values other than 0 and 1.
     */
    public int type;
    public String title;
    public String content;
    /**
     * A single image URL; for video entries it doubles as the cover.
     */
    public String image;
    public String video;
    public String detail;
    /**
     * Null until set, so callers reading an image entry must handle a missing list.
     */
    public List<String> images;
    /**
     * The QR size and the x and y offsets below are plain ints with no range enforced, and they
     * default to 0.
     */
    public int qr_size;
    public int qr_x;
    public int qr_y;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public int getQr_size() {
        return qr_size;
    }

    public void setQr_size(int qr_size) {
        this.qr_size = qr_size;
    }

    public int getQr_x() {
        return qr_x;
    }

    public void setQr_x(int qr_x) {
        this.qr_x = qr_x;
    }

    public int getQr_y() {
        return qr_y;
    }

    public void setQr_y(int qr_y) {
        this.qr_y = qr_y;
    }

}
