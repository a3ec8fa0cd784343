/*
 * Holds a title, a discount rate and price, two text fields and an int, each reachable through a
 * plain getter and setter with no checks.
 */
package com.elvivan.tici.bean;

import java.math.BigDecimal;

public class GetEquityBean {

    public String title;
    public double discount_rate;
    /**
     * Unlike discount_rate, which is a double, this is a BigDecimal and is null until set. Compare
     * it with compareTo, because BigDecimal.equals also compares scale, so 1.0 and 1.00 are not
     * equal.
     */
    public BigDecimal discount_price;
    public String remark;
    public String message;
    public int spec_dx;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getDiscount_rate() {
        return discount_rate;
    }

    public void setDiscount_rate(double discount_rate) {
        this.discount_rate = discount_rate;
    }

    public BigDecimal getDiscount_price() {
        return discount_price;
    }

    public void setDiscount_price(BigDecimal discount_price) {
        this.discount_price = discount_price;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getSpec_dx() {
        return spec_dx;
    }

    public void setSpec_dx(int spec_dx) {
        this.spec_dx = spec_dx;
    }
}
