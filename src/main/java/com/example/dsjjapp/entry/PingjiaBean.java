/*
 * Carries a reply whose data object wraps a second data list. Each item in that list has two
 * attachment strings, a nickname and an int id, and is reached as getData().getData().
 */
package com.example.dsjjapp.entry;

import com.example.dsjjapp.net.BaseData;
import java.util.List;

public class PingjiaBean extends BaseData {
    private DataBeanX data;
    public DataBeanX getData() { return data; }
    public void setData(DataBeanX data) { this.data = data; }

    public static class DataBeanX {
        /**
         * This list sits one level below the outer data field, so both getters must return
         * non-null before iterating.
         */
        private List<DataBean> data;
        public List<DataBean> getData() { return data; }
        public void setData(List<DataBean> data) { this.data = data; }

        public static class DataBean {
            /**
             * attachment1 and attachment are two distinct strings held side by side.
             */
            private String attachment1;
            private String attachment;
            private String nickname;
            private int id;
            public String getAttachment1() { return attachment1; }
            public void setAttachment1(String attachment1) { this.attachment1 = attachment1; }
            public String getAttachment() { return attachment; }
            public void setAttachment(String attachment) { this.attachment = attachment; }
            public String getNickname() { return nickname; }
            public void setNickname(String nickname) { this.nickname = nickname; }
            public int getId() { return id; }
            public void setId(int id) { this.id = id; }
        }
    }
}
