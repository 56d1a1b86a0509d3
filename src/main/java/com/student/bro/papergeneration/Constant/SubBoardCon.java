package com.student.bro.papergeneration.Constant;

import com.google.gson.annotations.SerializedName;

import java.util.List;

// SUB-BOARD OPTION: the answer to GetMasterWebDetail with status 2
public final class SubBoardCon {

    @SerializedName("data")
    public List<SubBoardCon$SubBoardData> boardDataList;

    public List<SubBoardCon$SubBoardData> getBoardDataList() {
        return boardDataList;
    }
}
