/*
 * Holds one string field, alipay, with a getter and a setter and no other logic.
 */
package com.elvivan.tici.bean;

public class AlipayParamsBean {

    public String alipay;

    public String getAlipay() {
        return alipay;
    }

    public void setAlipay(String alipay) {
        this.alipay = alipay;
    }
}
