/*
 * Holds one material package record: an int id and sold count, plus text for name, price, link,
 * url_pwd and several file and image fields. Each getter and setter stores and returns its value
 * unchanged.
 */
package com.elvivan.tici.bean;

import java.io.Serializable;

/**
 * Serializable with only String and int fields, so an instance can go through Java object
 * serialization as a whole.
 */
public class MaterialPackageItemBean implements Serializable {

    public int id;
    public String material_url;
    public String image_text;
    public String link;
    public String url_pwd;
    public String name;
    /**
     * The price is text, so it must be parsed before arithmetic; compared as strings, "9.9" sorts
     * after "19.9".
     */
    public String price;
    /**
     * An int, so an unassigned count reads as 0 and cannot be told apart from a real zero.
     */
    public int sold;
    public String material_file_text;
    public String head_file_text;
    public String details_file_text;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMaterial_url() {
        return material_url;
    }

    public void setMaterial_url(String material_url) {
        this.material_url = material_url;
    }

    public String getImage_text() {
        return image_text;
    }

    public void setImage_text(String image_text) {
        this.image_text = image_text;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getUrl_pwd() {
        return url_pwd;
    }

    public void setUrl_pwd(String url_pwd) {
        this.url_pwd = url_pwd;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getSold() {
        return sold;
    }

    public void setSold(int sold) {
        this.sold = sold;
    }

    public String getMaterial_file_text() {
        return material_file_text;
    }

    public void setMaterial_file_text(String material_file_text) {
        this.material_file_text = material_file_text;
    }

    public String getHead_file_text() {
        return head_file_text;
    }

    public void setHead_file_text(String head_file_text) {
        this.head_file_text = head_file_text;
    }

    public String getDetails_file_text() {
        return details_file_text;
    }

    public void setDetails_file_text(String details_file_text) {
        this.details_file_text = details_file_text;
    }
}
