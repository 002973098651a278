/*
 * Holds a school name paired with an int school id, both set by the constructor and replaceable
 * through setters.
 */
package com.example.dsjjapp.entry;

public class SchoolMessage {
    private String SchoolName;
    private int schoolId;

    public SchoolMessage(String schoolName, int schoolId) {
        // The field name differs from the parameter only in case, so this assignment reaches the
        // field without this.
        SchoolName = schoolName;
        this.schoolId = schoolId;
    }

    public String getSchoolName() {
        return SchoolName;
    }

    public void setSchoolName(String schoolName) {
        SchoolName = schoolName;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }
}
