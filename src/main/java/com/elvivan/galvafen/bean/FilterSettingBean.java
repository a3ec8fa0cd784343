/*
 * Builds the filter list at construction time. It reads arresource/filter/filter.json from the
 * app's assets, parses it with Gson into a FilterListBean, then sets each item's value from a
 * table of default strengths keyed by the item's icon name. checkedIndex is a separate int that
 * starts at 0 and is never checked against the list size. If the JSON cannot be parsed, the
 * exception is printed and filterList stays the empty list it started as.
 */
package com.elvivan.galvafen.bean;

import app.io.AssetFileReader;

import com.blankj.utilcode.util.Utils;
import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FilterSettingBean {
    private List<FilterItemBean> filterList = new ArrayList<>();

    public List<FilterItemBean> getFilterList() {
        return filterList;
    }

    public void setFilterList(List<FilterItemBean> filterList) {
        this.filterList = filterList;
    }

    /**
     * Holds a selection position that only the setter changes. It starts at 0, even when the list
     * is empty.
     */
    private int checkedIndex;

    public int getCheckedIndex() {
        return checkedIndex;
    }

    public void setCheckedIndex(int checkedIndex) {
        this.checkedIndex = checkedIndex;
    }

    public FilterSettingBean() {
        // default strength of each filter, keyed by its icon name
        Map<String, Float> defaultFilterParam = new HashMap<>();
        defaultFilterParam.put("filter_baixi", 0f);
        defaultFilterParam.put("normal", 0.1f);
        defaultFilterParam.put("filter_chaobai", 0.45f);
        defaultFilterParam.put("filter_caomei", 0.45f);
        defaultFilterParam.put("filter_juzi", 0.8f);
        defaultFilterParam.put("filter_baicha", 0.8f);
        defaultFilterParam.put("filter_lip", 0.8f);
        defaultFilterParam.put("filter_memory", 0.8f);
        defaultFilterParam.put("filter_weiguang", 0.8f);
        defaultFilterParam.put("filter_hutao", 0.8f);
        defaultFilterParam.put("filter_andiao", 0.8f);
        defaultFilterParam.put("filter_haijiao", 0.8f);
        defaultFilterParam.put("filter_weilan", 0.5f);
        defaultFilterParam.put("filter_riguang", 0.8f);
        defaultFilterParam.put("filter_yejing", 0.8f);
        try {

            // Uses the application context from Utils.getApp, so this constructor depends on that
            // context being available when the bean is created.
            String json = AssetFileReader.readAssetsText(Utils.getApp(), "arresource/filter/filter.json");
            Gson gsonJsonParser = new Gson();
            FilterListBean filterListBean = (FilterListBean) gsonJsonParser.fromJson(json,
                    new TypeToken<FilterListBean>() {
                    }.getType());
            // Replaces the initial empty list with the parsed one. The loop below and
            // getFilterList then work on the parsed items.
            filterList = filterListBean.getFilter_list();

            for (FilterItemBean filterItem : filterList) {
                // An icon that has no entry in the table makes get return null, and that null is
                // what reaches setValue. For example, an item with icon "filter_weilan" gets 0.5f,
                // while an unlisted icon gets null.
                filterItem.setValue(defaultFilterParam.get(filterItem.getIcon()));

            }

        } catch (JsonParseException e) {
            e.printStackTrace();
        }

    }
}
