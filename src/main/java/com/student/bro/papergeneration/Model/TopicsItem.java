/*
 * Describes one topic with its sub-topic label, heading, order and question list, read by Gson
 * from JSON and marked Serializable. Only the question list can be replaced after parsing.
 */
package com.student.bro.papergeneration.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public final class TopicsItem implements Serializable {

	@SerializedName("sub_topic")
	private String subTopic;

	@SerializedName("android_heading")
	private String androidHeading;

	/**
	 * The int fields default to 0 when the JSON lacks the key, while the String fields stay null.
	 */
	@SerializedName("order")
	private int order;

	@SerializedName("questions")
	private ArrayList<QuestionsItem> questionsItems;

	@SerializedName("id")
	private int id;

	public TopicsItem() {
	}

	public String getSubTopic() {
		return subTopic;
	}

	public String getAndroidHeading() {
		return androidHeading;
	}

	public int getOrder() {
		return order;
	}

	public ArrayList<QuestionsItem> getQuestions() {
		return questionsItems;
	}

	public int getId() {
		return id;
	}

	public void setQuestions(ArrayList<QuestionsItem> items) {
		this.questionsItems = items;
	}
}
