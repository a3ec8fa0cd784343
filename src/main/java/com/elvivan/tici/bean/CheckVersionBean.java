/*
 * Holds version data (version text, an int is_force flag, a download string and content) plus an
 * isNewVersion boolean.
 */
package com.elvivan.tici.bean;

public class CheckVersionBean {

    public String version;
    /**
     * Kept as an int, not a boolean, and no value range is checked here.
     */
    public int is_force;
    public String download;
    public String content;

    /**
     * Nothing in this class computes isNewVersion; it stays false until setNewVersion is called.
     */
    public boolean isNewVersion;


    public String getContent() {
        return content;
    }

    public String getDownload() {
        return download;
    }

    public int getIs_force() {
        return is_force;
    }

    public String getVersion() {
        return version;
    }

    public boolean isNewVersion() {
        return isNewVersion;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDownload(String download) {
        this.download = download;
    }

    public void setIs_force(int is_force) {
        this.is_force = is_force;
    }

    public void setNewVersion(boolean newVersion) {
        isNewVersion = newVersion;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
