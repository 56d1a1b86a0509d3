package com.student.bro.papergeneration.Constant;

/**
 * One sub-board entry, holding its numeric id and display name.
 */
public final class SubBoardCon$SubBoardData {

    public int id;
    public String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
