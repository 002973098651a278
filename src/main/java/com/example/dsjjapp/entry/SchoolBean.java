/*
 * Carries a reply whose data is a list of entries, each with an int id, a name and a checked flag.
 */
package com.example.dsjjapp.entry;

import com.example.dsjjapp.net.BaseData;
import java.util.List;

public class SchoolBean extends BaseData {
    private List<DataBean> data;
    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }

    public static class DataBean {
        private int id;
        private String name;
        /**
         * checked starts false and changes only through setChecked, so each entry keeps its own
         * state.
         */
        private boolean checked;
        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public boolean isChecked() { return checked; }
        public void setChecked(boolean checked) { this.checked = checked; }
    }
}
