/*
 * Gson maps the reply's "data" array to boardDataList, and each entry's id and name are read from
 * keys of the same names.
 */
package com.student.bro.papergeneration.Constant;

import com.google.gson.annotations.SerializedName;

import java.util.List;

// The sub-boards: the answer to GetMasterWebDetail with status 2
public final class SubBoardCon {

    /**
     * Has no initializer, so boardDataList stays null when the reply has no "data" key, and
     * callers must check it before iterating.
     */
    @SerializedName("data")
    public List<SubBoardData> boardDataList;

    public List<SubBoardData> getBoardDataList() {
        return boardDataList;
    }

    /**
     * One sub-board entry, holding its numeric id and display name.
     */
    public static final class SubBoardData {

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
