/*
 * Holds one saved question-paper draft in the form Gson maps to and from JSON. It carries the
 * picked items in draftList, plus a name, total marks and the draft, board, sub-board, standard
 * and subject identifiers. Fields are filled either by Gson reflection or by the setters and read
 * back through the getters, and no method checks values or links them to each other.
 */
package com.student.bro.papergeneration.Model;

import com.google.gson.annotations.SerializedName;
import com.student.bro.papergeneration.Constant.SelectedData;

import java.io.Serializable;
import java.util.ArrayList;

public final class DraftModel implements Serializable {
    /**
     * The JSON key "draft" carries this list; Java serialization of the model succeeds only if
     * every SelectedData element is itself Serializable.
     */
    @SerializedName("draft")
    private ArrayList<SelectedData> draftList;


    @SerializedName("draft_name")
    private String draftName;

    /**
     * Marks and every identifier here are kept as String, so numeric JSON values come back as text
     * and any arithmetic on them needs parsing by the caller.
     */
    @SerializedName("totalMarks")
    private String totalMarks;

    @SerializedName("standard_id")
    private String standardId;

    @SerializedName("board_id")
    private String boardId;

    @SerializedName("subject_id")
    private String subjectId;

    @SerializedName("sub_board_id")
    private String subBoardId;

    @SerializedName("draft_id")
    private String draftId;

    public void setDraftId(String draftId) {
        this.draftId = draftId;
    }

    public String getDraftId() {
        return draftId;
    }

    public void setTotalMarks(String totalMarks) {
        this.totalMarks = totalMarks;
    }

    public String getTotalMarks() {
        return totalMarks;
    }

    public String getStandardId() {
        return standardId;
    }

    public String getBoardId() {
        return boardId;
    }

    public void setStandardId(String standardId) {
        this.standardId = standardId;
    }

    public void setBoardId(String boardId) {
        this.boardId = boardId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setSubBoardId(String subBoardId) {
        this.subBoardId = subBoardId;
    }

    /**
     * Stores the caller's list itself, so later changes to that list also show up in this draft.
     */
    public void setDraftList(ArrayList<SelectedData> draftList) {
        this.draftList = draftList;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getSubBoardId() {
        return subBoardId;
    }

    public String getDraftName() {
        return draftName;
    }

    public void setDraftName(String draftName) {
        this.draftName = draftName;
    }

    /**
     * Returns the stored list rather than a copy; it is null until it is set or filled from JSON.
     */
    public ArrayList<SelectedData> getDraftList() {
        return draftList;
    }

}
