/*
 * Holds one taocan record together with a list of gongneng entries. TaocanBean carries an id, a
 * category id, a name, prices and flag text plus int status and is_visible, and nests a
 * GoodscategoryBean. GongnengBean carries a type, image, title, content and keyword. Every
 * accessor returns its stored field unchanged except GoodscategoryBean.getDescription, which
 * rewrites the text on the way out. All nested classes are static, so each can be created without
 * an outer instance.
 */
package com.elvivan.tici.bean;

import java.util.List;

public class NormalVipBean {

    public TaocanBean taocan;
    /**
     * Null until set, since neither field has an initializer; callers should check both before
     * use.
     */
    public List<GongnengBean> gongneng;

    public TaocanBean getTaocan() {
        return taocan;
    }

    public void setTaocan(TaocanBean taocan) {
        this.taocan = taocan;
    }

    public List<GongnengBean> getGongneng() {
        return gongneng;
    }

    public void setGongneng(List<GongnengBean> gongneng) {
        this.gongneng = gongneng;
    }

    public static class TaocanBean {

        public int id;
        /**
         * goods_category_id and goodscategory.id are separate fields. Nothing in this class keeps
         * them equal, so goodscategory may be null while the id is set.
         */
        public int goods_category_id;
        public String name;
        public String discount;
        /**
         * The prices and discount are strings, so they must be parsed before arithmetic or
         * comparison; as text, "9" sorts after "10".
         */
        public String salesprice;
        public String original_price;
        public String keywords;
        /**
         * These *_text strings are stored on their own. status and is_visible are held as ints
         * below, and no text here is derived from them.
         */
        public String is_hot_text;
        public String is_top_text;
        public String index_recom_text;
        public String is_visible_text;
        public String goods_category_text;
        public String status_text;
        public String goods_type_text;
        public String spec_type_text;
        /**
         * Ints that read 0 when never assigned, the same as an explicit 0.
         */
        public int status;
        public int is_visible;
        public GoodscategoryBean goodscategory;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getGoods_category_id() {
            return goods_category_id;
        }

        public void setGoods_category_id(int goods_category_id) {
            this.goods_category_id = goods_category_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getSalesprice() {
            return salesprice;
        }

        public void setSalesprice(String salesprice) {
            this.salesprice = salesprice;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public void setOriginal_price(String original_price) {
            this.original_price = original_price;
        }

        public String getKeywords() {
            return keywords;
        }

        public void setKeywords(String keywords) {
            this.keywords = keywords;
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

        public String getIndex_recom_text() {
            return index_recom_text;
        }

        public void setIndex_recom_text(String index_recom_text) {
            this.index_recom_text = index_recom_text;
        }

        public String getIs_visible_text() {
            return is_visible_text;
        }

        public void setIs_visible_text(String is_visible_text) {
            this.is_visible_text = is_visible_text;
        }

        public String getGoods_category_text() {
            return goods_category_text;
        }

        public void setGoods_category_text(String goods_category_text) {
            this.goods_category_text = goods_category_text;
        }

        public String getStatus_text() {
            return status_text;
        }

        public void setStatus_text(String status_text) {
            this.status_text = status_text;
        }

        public String getGoods_type_text() {
            return goods_type_text;
        }

        public void setGoods_type_text(String goods_type_text) {
            this.goods_type_text = goods_type_text;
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

        public int getIs_visible() {
            return is_visible;
        }

        public void setIs_visible(int is_visible) {
            this.is_visible = is_visible;
        }

        public GoodscategoryBean getGoodscategory() {
            return goodscategory;
        }

        public void setGoodscategory(GoodscategoryBean goodscategory) {
            this.goodscategory = goodscategory;
        }

        /**
         * Static and nested inside the static TaocanBean, so it is created as new
         * NormalVipBean.TaocanBean.GoodscategoryBean() with no outer objects.
         */
        public static class GoodscategoryBean {

            public int id;
            public String name;
            public String keyword;
            public String description;
            /**
             * status is an int and status_text is separate text, as in TaocanBean; nothing here
             * derives one from the other.
             */
            public int status;
            public String status_text;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getKeyword() {
                return keyword;
            }

            public void setKeyword(String keyword) {
                this.keyword = keyword;
            }

            // turns escaped "\n" sequences from the server into real line breaks
            public String getDescription() {
                // A null description comes back as an empty string, never null. String.replace
                // matches the backslash and n characters literally, not as a regex, so stored text
                // a, backslash, n, b comes back as a, line break, b. The field keeps the raw text,
                // so passing this result back to setDescription stores the converted form and
                // turns null into an empty string.
                return description == null ? "" : description.replace("\\n", "\n");
            }

            public void setDescription(String description) {
                this.description = description;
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
        }
    }

    /**
     * Shares type, image, title, content and keyword with GongNengBean.ListBean but is a separate
     * class without that class's other fields, so neither can be assigned to the other.
     */
    public static class GongnengBean {

        public int type;
        public String image;
        public String title;
        public String content;
        public String keyword;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }
    }
}
