/*
 * Holds one question record that Gson fills from JSON using the @SerializedName keys. The getters
 * and setters read and write the fields directly and do no checks. Because the class is
 * Serializable, a whole instance can be passed through Java serialization. The static decodeString
 * helper uses no instance state.
 */
package com.student.bro.papergeneration.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class QuestionsItem implements Serializable {

	@SerializedName("hide_show")
	private String hideShow;

	@SerializedName("remark")
	private String remark;

	@SerializedName("id")
	private int questionId;

	@SerializedName("solution")
	private String solution;

	/**
	 * marks stays the String received from JSON and is separate from the numeric score; neither
	 * setter converts or updates the other.
	 */
	@SerializedName("marks")
	private String marks;
	private double score;

	@SerializedName("name")
	private String name;

	@SerializedName("question")
	private String question;

	/**
	 * The four option fields are public, so callers can skip the accessors; each stays null when
	 * its key is absent from the JSON.
	 */
	@SerializedName("mcq_1")
	public String mcqOption1;

	@SerializedName("mcq_2")
	public String mcqOption2;

	@SerializedName("mcq_3")
	public String mcqOption3;

	@SerializedName("mcq_4")
	public String mcqOption4;

	public void setQuestionId(int questionId) {
		this.questionId = questionId;
	}

	public String getMcqOption1() {
		return mcqOption1;
	}

	public String getQuestion() {
		return question;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setMarks(String marks) {
		this.marks = marks;
	}

	public String getMarks() {
		return marks;
	}

	public String getHideShow() {
		return hideShow;
	}

	public void setMcqOption1(String mcqOption1) {
		this.mcqOption1 = mcqOption1;
	}

	public String getSolution() {
		return solution;
	}

	public String getMcqOption2() {
		return this.mcqOption2;
	}

	public void setQuestion(String question) {
		this.question = question;
	}

	public String getRemark() {
		return remark;
	}

	public String getMcqOption4() {
		return mcqOption4;
	}

	public int getQuestionId() {
		return questionId;
	}

	public void setHideShow(String hideShow) {
		this.hideShow = hideShow;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setScore(double score) {
		this.score = score;
	}

	public double getScore() {
		return score;
	}

	public String getName() {
		return name;
	}

	public void setSolution(String solution) {
		this.solution = solution;
	}

	public void setMcqOption4(String mcqOption4) {
		this.mcqOption4 = mcqOption4;
	}

	public void setMcqOption2(String mcqOption2) {
		this.mcqOption2 = mcqOption2;
	}

	public void setMcqOption3(String mcqOption3) {
		this.mcqOption3 = mcqOption3;
	}

	public String getMcqOption3() {
		return mcqOption3;
	}

	// Undoes the string obfuscation: from the end, chars alternate XOR 0x1a and XOR 7
	public static String decodeString(final Object encoded) {
		// A null argument makes the cast yield null, so toCharArray throws NullPointerException; a
		// non-String argument throws ClassCastException.
		final char[] chars = ((encoded != null) ? (String) encoded : null).toCharArray();
		// Pairs run from the end, so for a three-char input indices 2 and 0 get ^26 and index 1
		// gets ^7. The pattern depends only on length, so applying it twice returns the input. An
		// empty input comes back empty.
		for (int i = chars.length - 1; i >= 0; i -= 2) {
			chars[i] ^= 26;
			if (i - 1 >= 0) chars[i - 1] ^= 7;
		}
		return new String(chars);
	}
}
