/*
 * Carries a reply whose data object holds two Strings, xieyi and yinsi, each read through its own
 * getter. data is null until set.
 */
package com.example.dsjjapp.entry;

import com.example.dsjjapp.net.BaseData;

public class UserXieYiBean extends BaseData {
    private DataBean data;
    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean {
        private String xieyi;
        private String yinsi;
        public String getXieyi() { return xieyi; }
        public void setXieyi(String xieyi) { this.xieyi = xieyi; }
        public String getYinsi() { return yinsi; }
        public void setYinsi(String yinsi) { this.yinsi = yinsi; }
    }
}
