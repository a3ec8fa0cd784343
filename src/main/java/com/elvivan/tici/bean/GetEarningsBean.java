/*
 * Holds three rebate amounts and two alipay fields as plain public fields with matching getters
 * and setters; no method derives or checks any value.
 */
package com.elvivan.tici.bean;

public class GetEarningsBean {

    /**
     * The amounts are kept as String, so callers must parse them before adding or comparing;
     * compared as text, "9" sorts after "10".
     */
    public String total_rebate;
    public String my_rebate;
    public String team_rebate;
    public String alipay_username;
    public String alipay_account;

    public String getTotal_rebate() {
        return total_rebate;
    }

    public void setTotal_rebate(String total_rebate) {
        this.total_rebate = total_rebate;
    }

    public String getMy_rebate() {
        return my_rebate;
    }

    public void setMy_rebate(String my_rebate) {
        this.my_rebate = my_rebate;
    }

    public String getTeam_rebate() {
        return team_rebate;
    }

    public void setTeam_rebate(String team_rebate) {
        this.team_rebate = team_rebate;
    }

    public String getAlipay_username() {
        return alipay_username;
    }

    public void setAlipay_username(String alipay_username) {
        this.alipay_username = alipay_username;
    }

    public String getAlipay_account() {
        return alipay_account;
    }

    public void setAlipay_account(String alipay_account) {
        this.alipay_account = alipay_account;
    }
}
