/*
 * Top-level login response that Gson fills from the message, flag and data keys, nesting the user
 * record as a Data object; any key missing from the JSON leaves its field null.
 */
package com.student.bro.papergeneration.Model.Login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class LoginModel {

	@SerializedName("message")
	@Expose
	private String message;
	@SerializedName("data")
	@Expose
	private Data data;
	@SerializedName("flag")
	@Expose
	private Boolean flag;

	public LoginModel() {
	}

	public void setFlag(Boolean flag) {
		this.flag = flag;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setData(Data data) {
		this.data = data;
	}

	public String getMessage() {
		return message;
	}

	public Boolean getFlag() {
		return flag;
	}

	public Data getData() {
		return data;
	}
}
