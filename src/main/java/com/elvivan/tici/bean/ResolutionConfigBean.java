/*
 * Pairs a brand string with two int values, record and virtual. It has plain accessors and no
 * logic; unset ints read as 0.
 */
package com.elvivan.tici.bean;

public class ResolutionConfigBean {
    public String brand;
    public int record;
    public int virtual;

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public int getRecord() {
        return record;
    }

    public void setRecord(int record) {
        this.record = record;
    }

    public int getVirtual() {
        return virtual;
    }

    public void setVirtual(int virtual) {
        this.virtual = virtual;
    }
}
