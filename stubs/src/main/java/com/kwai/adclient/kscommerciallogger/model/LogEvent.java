// Stand-in for the Kuaishou ad SDK commercial logger (com.kwai.adclient.kscommerciallogger), a vendor SDK no
// registry serves: the types the app copy of CommercialLogger uses. Only the members it calls.
package com.kwai.adclient.kscommerciallogger.model;

import org.json.JSONObject;

/** One log event: tag, category, message and extra params. */
public class LogEvent {
    public static class Category {
        public final String value;

        public Category(String value) {
            this.value = value;
        }
    }

    public static class SubCategory {
        private final String value;

        public SubCategory(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    private final String tag;
    private final Category category;
    private final SubCategory subCategory;
    private final boolean realtime;
    private final JSONObject message;
    private final JSONObject extraParams;

    public LogEvent(String tag, Category category, SubCategory subCategory, boolean realtime, JSONObject message, JSONObject extraParams) {
        this.tag = tag;
        this.category = category;
        this.subCategory = subCategory;
        this.realtime = realtime;
        this.message = message;
        this.extraParams = extraParams;
    }

    public String getTag() {
        return tag;
    }

    public Category getCategory() {
        return category;
    }

    public SubCategory getSubCategory() {
        return subCategory;
    }

    public boolean isRealtime() {
        return realtime;
    }

    public JSONObject getMessage() {
        return message;
    }

    public JSONObject getExtraParams() {
        return extraParams;
    }

    @Override
    public String toString() {
        return "LogEvent{tag=" + tag + ", category=" + (category != null ? category.value : null)
            + ", subCategory=" + (subCategory != null ? subCategory.getValue() : null) + ", message=" + message + '}';
    }
}
