/*
 * Carries a user's account record in public fields with one getter and setter per field, covering
 * identity, token, partner status and membership dates. Nothing here validates, converts or
 * derives values; every accessor reads or writes exactly one field.
 */
package com.elvivan.tici.bean;

public class UserInfoBean {

    public int id;
    public String wId;
    public String mobile;
    public String token;
    public int status;
    public String username;
    public String avatar;
    public String invite_code;
    /**
     * The integer partner flag and is_partner_text are separate fields; setting one does not
     * update the other.
     */
    public int is_partner;
    public String member_name;
    public String member_spec;
    /**
     * Kept as a String, so no numeric parsing or rounding happens in this class.
     */
    public String rebate_money;
    public String pusername;
    public String is_partner_text;
    /**
     * An int rather than a boolean, so the accessors pass through whatever integer was supplied.
     */
    public int is_expired;
    public int canUse;
    public int days;
    /**
     * Dates are strings and days is an int; nothing here keeps days consistent with start_date and
     * end_date.
     */
    public String end_date;
    public int member_type;
    /**
     * The only boolean field; its accessors are isBought and setBought, which drop the is_ prefix
     * of the field name.
     */
    public boolean is_bought;
    public String start_date;

    public String getAvatar() {
        return avatar;
    }

    public int getCanUse() {
        return canUse;
    }

    public int getDays() {
        return days;
    }

    public String getEnd_date() {
        return end_date;
    }

    public int getId() {
        return id;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public int getIs_expired() {
        return is_expired;
    }

    public int getIs_partner() {
        return is_partner;
    }

    public String getIs_partner_text() {
        return is_partner_text;
    }

    public String getMember_name() {
        return member_name;
    }

    public String getMember_spec() {
        return member_spec;
    }

    public int getMember_type() {
        return member_type;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPusername() {
        return pusername;
    }

    public String getRebate_money() {
        return rebate_money;
    }

    public String getStart_date() {
        return start_date;
    }

    public int getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    public String getUsername() {
        return username;
    }

    /**
     * The lower-case w after get follows the field name wId.
     */
    public String getwId() {
        return wId;
    }

    public boolean isBought() {
        return is_bought;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBought(boolean bought) {
        is_bought = bought;
    }

    public void setCanUse(int canUse) {
        this.canUse = canUse;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public void setIs_expired(int is_expired) {
        this.is_expired = is_expired;
    }

    public void setIs_partner(int is_partner) {
        this.is_partner = is_partner;
    }

    public void setIs_partner_text(String is_partner_text) {
        this.is_partner_text = is_partner_text;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }

    public void setMember_spec(String member_spec) {
        this.member_spec = member_spec;
    }

    public void setMember_type(int member_type) {
        this.member_type = member_type;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPusername(String pusername) {
        this.pusername = pusername;
    }

    public void setRebate_money(String rebate_money) {
        this.rebate_money = rebate_money;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setwId(String wId) {
        this.wId = wId;
    }
}
