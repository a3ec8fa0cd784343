/*
 * Models a page of rebate records: a total_rebate string plus a ListBean that carries paging
 * counters and a list of DataBean records. Each DataBean links one rebate amount to a user, an
 * order and the ordered goods, through nested UserBean, OrderBean and OrdergoodsBean objects.
 * Every class here only stores values with getters and setters. Nothing computes, converts or
 * checks them, so amounts stay strings and times appear both as an int and as a text form.
 */
package com.elvivan.tici.bean;

import java.util.List;

public class EarnBean {

    /**
     * The total is a string, so callers receive it exactly as parsed; no summing of the list's
     * rebate values happens here.
     */
    public String total_rebate;
    /**
     * May be null if the source had no list; the getter returns it as is, with no default.
     */
    public ListBean list;


    public ListBean getList() {
        return list;
    }

    public String getTotal_rebate() {
        return total_rebate;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public void setTotal_rebate(String total_rebate) {
        this.total_rebate = total_rebate;
    }

    /**
     * One page of results. total, per_page, current_page and last_page are stored as given and
     * never checked against each other or against the size of data.
     */
    public static class ListBean {

        public int total;
        public int per_page;
        /**
         * For example, with total 45 and per_page 20, last_page would need to hold 3 for the
         * numbers to agree, but this class keeps whatever values arrive.
         */
        public int current_page;
        public int last_page;
        /**
         * The records for this page. The list may be null or empty, and its size is not tied to
         * per_page here.
         */
        public List<DataBean> data;

        public int getCurrent_page() {
            return current_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public int getLast_page() {
            return last_page;
        }

        public int getPer_page() {
            return per_page;
        }

        public int getTotal() {
            return total;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        public void setPer_page(int per_page) {
            this.per_page = per_page;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * One rebate record. order_id and user_id sit beside the nested order and user objects,
         * and nothing here keeps the ids and the objects in agreement.
         */
        public static class DataBean {

            public int order_id;
            /**
             * The rebate amount is a string, like total_rebate, so decimals are kept as the
             * received text.
             */
            public String rebate;
            public int user_id;
            public int id;
            /**
             * The nested objects may be null when absent from the source; the getters return them
             * unchanged.
             */
            public UserBean user;
            public OrderBean order;
            public OrdergoodsBean ordergoods;

            public int getId() {
                return id;
            }

            public OrderBean getOrder() {
                return order;
            }

            public int getOrder_id() {
                return order_id;
            }

            public OrdergoodsBean getOrdergoods() {
                return ordergoods;
            }

            public String getRebate() {
                return rebate;
            }

            public UserBean getUser() {
                return user;
            }

            public int getUser_id() {
                return user_id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setOrder(OrderBean order) {
                this.order = order;
            }

            public void setOrder_id(int order_id) {
                this.order_id = order_id;
            }

            public void setOrdergoods(OrdergoodsBean ordergoods) {
                this.ordergoods = ordergoods;
            }

            public void setRebate(String rebate) {
                this.rebate = rebate;
            }

            public void setUser(UserBean user) {
                this.user = user;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            /**
             * User details for a record. is_partner is an int flag, and createtime appears both as
             * an int and as createtime_text, which are stored independently.
             */
            public static class UserBean {

                public String username;
                public int is_partner;
                public int id;
                public String avatar;
                public String avatar_text;
                public String mobile;
                public String createtime_text;
                /**
                 * No unit or conversion is applied to createtime here, and the text form is not
                 * derived from it.
                 */
                public int createtime;
                public String url;

                public String getAvatar() {
                    return avatar;
                }

                public String getAvatar_text() {
                    return avatar_text;
                }

                public int getCreatetime() {
                    return createtime;
                }

                public String getCreatetime_text() {
                    return createtime_text;
                }

                public int getId() {
                    return id;
                }

                public int getIs_partner() {
                    return is_partner;
                }

                public String getMobile() {
                    return mobile;
                }

                public String getUrl() {
                    return url;
                }

                public String getUsername() {
                    return username;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public void setAvatar_text(String avatar_text) {
                    this.avatar_text = avatar_text;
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

                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public void setUsername(String username) {
                    this.username = username;
                }
            }

            /**
             * Order details for a record, with the same pairing of int and text forms for
             * createtime and pay_time; neither form is computed from the other here.
             */
            public static class OrderBean {

                public String pay_time_text;
                public String createtime_text;
                public int createtime;
                public int count_ids;
                /**
                 * order_no is a string and id is an int; they are separate fields, and neither is
                 * derived from the other.
                 */
                public String order_no;
                public int id;
                public int pay_time;

                public int getCount_ids() {
                    return count_ids;
                }

                public int getCreatetime() {
                    return createtime;
                }

                public String getCreatetime_text() {
                    return createtime_text;
                }

                public int getId() {
                    return id;
                }

                public String getOrder_no() {
                    return order_no;
                }

                public int getPay_time() {
                    return pay_time;
                }

                public String getPay_time_text() {
                    return pay_time_text;
                }

                public void setCount_ids(int count_ids) {
                    this.count_ids = count_ids;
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

                public void setOrder_no(String order_no) {
                    this.order_no = order_no;
                }

                public void setPay_time(int pay_time) {
                    this.pay_time = pay_time;
                }

                public void setPay_time_text(String pay_time_text) {
                    this.pay_time_text = pay_time_text;
                }
            }

            /**
             * The goods for a record: its own id, an order_id, and the goods name and category
             * name as strings.
             */
            public static class OrdergoodsBean {

                public int id;
                public String goods_name;
                /**
                 * This order_id, the record's order_id and OrderBean's id are separate copies, and
                 * no shown code checks that they match.
                 */
                public int order_id;
                public String goods_category_name;

                public String getGoods_category_name() {
                    return goods_category_name;
                }

                public String getGoods_name() {
                    return goods_name;
                }

                public int getId() {
                    return id;
                }

                public int getOrder_id() {
                    return order_id;
                }

                public void setGoods_category_name(String goods_category_name) {
                    this.goods_category_name = goods_category_name;
                }

                public void setGoods_name(String goods_name) {
                    this.goods_name = goods_name;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setOrder_id(int order_id) {
                    this.order_id = order_id;
                }
            }
        }
    }
}
