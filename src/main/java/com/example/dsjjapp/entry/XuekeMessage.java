/*
 * Holds a name, an id and a class id as Strings, all fixed in the constructor, since the class has
 * no setters.
 */
package com.example.dsjjapp.entry;

public class XuekeMessage {
    private String name;
    private String id;
    private String classId;

    public XuekeMessage(String name, String id, String classId) {
        this.name = name;
        this.id = id;
        this.classId = classId;
    }

    public String getName() { return name; }
    public String getId() { return id; }
    public String getClassId() { return classId; }
}
