/*
 * Carries a reply whose data is a two-level list: each entry has a name and its own list of
 * XuekeBean items, each with a String id and a name.
 */
package com.example.dsjjapp.entry;

import com.example.dsjjapp.net.BaseData;
import java.util.List;

public class GradeBean extends BaseData {
    private List<DataBean> data;
    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }

    public static class DataBean {
        private String name;
        /**
         * The items are nested inside each entry, so a lookup by XuekeBean id has to walk both
         * levels.
         */
        private List<XuekeBean> xueke;
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public List<XuekeBean> getXueke() { return xueke; }
        public void setXueke(List<XuekeBean> xueke) { this.xueke = xueke; }

        public static class XuekeBean {
            /**
             * Ids are Strings here but ints in SchoolBean and SubProjectBean, so compare these
             * with equals.
             */
            private String id;
            private String name;
            public String getId() { return id; }
            public void setId(String id) { this.id = id; }
            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
        }
    }
}
