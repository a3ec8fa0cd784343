/*
 * Pairs two lists, gongneng of VipPrivilegeBean and taocan of VipPriceBean; the accessors store
 * and return the list references directly, with no copying or null checks.
 */
package com.elvivan.tici.bean;

import java.util.List;

public class VipPackageBean {

    public List<VipPrivilegeBean> gongneng;
    public List<VipPriceBean> taocan;

    public List<VipPrivilegeBean> getGongneng() {
        return gongneng;
    }


    public void setGongneng(List<VipPrivilegeBean> gongneng) {
        this.gongneng = gongneng;
    }

    public List<VipPriceBean> getTaocan() {
        return taocan;
    }

    public void setTaocan(List<VipPriceBean> taocan) {
        this.taocan = taocan;
    }
}
