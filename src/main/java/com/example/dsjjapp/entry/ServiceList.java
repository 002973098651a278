/*
 * Carries a reply whose data object wraps a list of ListBean entries, each with a String id, a
 * name and a checked flag.
 */
package com.example.dsjjapp.entry;

import com.example.dsjjapp.net.BaseData;
import java.util.List;

public class ServiceList extends BaseData {
    private DataBean data;
    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean {
        private List<ListBean> list;
        public List<ListBean> getList() { return list; }
        public void setList(List<ListBean> list) { this.list = list; }

        public static class ListBean {
            private String id;
            private String name;
            /**
             * checked starts false unless the three-argument constructor or setChecked sets it.
             */
            private boolean checked;

            /**
             * Leaves all fields at their defaults: id and name null, checked false.
             */
            public ListBean() {
            }

            /**
             * Takes an int id and stores it as text, so 7 becomes "7" and getId returns that
             * String.
             */
            public ListBean(int id, String name, boolean checked) {
                this.id = String.valueOf(id);
                this.name = name;
                this.checked = checked;
            }

            public String getId() { return id; }
            public void setId(String id) { this.id = id; }
            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            public boolean isChecked() { return checked; }
            public void setChecked(boolean checked) { this.checked = checked; }
        }
    }
}
