/*
 * Carries a reply whose data object holds one user's avatar, nickname, numeric id, school and
 * address, plus the strings is_vip and is_named.
 */
package com.example.dsjjapp.entry;

import com.example.dsjjapp.net.BaseData;

public class MyInfoBean extends BaseData {
    private DataBean data;
    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean {
        private String avatar;
        private String nickname;
        /**
         * id is an int and reads 0 until set, so 0 cannot be told apart from a missing id.
         */
        private int id;
        private String school;
        private String address;
        /**
         * is_vip and is_named are Strings, so tests on them compare text, not numbers;
         * HomeListBean keeps is_named as an int.
         */
        private String is_vip;
        private String is_named;
        public String getAvatar() { return avatar; }
        public void setAvatar(String avatar) { this.avatar = avatar; }
        public String getNickname() { return nickname; }
        public void setNickname(String nickname) { this.nickname = nickname; }
        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getSchool() { return school; }
        public void setSchool(String school) { this.school = school; }
        public String getAddress() { return address; }
        public void setAddress(String address) { this.address = address; }
        public String getIs_vip() { return is_vip; }
        public void setIs_vip(String is_vip) { this.is_vip = is_vip; }
        public String getIs_named() { return is_named; }
        public void setIs_named(String is_named) { this.is_named = is_named; }
    }
}
