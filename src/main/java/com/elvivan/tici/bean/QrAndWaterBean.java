/*
 * Gson maps the JSON keys qrcode and watermark to qrcodeUrl and waterUrl; other fields keep their
 * own names.
 */
package com.elvivan.tici.bean;

import com.google.gson.annotations.SerializedName;

public class QrAndWaterBean {
    public int integral;
    @SerializedName("qrcode")
    public String qrcodeUrl;
    public String qrcode_image;
    @SerializedName("watermark")
    public String waterUrl;
}
