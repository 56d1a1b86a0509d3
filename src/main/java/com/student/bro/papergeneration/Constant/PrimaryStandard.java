package com.student.bro.papergeneration.Constant;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The list comes from the "data" key. message and flag use their field names as keys.
 */
public final class PrimaryStandard {
    @SerializedName("data")
    public List<PrimaryStandard$PrimaryStandardData> boardDataList;
    /**
     * API response message
     */
    public String message;
    public boolean flag;

    public List<PrimaryStandard$PrimaryStandardData> getBoardDataList() {
        return boardDataList;
    }

    public boolean isFlag() {
        return flag;
    }

    public String getMessage() {
        return message;
    }
}
