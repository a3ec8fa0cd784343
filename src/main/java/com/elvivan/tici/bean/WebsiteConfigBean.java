/*
 * Holds site configuration values in public fields with one getter and setter each. Implementing
 * Serializable lets an instance go through Java serialization, for example as an Intent extra.
 */
package com.elvivan.tici.bean;

import java.io.Serializable;

/**
 * 用来接收网站信息
 */
public class WebsiteConfigBean implements  Serializable{

    public int host_number;
    /**
     * A String, so no numeric parsing or formatting happens here.
     */
    public String price;
    public String order_no;
    /**
     * An int, unlike createtime, which is a String; neither is converted here.
     */
    public int sub_start_time;
    public int agreement_type;
    public String url;
    public String createtime;
    /**
     * An int flag kept as received; there is no boolean form of it.
     */
    public int is_show;

    public int getAgreement_type() {
        return agreement_type;
    }

    public String getCreatetime() {
        return createtime;
    }

    public int getHost_number() {
        return host_number;
    }

    public int getIs_show() {
        return is_show;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getPrice() {
        return price;
    }

    public int getSub_start_time() {
        return sub_start_time;
    }

    public String getUrl() {
        return url;
    }

    public void setAgreement_type(int agreement_type) {
        this.agreement_type = agreement_type;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setHost_number(int host_number) {
        this.host_number = host_number;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSub_start_time(int sub_start_time) {
        this.sub_start_time = sub_start_time;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
