package com.student.bro.papergeneration.Constant;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//BOARD OPTION
public final class BoardConstant {

    /**
     * The JSON key "data" fills this list; it stays null when the key is absent.
     */
    @SerializedName("data")
    public List<BoardConstant$BoardData> boardDataList;
    public boolean flag;
    public String message;
    public List<BoardConstant$BoardData> getBoardDataList() {
        return boardDataList;
    }
    public boolean getFlag() {
        return flag;
    }
    public String getMessage() {
        return message;
    }
}
