/*
 * Carries a reply whose data is a single String rather than an object.
 */
package com.example.dsjjapp.entry;

import com.example.dsjjapp.net.BaseData;

public class imgBean extends BaseData {
    private String data;
    public String getData() { return data; }
    public void setData(String data) { this.data = data; }
}
