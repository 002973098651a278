/*
 * Holds a city name, a numeric area id and a home flag. All three are set once in the constructor
 * and cannot change afterwards, since the class has no setters.
 */
package com.example.dsjjapp.entry;

public class EBCityBean {
    private String cityName;
    private int areaId;
    private boolean isHome;

    public EBCityBean(String cityName, int areaId, boolean isHome) {
        this.cityName = cityName;
        this.areaId = areaId;
        this.isHome = isHome;
    }

    public String getCityName() { return cityName; }
    public boolean isHome() { return isHome; }
}
