/*
 * Pairs a string with a boolean isCheck flag, both public fields without accessors.
 */
package com.example.dsjjapp.entry;

public class SelectBean {

    public boolean isCheck;
    public String str;

    public SelectBean(boolean isCheck, String str) {
        this.isCheck = isCheck;
        this.str = str;
    }

}
