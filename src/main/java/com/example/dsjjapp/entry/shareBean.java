/*
 * Carries a reply whose data object holds one url String, reached as getData().getUrl(); data is
 * null until set.
 */
package com.example.dsjjapp.entry;

import com.example.dsjjapp.net.BaseData;

public class shareBean extends BaseData {
    private DataBean data;
    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean {
        private String url;
        public String getUrl() { return url; }
        public void setUrl(String url) { this.url = url; }
    }
}
