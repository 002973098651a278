/*
 * Carries a reply whose data is a list of entries, each with a target user id, a score string and
 * an id.
 */
package com.example.dsjjapp.entry;

import com.example.dsjjapp.net.BaseData;
import java.util.List;

public class MarkListBean extends BaseData {
    private List<DataBean> data;
    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }

    public static class DataBean {
        private int to_user_id;
        /**
         * score is a String, so sorting or summing scores needs parsing first.
         */
        private String score;
        private int id;
        /**
         * checked starts false by the language default and changes only through setChecked.
         */
        private boolean checked;
        public int getTo_user_id() { return to_user_id; }
        public void setTo_user_id(int to_user_id) { this.to_user_id = to_user_id; }
        public String getScore() { return score; }
        public void setScore(String score) { this.score = score; }
        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public boolean isChecked() { return checked; }
        public void setChecked(boolean checked) { this.checked = checked; }
    }
}
