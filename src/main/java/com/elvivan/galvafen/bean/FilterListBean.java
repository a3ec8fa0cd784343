/*
 * Gson target for a JSON object whose filter_list array becomes a list of FilterItemBean. The list
 * stays null when that key is absent.
 */
package com.elvivan.galvafen.bean;

import java.util.List;

public class FilterListBean {

    private List<FilterItemBean> filter_list;

    public void setFilter_list(List<FilterItemBean> filter_list) {
        this.filter_list = filter_list;
    }

    public List<FilterItemBean> getFilter_list() {
        return filter_list;
    }
}
