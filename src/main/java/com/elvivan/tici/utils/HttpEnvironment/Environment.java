/*
 * Keeps a current environment key and two lists of title and address pairs, one for server
 * addresses and one for H5 addresses. Each getCurr method scans its list in order and returns the
 * value of the first entry whose title equals the key, so the key and the lists must be set before
 * lookup.
 */
package com.elvivan.tici.utils.HttpEnvironment;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 环境类
 */
public class Environment implements Serializable {

    public String currEnvironment = "";  // 当前环境标识
    public ArrayList<EnvConfig> serverURLs = new ArrayList<>();    // 所有服务器地址+描述
    public ArrayList<EnvConfig> serverH5URLs = new ArrayList<>();

    public String getCurrEnvironment() {
        return currEnvironment;
    }

    public String getCurrH5ServerURL() throws NoSuchFieldException {
        for (EnvConfig serverIP : serverH5URLs
        ) {
            // With duplicate titles the first match wins; an entry with a null title throws
            // NullPointerException here.
            if (serverIP.getConfigTitle().equals(currEnvironment)) {
                return serverIP.getConfigValue();
            }
        }
        // Reached when the list is empty or no entry title matches the key.
        throw new NoSuchFieldException("No server URL found in environment:" + currEnvironment);
    }


    public String getCurrServerURL() throws NoSuchFieldException {
        for (EnvConfig serverIP : serverURLs
        ) {
            if (serverIP.getConfigTitle().equals(currEnvironment)) {
                return serverIP.getConfigValue();
            }
        }
        throw new NoSuchFieldException("No server URL found in environment:" + currEnvironment);
    }

    public ArrayList<EnvConfig> getServerH5URLs() {
        return serverH5URLs;
    }

    public ArrayList<EnvConfig> getServerURLs() {
        return serverURLs;
    }

    public void setCurrEnvironment(String currEnvironment) {
        this.currEnvironment = currEnvironment;
    }

    /**
     * The list is kept by reference, so later changes the caller makes to it affect lookups.
     */
    public void setServerH5URLs(ArrayList<EnvConfig> serverH5URLs) {
        this.serverH5URLs = serverH5URLs;
    }

    public void setServerURLs(ArrayList<EnvConfig> serverURLs) {
        this.serverURLs = serverURLs;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
