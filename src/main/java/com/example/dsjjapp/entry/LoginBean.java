/*
 * Carries a reply whose data object holds one token string, reached as getData().getToken(); data
 * is null until set.
 */
package com.example.dsjjapp.entry;

import com.example.dsjjapp.net.BaseData;

public class LoginBean extends BaseData {
    private DataBean data;
    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean {
        private String token;
        public String getToken() { return token; }
        public void setToken(String token) { this.token = token; }
    }
}
