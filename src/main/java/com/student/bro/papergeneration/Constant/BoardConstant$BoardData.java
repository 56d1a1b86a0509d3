package com.student.bro.papergeneration.Constant;

/**
 * One board entry, holding its numeric id and display name.
 */
public final class BoardConstant$BoardData {

    public int id;
    public String name;
    public int getId() {
        return id;
    }
    public String getName() {
        return name;
    }
}
