/*
 * Maps one team member record from JSON through Gson: avatar, contribution order count and rebate,
 * registration time, partner status, phone number, team size, url and username. Several fields
 * carry SerializedName alternates, so Gson accepts either the snake_case key or a camelCase one
 * for the same value. Fields without the annotation, such as avatar_text, createtime, id,
 * is_partner and url, bind only by their own field name. The getters and setters just read and
 * write the fields.
 */
package com.elvivan.galvafen.bean;

import com.google.gson.annotations.SerializedName;

public class TeamBean {
    /**
     * 头像
     */
    @SerializedName(value = "avatar", alternate = {"avatarUrl"})
    private String avatar;
    /**
     * Has no alternate key, unlike avatar, so camelCase JSON leaves it null.
     */
    private String avatar_text;
    /**
     * 贡献单数
     */
    @SerializedName(value = "count_ids", alternate = {"contributionOrders"})
    private String count_ids;
    /**
     * 贡献返利
     */
    @SerializedName(value = "count_rebate", alternate = {"contributionIncome"})
    private String count_rebate;
    /**
     * The numeric createtime has no alternate key; JSON that sends registrationTime fills only
     * createtime_text and leaves this at 0.
     */
    private int createtime;
    /**
     * 注册时间
     */
    @SerializedName(value = "createtime_text", alternate = {"registrationTime"})
    private String createtime_text;
    private int id;
    /**
     * The partner status exists twice, as this number and as is_partner_text; the partnerType
     * alternate fills only the text form.
     */
    private int is_partner;
    @SerializedName(value = "is_partner_text", alternate = {"partnerType"})
    private String is_partner_text;
    /**
     * Kept as a String, so Gson stores the phone value as text rather than parsing it.
     */
    @SerializedName(value = "mobile", alternate = {"phoneNumber"})
    private String mobile;
    /**
     * team_total is an int, so a teamSize value in JSON must be numeric for Gson to read it.
     */
    @SerializedName(value = "team_total", alternate = {"teamSize"})
    private int team_total;
    /**
     * Like id, url has no alternate key and binds only from a "url" key.
     */
    private String url;
    /**
     * Filled from either a username or a nickname key.
     */
    @SerializedName(value = "username", alternate = {"nickname"})
    private String username;

    public String getAvatar() {
        return this.avatar;
    }

    public String getAvatar_text() {
        return this.avatar_text;
    }

    public String getCount_ids() {
        return this.count_ids;
    }

    public String getCount_rebate() {
        return this.count_rebate;
    }

    public int getCreatetime() {
        return this.createtime;
    }

    public String getCreatetime_text() {
        return this.createtime_text;
    }

    public int getId() {
        return this.id;
    }

    public int getIs_partner() {
        return this.is_partner;
    }

    public String getIs_partner_text() {
        return this.is_partner_text;
    }

    public String getMobile() {
        return this.mobile;
    }

    public int getTeam_total() {
        return this.team_total;
    }

    public String getUrl() {
        return this.url;
    }

    public String getUsername() {
        return this.username;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAvatar_text(String avatar_text) {
        this.avatar_text = avatar_text;
    }

    public void setCount_ids(String count_ids) {
        this.count_ids = count_ids;
    }

    public void setCount_rebate(String count_rebate) {
        this.count_rebate = count_rebate;
    }

    public void setCreatetime(int createtime) {
        this.createtime = createtime;
    }

    public void setCreatetime_text(String createtime_text) {
        this.createtime_text = createtime_text;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_partner(int is_partner) {
        this.is_partner = is_partner;
    }

    public void setIs_partner_text(String is_partner_text) {
        this.is_partner_text = is_partner_text;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setTeam_total(int team_total) {
        this.team_total = team_total;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
