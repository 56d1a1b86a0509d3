/*
 * Holds a server reply read through Gson: a success flag, a message, and data and solution
 * strings. Nothing here sets them, so they are read only through getters.
 */
package com.student.bro.papergeneration.Constant;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class PaperResponse implements Serializable {

	@SerializedName("flag")
	private boolean flag;

	@SerializedName("data")
	private String data;

	@SerializedName("message")
	private String message;

	@SerializedName("solution")
	private String solution;

	public String getSolution() {
		return solution;
	}

	public String getData(){
		return data;
	}

	public boolean isFlag(){
		return flag;
	}

	public String getMessage(){
		return message;
	}
}
