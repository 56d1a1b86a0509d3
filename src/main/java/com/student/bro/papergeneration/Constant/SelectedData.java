/*
 * Records one selected item of a paper: its question, topic and chapter ids, a type, an order, a
 * selection index, and marks. Marks is a double while total and previous marks are strings, so
 * callers convert between the two forms. Implementing Serializable makes it eligible for Java
 * serialization.
 */
package com.student.bro.papergeneration.Constant;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class SelectedData implements Serializable {

	/**
	 * Numeric marks for this item, 0.0 until set.
	 */
	@SerializedName("marks")
	public double marks;

	@SerializedName("itemTotalMarks")
	public String itemTotalMarks;

	@SerializedName("topicId")
	public int topicId;

	@SerializedName("questionId")
	public int questionId;

	@SerializedName("order")
	public int order;

	/**
	 * Kept as text alongside itemTotalMarks. Either may be null if never set.
	 */
	@SerializedName("previousMarks")
	public String previousMarks;

	@SerializedName("type")
	public int type;

	@SerializedName("chapId")
	public int chapId;

	/**
	 * Like every int field here, selectIndex starts at 0, so 0 alone cannot show that nothing was
	 * chosen.
	 */
	@SerializedName("selectIndex")
	public int selectIndex;

	public int getChapId() {
		return chapId;
	}

	public void setTopicId(int topicId) {
		this.topicId = topicId;
	}

	public void setMarks(double marks) {
		this.marks = marks;
	}

	public void setItemTotalMarks(String itemTotalMarks) {
		this.itemTotalMarks = itemTotalMarks;
	}

	public String getPreviousMarks() {
		return previousMarks;
	}

	public int getTopicId() {
		return topicId;
	}

	public int getQuestionId() {
		return questionId;
	}

	public int getOrder() {
		return order;
	}

	public double getMarks() {
		return marks;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getItemTotalMarks() {
		return itemTotalMarks;
	}

	public void setQuestionId(int questionId) {
		this.questionId = questionId;
	}

	public void setOrder(int order) {
		this.order = order;
	}

	public int getSelectIndex() {
		return selectIndex;
	}

	public void setChapId(int chapId) {
		this.chapId = chapId;
	}

	public void setSelectIndex(int selectIndex) {
		this.selectIndex = selectIndex;
	}

	public int getType() {
		return type;
	}

	public void setPreviousMarks(String previousMarks) {
		this.previousMarks = previousMarks;
	}
}
