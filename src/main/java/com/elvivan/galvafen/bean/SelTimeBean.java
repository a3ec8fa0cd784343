/*
 * Pairs a date value and a time type, both kept as strings, with a selected flag. The constructor
 * sets all three, and each has a plain getter and setter, with isIssel and setIssel exposing the
 * flag.
 */
package com.elvivan.galvafen.bean;

public class SelTimeBean {
    private boolean issel;
    private String datevalue;
    private String timeType;

    public SelTimeBean(boolean issel, String datevalue, String timeType) {
        this.issel = issel;
        this.datevalue = datevalue;
        this.timeType = timeType;
    }

    public String getDatevalue() {
        return datevalue;
    }

    public String getTimeType() {
        return timeType;
    }

    public boolean isIssel() {
        return issel;
    }

    public void setDatevalue(String datevalue) {
        this.datevalue = datevalue;
    }

    public void setIssel(boolean issel) {
        this.issel = issel;
    }

    public void setTimeType(String timeType) {
        this.timeType = timeType;
    }
}
