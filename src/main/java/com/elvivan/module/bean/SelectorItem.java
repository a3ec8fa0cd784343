/*
 * Describes one selectable material item with ids, its true pixel size, a cover image and a route
 * parameter string. Name, width, height and an orientation code are not stored; each is derived
 * from routeParamId on every call through parseParamValue. Every derived getter falls back to an
 * empty string or null, rather than throwing, when a key is absent or its value does not parse.
 */
package com.elvivan.module.bean;

import android.text.TextUtils;

public class SelectorItem {
    private String materialId;
    private String subplot;
    /*
     * 真正的宽度
     * */
    private int trueWidth;
    /*
     * 真正的高度
     * */
    private int trueHeight;
    /*
     * 路由地址
     * */
    private String routePath;
    /*
     * 封面图
     * */
    private String coverImage;
    /*
     * routeParamId
     * */
    private String routeParamId;

    /*
     * 解析 routeParamId 参数的方法
     *
     * 参数格式说明：多个参数用 & 分隔，键值对用 = 连接
     */
    private String parseParamValue(String key) {
        // A null or empty routeParamId or key yields "", which the numeric getters treat as
        // absent.
        if (TextUtils.isEmpty(routeParamId) || TextUtils.isEmpty(key)) {
            return "";
        }

        try {
            // 根据 & 分割参数组
            String[] params = routeParamId.split("&");
            for (String param : params) {
                // 根据 = 分割键值对
                String[] keyValue = param.split("=");
                // Only parts that split into exactly two pieces count, so "a=b=c" and "a=" are
                // skipped. The first pair whose trimmed key matches wins; for example,
                // "width=720&height=1280" with key "height" gives "1280".
                if (keyValue.length == 2) {
                    String paramKey = keyValue[0].trim();
                    String paramValue = keyValue[1].trim();
                    if (key.equals(paramKey)) {
                        return paramValue;
                    }
                }
            }
        } catch (Exception e) {
            // 解析失败时返回空字符串
        }
        return "";
    }

    public String getCoverImage() {
        return coverImage;
    }

    public Float getHeight() {
        String heightStr = parseParamValue("height");
        if (TextUtils.isEmpty(heightStr)) {
            return null;
        }
        try {
            // A non-numeric value such as "abc" makes parseFloat throw, and that case is returned
            // as null.
            return Float.parseFloat(heightStr);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public String getMaterialId() {
        return materialId;
    }

    public String getName() {
        return parseParamValue("name");
    }

    public String getRatioType() {
        String widthStr = parseParamValue("width");
        String heightStr = parseParamValue("height");

        if (TextUtils.isEmpty(widthStr)) {
            return null;
        }
        if (TextUtils.isEmpty(heightStr)) {
            return null;
        }

        try {
            // Unlike getWidth and getHeight, this parses as int, so a decimal such as "720.5"
            // makes it return null.
            int width = Integer.parseInt(widthStr);
            int height = Integer.parseInt(heightStr);
            // "0" means wider than tall, and equal or taller gives "1"; for example, width 720
            // with height 1280 gives "1", while 1280 by 720 gives "0".
            return width > height ? "0" : "1";
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public String getSubplot() {
        return subplot;
    }


    public int getTrueHeight() {
        return trueHeight;
    }

    public int getTrueWidth() {
        return trueWidth;
    }

    public Float getWidth() {
        String widthStr = parseParamValue("width");
        if (TextUtils.isEmpty(widthStr)) {
            return null;
        }
        try {
            return Float.parseFloat(widthStr);
        } catch (NumberFormatException e) {
            return null;
        }
    }


    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public void setTrueHeight(int trueHeight) {
        this.trueHeight = trueHeight;
    }

    public void setTrueWidth(int trueWidth) {
        this.trueWidth = trueWidth;
    }
}
