/*
 * Holds total_user, my_sub and my_sub_sub as strings with plain getters and setters; parse them
 * before any arithmetic.
 */
package com.elvivan.tici.bean;

public class MyTeamDataBean {

    public String total_user;
    public String my_sub;
    public String my_sub_sub;

    public String getTotal_user() {
        return total_user;
    }

    public void setTotal_user(String total_user) {
        this.total_user = total_user;
    }

    public String getMy_sub() {
        return my_sub;
    }

    public void setMy_sub(String my_sub) {
        this.my_sub = my_sub;
    }

    public String getMy_sub_sub() {
        return my_sub_sub;
    }

    public void setMy_sub_sub(String my_sub_sub) {
        this.my_sub_sub = my_sub_sub;
    }
}
