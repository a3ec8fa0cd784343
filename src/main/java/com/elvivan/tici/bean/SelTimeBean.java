/*
 * Holds a date string, a time type and a selection flag as one item. All three are set together
 * through the only constructor.
 */
package com.elvivan.tici.bean;

public class SelTimeBean {
    public boolean issel;
    public String datevalue;
    public int timeType;

    /**
     * With no no-argument constructor, every instance must be built with all three values
     * supplied.
     */
    public SelTimeBean(boolean issel, String datevalue, int timeType) {
        this.issel = issel;
        this.datevalue = datevalue;
        this.timeType = timeType;
    }

    public boolean isIssel() {
        return issel;
    }

    public void setIssel(boolean issel) {
        this.issel = issel;
    }

    public String getDatevalue() {
        return datevalue;
    }

    public void setDatevalue(String datevalue) {
        this.datevalue = datevalue;
    }

    public int getTimeType() {
        return timeType;
    }

    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }
}
