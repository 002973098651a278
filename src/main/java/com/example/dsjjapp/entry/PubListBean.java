/*
 * Carries a reply whose data is a flat list of entries. Each entry mixes ints, a float, Strings
 * and a string list. Several fields share names with HomeListBean's items but differ in type.
 */
package com.example.dsjjapp.entry;

import com.example.dsjjapp.net.BaseData;
import java.util.List;

public class PubListBean extends BaseData {
    private List<DataBean> data;
    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }

    public static class DataBean {
        private String attachment;
        private String name;
        /**
         * mark is a float, while price and status stay Strings and need parsing for any numeric
         * use.
         */
        private float mark;
        /**
         * is_named is an int here, as in HomeListBean and unlike MyInfoBean.
         */
        private int is_named;
        private String school_name;
        /**
         * cate_id is a String here but an int in HomeListBean and PublishDetialBean, so code using
         * both must convert.
         */
        private String cate_id;
        private String sex;
        /**
         * Null until set; the list may also be empty.
         */
        private List<String> subject;
        private String price;
        private String status;
        /**
         * id is an int and reads 0 until set.
         */
        private int id;
        public String getAttachment() { return attachment; }
        public void setAttachment(String attachment) { this.attachment = attachment; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public float getMark() { return mark; }
        public void setMark(float mark) { this.mark = mark; }
        public int getIs_named() { return is_named; }
        public void setIs_named(int is_named) { this.is_named = is_named; }
        public String getSchool_name() { return school_name; }
        public void setSchool_name(String school_name) { this.school_name = school_name; }
        public String getCate_id() { return cate_id; }
        public void setCate_id(String cate_id) { this.cate_id = cate_id; }
        public String getSex() { return sex; }
        public void setSex(String sex) { this.sex = sex; }
        public List<String> getSubject() { return subject; }
        public void setSubject(List<String> subject) { this.subject = subject; }
        public String getPrice() { return price; }
        public void setPrice(String price) { this.price = price; }
        public String getStatus() { return status; }
        public void setStatus(String status) { this.status = status; }
        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
    }
}
