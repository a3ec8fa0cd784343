/*
 * Holds one environment entry, a title naming the environment and its address string; Environment
 * compares the title with its current key to choose which address to return.
 */
package com.elvivan.tici.utils.HttpEnvironment;

import java.io.Serializable;

/**
 * IP及URL类
 */
public class EnvConfig implements Serializable {

    public String configTitle;  // ip描述标题如：测试环境 or 正式环境
    public String configValue;  // ip对应的http地址

    public String getConfigTitle() {
        return configTitle;
    }

    public String getConfigValue() {
        return configValue;
    }

    public void setConfigTitle(String configTitle) {
        this.configTitle = configTitle;
    }

    public void setConfigValue(String configValue) {
        this.configValue = configValue;
    }

}
