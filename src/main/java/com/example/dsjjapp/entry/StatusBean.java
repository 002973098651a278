/*
 * Carries a reply whose data object holds one status String, reached as getData().getStatus();
 * data is null until set.
 */
package com.example.dsjjapp.entry;

import com.example.dsjjapp.net.BaseData;

public class StatusBean extends BaseData {
    private DataBean data;
    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean {
        private String status;
        public String getStatus() { return status; }
        public void setStatus(String status) { this.status = status; }
    }
}
