/*
 * Holds one page of team members: four paging counters and a data list of DataBean entries. There
 * is no logic; the list is null if never set. The counters and the list are separate fields, and
 * nothing here keeps them consistent with each other. For example, total is not checked against
 * data.size().
 */
package com.elvivan.tici.bean;

import java.util.List;

public class TeamBean {

    /**
     * current_page, last_page, per_page and total all default to 0; nothing here checks that
     * current_page stays within last_page.
     */
    public int current_page;
    public int last_page;
    public int per_page;
    public int total;
    /**
     * Returned by getData as the same list reference, so changes made through the getter affect
     * this bean.
     */
    public List<DataBean> data;

    public int getCurrent_page() {
        return current_page;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public int getLast_page() {
        return last_page;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public int getPer_page() {
        return per_page;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One member entry. Its fields mix raw and text forms: createtime is an int with
     * createtime_text as a String, and is_partner is an int with is_partner_text. Each pair is set
     * independently, so the two can disagree.
     */
    public static class DataBean {

        public String avatar;
        public String avatar_text;
        /**
         * count_ids and count_rebate are Strings, so any sum or comparison needs parsing first; a
         * null or non-numeric value makes that parse fail.
         */
        public String count_ids;
        public String count_rebate;
        /**
         * An int, so a value above Integer.MAX_VALUE cannot be held here.
         */
        public int createtime;
        public String createtime_text;
        public int id;
        public int is_partner;
        public String is_partner_text;

        /**
         * Its position among the field declarations has no effect; the fields declared after it
         * are ordinary instance fields like the rest.
         */
        public void setIs_partner(int is_partner) {
            this.is_partner = is_partner;
        }

        public String mobile;
        public int team_total;
        public String url;
        public String username;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getAvatar_text() {
            return avatar_text;
        }

        public void setAvatar_text(String avatar_text) {
            this.avatar_text = avatar_text;
        }

        public String getCount_ids() {
            return count_ids;
        }

        public void setCount_ids(String count_ids) {
            this.count_ids = count_ids;
        }

        public String getCount_rebate() {
            return count_rebate;
        }

        public void setCount_rebate(String count_rebate) {
            this.count_rebate = count_rebate;
        }

        public int getCreatetime() {
            return createtime;
        }

        public void setCreatetime(int createtime) {
            this.createtime = createtime;
        }

        public String getCreatetime_text() {
            return createtime_text;
        }

        public void setCreatetime_text(String createtime_text) {
            this.createtime_text = createtime_text;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIs_partner() {
            return is_partner;
        }

        public String getIs_partner_text() {
            return is_partner_text;
        }

        public void setIs_partner_text(String is_partner_text) {
            this.is_partner_text = is_partner_text;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public int getTeam_total() {
            return team_total;
        }

        public void setTeam_total(int team_total) {
            this.team_total = team_total;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }


}
