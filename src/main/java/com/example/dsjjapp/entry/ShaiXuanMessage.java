/*
 * Holds seven string values, all passed to one constructor in a fixed positional order, each
 * readable and replaceable through its own getter and setter. Because every parameter is a String,
 * swapping two arguments at a call site still compiles.
 */
package com.example.dsjjapp.entry;

public class ShaiXuanMessage {
    private String sjTypeStr;
    private String gradeDXStr;
    private String serviceTypeStr;
    /**
     * priceStr is kept as text, not a number, so no range or format is enforced here.
     */
    private String priceStr;
    private String weekStr;
    private String timeDuanStr;
    private String sexStr;

    /**
     * Arguments must follow this order: sjTypeStr, gradeDXStr, serviceTypeStr, priceStr, weekStr,
     * timeDuanStr, sexStr. No value is checked, so null or empty strings are stored as given.
     */
    public ShaiXuanMessage(String sjTypeStr, String gradeDXStr, String serviceTypeStr, String priceStr, String weekStr, String timeDuanStr, String sexStr) {
        this.sjTypeStr = sjTypeStr;
        this.gradeDXStr = gradeDXStr;
        this.serviceTypeStr = serviceTypeStr;
        this.priceStr = priceStr;
        this.weekStr = weekStr;
        this.timeDuanStr = timeDuanStr;
        this.sexStr = sexStr;
    }


    public String getSjTypeStr() {
        return sjTypeStr;
    }

    public void setSjTypeStr(String sjTypeStr) {
        this.sjTypeStr = sjTypeStr;
    }

    public String getGradeDXStr() {
        return gradeDXStr;
    }

    public void setGradeDXStr(String gradeDXStr) {
        this.gradeDXStr = gradeDXStr;
    }

    public String getServiceTypeStr() {
        return serviceTypeStr;
    }

    public void setServiceTypeStr(String serviceTypeStr) {
        this.serviceTypeStr = serviceTypeStr;
    }

    public String getPriceStr() {
        return priceStr;
    }

    public void setPriceStr(String priceStr) {
        this.priceStr = priceStr;
    }

    public String getWeekStr() {
        return weekStr;
    }

    public void setWeekStr(String weekStr) {
        this.weekStr = weekStr;
    }

    public String getTimeDuanStr() {
        return timeDuanStr;
    }

    public void setTimeDuanStr(String timeDuanStr) {
        this.timeDuanStr = timeDuanStr;
    }

    public String getSexStr() {
        return sexStr;
    }

    public void setSexStr(String sexStr) {
        this.sexStr = sexStr;
    }
}
