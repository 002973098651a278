/*
 * Carries a reply whose data is a list of entries, each holding a single attachment_url string.
 */
package com.example.dsjjapp.entry;

import com.example.dsjjapp.net.BaseData;
import java.util.List;

public class BannerBean extends BaseData {
    private List<DataBean> data;
    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }

    public static class DataBean {
        /**
         * Kept as a raw string; nothing here checks that it forms a valid URL.
         */
        private String attachment_url;
        public String getAttachment_url() { return attachment_url; }
        public void setAttachment_url(String attachment_url) { this.attachment_url = attachment_url; }
    }
}
