/*
 * Groups a list of ListBean entries under one kind string. Each entry carries image, video and
 * text fields plus ids and two int fields, and both classes only store and return values.
 */
package com.elvivan.tici.bean;

import java.util.List;

public class GongNengBean {

    public String kind;
    /**
     * Has no initializer, so it is null until setList is called or the field is assigned; callers
     * iterating it must handle null.
     */
    public List<ListBean> list;

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Declared static, so entries can be created with new GongNengBean.ListBean() without an outer
     * GongNengBean instance.
     */
    public static class ListBean {

        /**
         * An int left unassigned reads as 0, so an entry built without it looks the same as one
         * given 0 explicitly.
         */
        public int ad_off;
        public int type;
        public String image;
        public String introduce_image;
        public String title;
        /**
         * Both ids are kept as String rather than numbers, so compare them with equals, not ==.
         */
        public String category_id;
        public String goods_id;
        public String video;
        public String content;
        public String keyword;

        public int getAd_off() {
            return ad_off;
        }

        public void setAd_off(int ad_off) {
            this.ad_off = ad_off;
        }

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

        public String getIntroduce_image() {
            return introduce_image;
        }

        public void setIntroduce_image(String introduce_image) {
            this.introduce_image = introduce_image;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCategory_id() {
            return category_id;
        }

        public void setCategory_id(String category_id) {
            this.category_id = category_id;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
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
