/*
 * Wraps a single school id held as a String, unlike the int id in SchoolMessage.
 */
package com.example.dsjjapp.entry;

public class schoolMsg {
    private String schoolid;

    public schoolMsg(String schoolid) {
        this.schoolid = schoolid;
    }

    public String getSchoolid() {
        return schoolid;
    }

    public void setSchoolid(String schoolid) {
        this.schoolid = schoolid;
    }
}
