/*
 * Holds a String id and a name, both fixed at construction, plus a checked flag that can change
 * only through setChecked.
 */
package com.example.dsjjapp.entry;

public class ShaiXuanBean {
    private String id;
    private String name;
    private boolean checked;

    public ShaiXuanBean(String id, String name, boolean checked) {
        this.id = id;
        this.name = name;
        this.checked = checked;
    }

    public String getId() { return id; }
    public String getName() { return name; }
    public boolean isChecked() { return checked; }
    public void setChecked(boolean checked) { this.checked = checked; }
}
