/*
 * Builds the list of filter items for a filter picker by parsing a bundled JSON asset and giving
 * each item a default strength looked up by its icon name. All the work happens in the
 * constructor, so each new instance rereads and reparses the asset. checkedIndex starts at 0 and
 * changes only through its setter.
 */
package com.elvivan.tici.bean;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.elvivan.tici.base.MyApplication;

import com.blankj.utilcode.util.ResourceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FilterSettingBean {

    /**
     * Starts as an empty list, so it is still non-null if parsing throws JsonSyntaxException and
     * the assignment below is skipped.
     */
    public List<FilterItemBean> filterList = new ArrayList<>();
    public int checkedIndex;

    public FilterSettingBean() {

        // default strength per filter icon
        Map<String, Float> map = new HashMap<>();
        map.put("filter_baixi", 0.00f);
        map.put("normal", 0.10f);
        map.put("filter_chaobai", 0.45f);
        map.put("filter_caomei", 0.45f);
        map.put("filter_juzi", 0.80f);
        map.put("filter_baicha", 0.80f);
        map.put("filter_lip", 0.80f);
        map.put("filter_memory", 0.80f);
        map.put("filter_weiguang", 0.80f);
        map.put("filter_hutao", 0.80f);
        map.put("filter_andiao", 0.80f);
        map.put("filter_haijiao", 0.80f);
        map.put("filter_weilan", 0.50f);

        map.put("filter_riguang", 0.80f);
        map.put("filter_yejing", 0.80f);

        try {
            String json = ResourceUtils.readAssets2String("arresource/filter/filter.json");
            FilterListBean filterListBean = new Gson().fromJson(json, new TypeToken<FilterListBean>() {
            }.getType());

            filterList = filterListBean.getFilter_list();
            for (FilterItemBean itemBean : filterList) {
                // The strength is looked up by icon, so an item whose icon is filter_weilan gets
                // 0.50f; for an icon absent from the map, map.get returns null.
                itemBean.setValue(map.get(itemBean.getIcon()));
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    public List<FilterItemBean> getFilterList() {
        return filterList;
    }

    public void setFilterList(List<FilterItemBean> filterList) {
        this.filterList = filterList;
    }

    public int getCheckedIndex() {
        return checkedIndex;
    }

    public void setCheckedIndex(int checkedIndex) {
        this.checkedIndex = checkedIndex;
    }

}
