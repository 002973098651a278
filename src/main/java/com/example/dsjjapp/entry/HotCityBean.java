/*
 * Carries a reply whose data object wraps one list of strings, reached as getData().getList();
 * either level is null until set.
 */
package com.example.dsjjapp.entry;

import com.example.dsjjapp.net.BaseData;
import java.util.List;

public class HotCityBean extends BaseData {
    private DataBean data;
    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean {
        private List<String> list;
        public List<String> getList() { return list; }
        public void setList(List<String> list) { this.list = list; }
    }
}
