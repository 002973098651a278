/*
 * Carries a reply whose data is a list of areas, each with a numeric id, a name and a pinyin
 * string. The remaining fields come from BaseData.
 */
package com.example.dsjjapp.entry;

import com.example.dsjjapp.net.BaseData;
import java.util.List;

public class ArealBean extends BaseData {
    /**
     * Stays null until setData runs, so a missing list and an empty list are different cases.
     */
    private List<DataBean> data;
    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }

    public static class DataBean {
        private int area_id;
        private String area_name;
        private String pinyin;
        public int getArea_id() { return area_id; }
        public void setArea_id(int area_id) { this.area_id = area_id; }
        public String getArea_name() { return area_name; }
        public void setArea_name(String area_name) { this.area_name = area_name; }
        public String getPinyin() { return pinyin; }
        public void setPinyin(String pinyin) { this.pinyin = pinyin; }
    }
}
