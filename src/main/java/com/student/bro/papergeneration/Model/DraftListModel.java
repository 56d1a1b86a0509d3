/*
 * Serializable Gson-mapped draft record with board, sub-board, standard and subject ids, names,
 * total marks and a raw draft payload, each with a getter and setter, plus a static XOR string
 * helper.
 */
package com.student.bro.papergeneration.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class DraftListModel implements Serializable {

	/**
	 * Public and typed Object, so Gson keeps the draft JSON as whatever structure arrives, such as
	 * a list or map, without a model class.
	 */
	@SerializedName("draft")
	public Object arrSaveDraft;

	@SerializedName("standard_id")
	private int standardId;

	@SerializedName("subject_id")
	private int subjectId;

	@SerializedName("draft_name")
	private String draftName;

	@SerializedName("sub_board_id")
	private int subBoardId;

	/**
	 * Held as a string, unlike the int ids, so any arithmetic on it needs parsing first.
	 */
	@SerializedName("totalMarks")
	private String totalMarks;

	@SerializedName("board_id")
	private int boardId;

	@SerializedName("subject_name")
	private String subjectName;

	@SerializedName("id")
	private String id;


	public void setId(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public void setArrSaveDraft(Object arrSaveDraft) {
		this.arrSaveDraft = arrSaveDraft;
	}

	public void setStandardId(int standardId) {
		this.standardId = standardId;
	}

	public int getStandardId() {
		return standardId;
	}

	public void setSubBoardId(int subBoardId) {
		this.subBoardId = subBoardId;
	}

	public void setBoardId(int boardId) {
		this.boardId = boardId;
	}

	public void setSubjectId(int subjectId) {
		this.subjectId = subjectId;
	}

	public void setDraftName(String draftName) {
		this.draftName = draftName;
	}

	public int getSubBoardId(){
		return subBoardId;
	}

	public String getDraftName() {
		return draftName;
	}

	public int getBoardId(){
		return boardId;
	}

	public void setTotalMarks(String totalMarks) {
		this.totalMarks = totalMarks;
	}

	public String getTotalMarks() {
		return totalMarks;
	}

	public void setSubjectName(String subjectName) {
		this.subjectName = subjectName;
	}

	public String getSubjectName() {
		return subjectName;
	}

	public int getSubjectId() {
		return subjectId;
	}

	public Object getArrSaveDraft() {
		return arrSaveDraft;
	}

	// Walks the string from its end, XOR-ing characters alternately with 0x45 and 0x4d
	public static String decodeString(Object object)
	{
		// The argument must be a String: another type throws ClassCastException, and null throws
		// NullPointerException at length().
		String text = (String) object;
		int length = text.length();
		char[] result = new char[length];
		int i = length - 1;
		while (i >= 0)
		{
			// Example with length 3: indices 2 and 0 get 0x45, index 1 gets 0x4d, and the break
			// ends the loop at index 0; with an even length, index 0 gets 0x4d.
			result[i] = (char) (text.charAt(i) ^ 0x45);
			int next = i - 1;
			if (next < 0)
			{
				break;
			}
			result[next] = (char) (text.charAt(next) ^ 0x4d);
			i = next - 1;
		}
		return new String(result);
	}
}
