/*
 * Holds one purchasable package: display texts, ids, flags and prices. Extra pricing and timing
 * data sits in the nested ExtendedTextBean, referenced by extended_text. Prices at this level are
 * Strings and must be parsed before any arithmetic. The nested BigDecimal prices can be used
 * directly. The class has no logic beyond getters and setters.
 */
package com.elvivan.tici.bean;

import java.math.BigDecimal;

public class TaoCanBean {

    /**
     * Kept as text; new BigDecimal(discount) would throw NumberFormatException if it is not a
     * plain number, and null would throw NullPointerException.
     */
    public String discount;
    /**
     * May be null when never set, so callers must check it before reading nested fields.
     */
    public ExtendedTextBean extended_text;
    public int goods_category_id;
    public String goods_category_text;
    public String goods_type_text;
    public int id;
    public String index_recom_text;
    public String is_hot_text;
    public String is_top_text;
    public int is_visible;
    public String is_visible_text;
    public String keywords;
    public String name;
    /**
     * Both prices are Strings, so comparing them as text orders "100" before "9"; parse them to
     * BigDecimal for numeric comparison.
     */
    public String original_price;
    public String salesprice;
    public int spec_dx;
    public int status;
    public String status_text;
    public String spec_type_text;
    public String tag;
    /**
     * An int like the others, with a default of 0 when not set; nothing in this class assigns it.
     */
    public int posId;


    public int getPosId() {
        return posId;
    }

    public void setPosId(int posId) {
        this.posId = posId;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public ExtendedTextBean getExtended_text() {
        return extended_text;
    }

    public void setExtended_text(ExtendedTextBean extended_text) {
        this.extended_text = extended_text;
    }

    public int getGoods_category_id() {
        return goods_category_id;
    }

    public void setGoods_category_id(int goods_category_id) {
        this.goods_category_id = goods_category_id;
    }

    public String getGoods_category_text() {
        return goods_category_text;
    }

    public void setGoods_category_text(String goods_category_text) {
        this.goods_category_text = goods_category_text;
    }

    public String getGoods_type_text() {
        return goods_type_text;
    }

    public void setGoods_type_text(String goods_type_text) {
        this.goods_type_text = goods_type_text;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIndex_recom_text() {
        return index_recom_text;
    }

    public void setIndex_recom_text(String index_recom_text) {
        this.index_recom_text = index_recom_text;
    }

    public String getIs_hot_text() {
        return is_hot_text;
    }

    public void setIs_hot_text(String is_hot_text) {
        this.is_hot_text = is_hot_text;
    }

    public String getIs_top_text() {
        return is_top_text;
    }

    public void setIs_top_text(String is_top_text) {
        this.is_top_text = is_top_text;
    }

    public int getIs_visible() {
        return is_visible;
    }

    public void setIs_visible(int is_visible) {
        this.is_visible = is_visible;
    }

    public String getIs_visible_text() {
        return is_visible_text;
    }

    public void setIs_visible_text(String is_visible_text) {
        this.is_visible_text = is_visible_text;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public String getSalesprice() {
        return salesprice;
    }

    public void setSalesprice(String salesprice) {
        this.salesprice = salesprice;
    }

    public int getSpec_dx() {
        return spec_dx;
    }

    public void setSpec_dx(int spec_dx) {
        this.spec_dx = spec_dx;
    }

    public String getSpec_type_text() {
        return spec_type_text;
    }

    public void setSpec_type_text(String spec_type_text) {
        this.spec_type_text = spec_type_text;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Nested pricing and timing details. Two prices are BigDecimal and can be used in arithmetic
     * without parsing; discount_price remains a String. Because BigDecimal.equals also compares
     * scale, 1.0 and 1.00 are not equal under equals. Use compareTo, which returns 0 for them.
     */
    public static class ExtendedTextBean {

        public String discount_price;
        /**
         * Null when not set; unboxing is not involved, but calling methods on it needs a null
         * check.
         */
        public BigDecimal equity_code_price;
        public BigDecimal salesprice_text;
        public int type;
        /**
         * current_time and expires_time are longs, so no int overflow applies; their unit is not
         * fixed by this code, and both must use the same unit to be compared.
         */
        public long current_time;
        public long expires_time;
        /**
         * Defaults to 0 when unset, which cannot be told apart from a real 0 value.
         */
        public int equity_code_id;
        public String product_id;

        public long getCurrent_time() {
            return current_time;
        }

        public void setCurrent_time(long current_time) {
            this.current_time = current_time;
        }

        public long getExpires_time() {
            return expires_time;
        }

        public void setExpires_time(long expires_time) {
            this.expires_time = expires_time;
        }

        public int getEquity_code_id() {
            return equity_code_id;
        }

        public void setEquity_code_id(int equity_code_id) {
            this.equity_code_id = equity_code_id;
        }

        public String getDiscount_price() {
            return discount_price;
        }

        public void setDiscount_price(String discount_price) {
            this.discount_price = discount_price;
        }

        public BigDecimal getEquity_code_price() {
            return equity_code_price;
        }

        public void setEquity_code_price(BigDecimal equity_code_price) {
            this.equity_code_price = equity_code_price;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public BigDecimal getSalesprice_text() {
            return salesprice_text;
        }

        public void setSalesprice_text(BigDecimal salesprice_text) {
            this.salesprice_text = salesprice_text;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }
    }

}
