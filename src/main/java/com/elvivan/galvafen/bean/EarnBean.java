/*
 * Plain holder of seven string fields named for an order: avatar URL, commission amount, nickname,
 * order number, time, type and phone. Every value, including the amount and the time, is kept as
 * text, and nothing here checks its format. All fields start null.
 */
package com.elvivan.galvafen.bean;

public class EarnBean {

    private String avatarUrl;
    /**
     * The amount is kept as a String rather than a number. Any caller that sums or compares
     * amounts must parse it first, and an unparseable value only fails at that point.
     */
    private String commissionAmount;
    private String nickName;
    /**订单号
     *
     */
    private String orderNo;
    /**
     * The time is stored as text in whatever format the source supplied. Sorting these strings
     * orders them by characters, not necessarily by time.
     */
    private String orderTime;
    private String orderType;
    private String userPhone;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getCommissionAmount() {
        return commissionAmount;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setCommissionAmount(String commissionAmount) {
        this.commissionAmount = commissionAmount;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}
