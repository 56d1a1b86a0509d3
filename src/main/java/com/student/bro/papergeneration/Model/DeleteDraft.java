/*
 * Serializable Gson-mapped reply holding a message and a flag, both strings with getters and
 * setters.
 */
package com.student.bro.papergeneration.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class DeleteDraft implements Serializable {

	@SerializedName("message")
	private String message;

	/**
	 * Held as text, so compare it as a string.
	 */
	@SerializedName("flag")
	private String flag;


	public void setMessage(String message){
		this.message = message;
	}

	public String getMessage(){
		return message;
	}


	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}
}
