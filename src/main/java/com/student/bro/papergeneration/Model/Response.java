/*
 * Wraps a Gson-mapped reply in which flag and message give the outcome and getData returns the
 * payload, which is null when the key is missing.
 */
package com.student.bro.papergeneration.Model;

import com.google.gson.annotations.SerializedName;

public final class Response {

	@SerializedName("flag")
	private boolean flag;

	@SerializedName("data")
	private Data data;

	@SerializedName("message")
	private String message;

	public boolean isFlag() {
		return flag;
	}

	public String getMessage() {
		return message;
	}

	public Data getData() {
		return data;
	}
}
