/*
 * Gson-mapped response holding a flag, a message and a list of boards read from the "data" key,
 * each board carrying an integer id and a name.
 */
package com.student.bro.papergeneration.Constant;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class BoardConstant {

    @SerializedName("data")
    public List<BoardData> boardDataList;
    public boolean flag;
    public String message;
    public List<BoardData> getBoardDataList() {
        return boardDataList;
    }
    public boolean getFlag() {
        return flag;
    }
    public String getMessage() {
        return message;
    }

    /**
     * Static, so instances need no enclosing BoardConstant object.
     */
    public static final class BoardData {

        public int id;
        public String name;
        public int getId() {
            return id;
        }
        public String getName() {
            return name;
        }
    }
}
