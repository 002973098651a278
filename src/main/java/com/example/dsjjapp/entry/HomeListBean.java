/*
 * Carries a reply nested three levels deep: data holds good, and good holds a list of items that
 * mix ints, a float, Strings and a string list. An item is reached through
 * getData().getGood().getData(). Each step of that chain is null until set, so callers walking it
 * must check every level.
 */
package com.example.dsjjapp.entry;

import com.example.dsjjapp.net.BaseData;
import java.util.List;

public class HomeListBean extends BaseData {
    private DataBeanX data;
    public DataBeanX getData() { return data; }
    public void setData(DataBeanX data) { this.data = data; }

    public static class DataBeanX {
        private GoodBean good;
        public GoodBean getGood() { return good; }
        public void setGood(GoodBean good) { this.good = good; }

        public static class GoodBean {
            private List<DataBean> data;
            public List<DataBean> getData() { return data; }
            public void setData(List<DataBean> data) { this.data = data; }

            public static class DataBean {
                private String attachment1;
                /**
                 * is_named is an int here but a String in MyInfoBean and PublishDetialBean, so
                 * values from those classes cannot be compared directly.
                 */
                private int is_named;
                private String name;
                private int visit;
                /**
                 * mark is a float while price stays a String, so any arithmetic on price needs
                 * parsing first.
                 */
                private float mark;
                private String school_name;
                private String price;
                /**
                 * cate_id is an int here but a String in PubListBean.
                 */
                private int cate_id;
                private String sex;
                /**
                 * Null until set, and it may hold any number of subject strings, including none.
                 */
                private List<String> subject;
                private int id;
                public String getAttachment1() { return attachment1; }
                public void setAttachment1(String attachment1) { this.attachment1 = attachment1; }
                public int getIs_named() { return is_named; }
                public void setIs_named(int is_named) { this.is_named = is_named; }
                public String getName() { return name; }
                public void setName(String name) { this.name = name; }
                public int getVisit() { return visit; }
                public void setVisit(int visit) { this.visit = visit; }
                public float getMark() { return mark; }
                public void setMark(float mark) { this.mark = mark; }
                public String getSchool_name() { return school_name; }
                public void setSchool_name(String school_name) { this.school_name = school_name; }
                public String getPrice() { return price; }
                public void setPrice(String price) { this.price = price; }
                public int getCate_id() { return cate_id; }
                public void setCate_id(int cate_id) { this.cate_id = cate_id; }
                public String getSex() { return sex; }
                public void setSex(String sex) { this.sex = sex; }
                public List<String> getSubject() { return subject; }
                public void setSubject(List<String> subject) { this.subject = subject; }
                public int getId() { return id; }
                public void setId(int id) { this.id = id; }
            }
        }
    }
}
