/*
 * Serializable Gson-mapped list reply with a success flag, a message and the DraftListModel
 * entries, each with a getter and setter.
 */
package com.student.bro.papergeneration.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public final class DraftListResponse implements Serializable {

	@SerializedName("data")
	private ArrayList<DraftListModel> data;

	/**
	 * A primitive, so it reads false when the JSON has no flag key.
	 */
	@SerializedName("flag")
	private boolean flag;

	@SerializedName("message")
	private String message;


	public String getMessage() {
		return message;
	}

	public void setFlag(boolean flag) {
		this.flag = flag;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setData(ArrayList<DraftListModel> data) {
		this.data = data;
	}

	public ArrayList<DraftListModel> getData(){
		return data;
	}

	public boolean isFlag() {
		return flag;
	}
}
