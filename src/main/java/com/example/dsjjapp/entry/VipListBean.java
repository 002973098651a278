/*
 * Carries a reply nested three levels deep. data holds a day count and a list wrapper, and the
 * wrapper holds a list of entries, each with a times String and an int leave.
 */
package com.example.dsjjapp.entry;

import com.example.dsjjapp.net.BaseData;
import java.util.List;

public class VipListBean extends BaseData {
    private DataBeanX data;
    public DataBeanX getData() { return data; }
    public void setData(DataBeanX data) { this.data = data; }

    public static class DataBeanX {
        /**
         * days is an int and reads 0 until set.
         */
        private int days;
        private ListBean list;
        public int getDays() { return days; }
        public void setDays(int days) { this.days = days; }
        public ListBean getList() { return list; }
        public void setList(ListBean list) { this.list = list; }

        public static class ListBean {
            /**
             * Reached as getData().getList().getData(); each of the three steps can be null until
             * set.
             */
            private List<DataBean> data;
            public List<DataBean> getData() { return data; }
            public void setData(List<DataBean> data) { this.data = data; }

            public static class DataBean {
                private String times;
                private int leave;
                public String getTimes() { return times; }
                public void setTimes(String times) { this.times = times; }
                public int getLeave() { return leave; }
                public void setLeave(int leave) { this.leave = leave; }
            }
        }
    }
}
