/*
 * Wraps filter_list, a list of FilterItemBean entries; the getter returns the stored list itself,
 * which is null until set.
 */
package com.elvivan.tici.bean;

import java.util.List;

public class FilterListBean {


    public List<FilterItemBean> filter_list;

    public List<FilterItemBean> getFilter_list() {
        return filter_list;
    }

    public void setFilter_list(List<FilterItemBean> filter_list) {
        this.filter_list = filter_list;
    }

}
