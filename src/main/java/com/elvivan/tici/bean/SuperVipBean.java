/*
 * Groups a tip string, two lists and one GoodsCategoryBean. The only accessor with logic is
 * getGoods_category, which never returns null.
 */
package com.elvivan.tici.bean;

import java.util.List;

public class SuperVipBean {

    public String tip;
    public List<GongNengBean> gongneng;
    public GoodsCategoryBean goods_category;
    public List<TaoCanBean> taocan;

    public SuperVipBean() {
    }

    public List<GongNengBean> getGongneng() {
        return this.gongneng;
    }

    public GoodsCategoryBean getGoods_category() {
        // When goods_category is null this returns a new empty GoodsCategoryBean without storing
        // it, so each such call yields a fresh object and changes made to it are not kept.
        return this.goods_category == null ? new GoodsCategoryBean() : this.goods_category;
    }

    public List<TaoCanBean> getTaocan() {
        // Unlike getGoods_category, this and getGongneng return null when the list was never set.
        return this.taocan;
    }

    public String getTip() {
        return this.tip;
    }

    public void setGongneng(List<GongNengBean> gongneng) {
        this.gongneng = gongneng;
    }

    public void setGoods_category(GoodsCategoryBean goods_category) {
        this.goods_category = goods_category;
    }

    public void setTaocan(List<TaoCanBean> taocan) {
        this.taocan = taocan;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
}
