/*
 * Holds the user record from a login response. Gson fills its private fields from snake_case JSON
 * keys, and plain getters and setters expose them. A static helper rebuilds a string by XOR-ing
 * each character with one of two alternating keys. @Expose keeps each field mapped even when a
 * Gson instance excludes fields that lack that annotation.
 */
package com.student.bro.papergeneration.Model.Login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Data {

	@SerializedName("created_at")
	@Expose
	private String createdAt;
	@SerializedName("token")
	@Expose
	private String token;
	@SerializedName("id")
	@Expose
	private String id;
	@SerializedName("mobile")
	@Expose
	private String mobile;
	/**
	 * Boxed Integer, so it stays null when the JSON omits the key, and unboxing it then throws.
	 */
	@SerializedName("is_admin")
	@Expose
	private Integer isAdmin;
	@SerializedName("updated_at")
	@Expose
	private String updatedAt;
	@SerializedName("first_name")
	@Expose
	private String firstName;

	public Data() {
	}

	public String getFirstName() {
		return firstName;
	}

	public Integer getIsAdmin() {
		return isAdmin;
	}

	public void setCreatedAt(String createdAt) {
		this.createdAt = createdAt;
	}

	public String getCreatedAt() {
		return createdAt;
	}

	public String getToken() {
		return token;
	}

	public String getId() {
		return id;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getMobile() {
		return mobile;
	}

	public void setIsAdmin(Integer isAdmin) {
		this.isAdmin = isAdmin;
	}

	public void setUpdatedAt(String updatedAt) {
		this.updatedAt = updatedAt;
	}

	public String getUpdatedAt() {
		return updatedAt;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setId(String id) {
		this.id = id;
	}


	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	// Decodes from the last character backwards, XOR-ing with 0x4c and 0x4d in turn
	public static String xorString(Object object) {
		// The cast is unchecked, so a non-String argument throws ClassCastException and a null one
		// throws NullPointerException at length().
		String text = (String) object;
		int length = text.length();
		char[] chars = new char[length];
		int i = length - 1;
		while (i >= 0) {
			char ch = text.charAt(i);
			int next = i - 1;
			chars[i] = (char) (ch ^ 0x4c);
			// Odd lengths stop here after index 0, so next is never used when negative.
			if (next < 0) {
				break;
			}
			// Steps back two positions per pass. For length 3, index 2 gets 0x4c, index 1 gets
			// 0x4d, then index 0 gets 0x4c, so the keys alternate counting from the end.
			i = next - 1;
			chars[next] = (char) (text.charAt(next) ^ 0x4d);
		}
		return new String(chars);
	}
}
