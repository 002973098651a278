/*
 * Carries a reply whose data object holds one record with many scalar fields plus three string
 * lists. Several selections appear twice: service, week and times as single Strings, and
 * service_name, week_name and time_name as lists. Ints read 0, and Strings and lists read null,
 * until set.
 */
package com.example.dsjjapp.entry;

import com.example.dsjjapp.net.BaseData;
import java.util.List;

public class PublishDetialBean extends BaseData {
    private DataBean data;
    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean {
        private String area_name;
        private String school_name;
        private String highschool;
        /**
         * cate_id is an int here, as in HomeListBean.
         */
        private int cate_id;
        /**
         * service_name is the list form beside the service String below; nothing here ties the two
         * together, so they can disagree.
         */
        private List<String> service_name;
        /**
         * price is a String, so arithmetic on it needs parsing first.
         */
        private String price;
        /**
         * week_name and time_name pair with the week and times Strings further down; nothing here
         * keeps them in step.
         */
        private List<String> week_name;
        private List<String> time_name;
        private String sex;
        /**
         * age is a String, not a number.
         */
        private String age;
        private String name;
        /**
         * mobile is kept as a String, which preserves leading zeros and plus signs that an int
         * would lose.
         */
        private String mobile;
        /**
         * score is an int here but a String in MarkListBean.
         */
        private int score;
        private String info;
        /**
         * school_id is an int and reads 0 until set, so 0 also stands for not set.
         */
        private int school_id;
        private String service;
        private String week;
        private String times;
        private int class_id;
        /**
         * is_named is a String here, as in MyInfoBean.
         */
        private String is_named;
        private int user_id;
        /**
         * sort is a float, so it can hold fractional values, and exact equality checks on it need
         * care.
         */
        private float sort;
        private String class_name;
        public String getArea_name() { return area_name; }
        public void setArea_name(String area_name) { this.area_name = area_name; }
        public String getSchool_name() { return school_name; }
        public void setSchool_name(String school_name) { this.school_name = school_name; }
        public String getHighschool() { return highschool; }
        public void setHighschool(String highschool) { this.highschool = highschool; }
        public int getCate_id() { return cate_id; }
        public void setCate_id(int cate_id) { this.cate_id = cate_id; }
        public List<String> getService_name() { return service_name; }
        public void setService_name(List<String> service_name) { this.service_name = service_name; }
        public String getPrice() { return price; }
        public void setPrice(String price) { this.price = price; }
        public List<String> getWeek_name() { return week_name; }
        public void setWeek_name(List<String> week_name) { this.week_name = week_name; }
        public List<String> getTime_name() { return time_name; }
        public void setTime_name(List<String> time_name) { this.time_name = time_name; }
        public String getSex() { return sex; }
        public void setSex(String sex) { this.sex = sex; }
        public String getAge() { return age; }
        public void setAge(String age) { this.age = age; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getMobile() { return mobile; }
        public void setMobile(String mobile) { this.mobile = mobile; }
        public int getScore() { return score; }
        public void setScore(int score) { this.score = score; }
        public String getInfo() { return info; }
        public void setInfo(String info) { this.info = info; }
        public int getSchool_id() { return school_id; }
        public void setSchool_id(int school_id) { this.school_id = school_id; }
        public String getService() { return service; }
        public void setService(String service) { this.service = service; }
        public String getWeek() { return week; }
        public void setWeek(String week) { this.week = week; }
        public String getTimes() { return times; }
        public void setTimes(String times) { this.times = times; }
        public int getClass_id() { return class_id; }
        public void setClass_id(int class_id) { this.class_id = class_id; }
        public String getIs_named() { return is_named; }
        public void setIs_named(String is_named) { this.is_named = is_named; }
        public int getUser_id() { return user_id; }
        public void setUser_id(int user_id) { this.user_id = user_id; }
        public float getSort() { return sort; }
        public void setSort(float sort) { this.sort = sort; }
        public String getClass_name() { return class_name; }
        public void setClass_name(String class_name) { this.class_name = class_name; }
    }
}
