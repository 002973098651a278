/*
 * Reply envelope: code 2000 is success, 4010 demands a fresh login, and other codes fail with msg.
 */
package com.example.dsjjapp.net;

public class BaseData {
    public String msg;
    public String time;
    public int code;

    public boolean isSuccess() {
        return code == 2000;
    }

    public boolean isNeedLogin() {
        return code == 4010;
    }
}
