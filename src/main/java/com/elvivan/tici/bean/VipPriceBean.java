/*
 * A Serializable record for one VIP price option. The prices and the discount are kept as text,
 * exactly as received, and getFormatDiscount is the only method that reads one of them as a
 * number.
 */
package com.elvivan.tici.bean;

import java.io.Serializable;

/**
 * A VIP price option: name, original and sale price, keywords and discount.
 */
public class VipPriceBean implements Serializable {

    public int id;
    public String name;
    /**
     * Both prices are strings, so no arithmetic or formatting is applied to them here.
     */
    public String original_price;
    public String salesprice;
    public String keywords;
    public String discount;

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

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    /**
     * The discount as shown before "折": the number without trailing zeros ("8.50" -> "8.5").
     */
    public String getFormatDiscount() {
        // Null gives an empty string, so the label never shows the word "null".
        if (discount == null) return "";
        try {
            // BigDecimal keeps the exact decimal digits. stripTrailingZeros turns "8.50" into 8.5,
            // and turns "10.00" into 1E+1, which toPlainString writes back as "10" instead of in
            // scientific notation.
            return new java.math.BigDecimal(discount).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            // Text that is not a decimal number, including an empty string, comes back unchanged
            // instead of making the call fail.
            return discount;
        }
    }

}
