package com.elvivan.tici.faceunity.entity;

/**
 * One makeup combination of the beauty panel: its key, icon and name, the makeup bundle (null
 * for "no makeup") and the strengths of the makeup and of its colour (0..1). AppSettings stores
 * the chosen one as JSON.
 */
public class MakeupCombinationBean {

    public String key;
    public int iconId;
    public String name;
    public String bundlePath;
    public double intensity = 1.0;
    public double colorIntensity = 1.0;

    public MakeupCombinationBean(String key, int iconId, String name, String bundlePath) {
        this.key = key;
        this.iconId = iconId;
        this.name = name;
        this.bundlePath = bundlePath;
    }

    public MakeupCombinationBean(String key, int iconId, String name, String bundlePath, double intensity, double colorIntensity) {
        this(key, iconId, name, bundlePath);
        this.intensity = intensity;
        this.colorIntensity = colorIntensity;
    }

    public String getKey() {
        return key;
    }

    public int getIconId() {
        return iconId;
    }

    public String getName() {
        return name;
    }

    public String getBundlePath() {
        return bundlePath;
    }

    public double getIntensity() {
        return intensity;
    }

    public void setIntensity(double intensity) {
        this.intensity = intensity;
    }

    public double getColorIntensity() {
        return colorIntensity;
    }

    public void setColorIntensity(double colorIntensity) {
        this.colorIntensity = colorIntensity;
    }
}
