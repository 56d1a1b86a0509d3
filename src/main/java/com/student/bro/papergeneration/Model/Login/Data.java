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
	private java.lang.String mobile;
	/**
	 * Boxed, so a missing "is_admin" stays null, and unboxing it then throws.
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

	public void setMobile(java.lang.String mobile) {
		this.mobile = mobile;
	}

	public java.lang.String getMobile() {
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
	public static String xorString(java.lang.Object _value) {
		// A non-String argument throws ClassCastException here. An empty string gives back an
		// empty string.
		String _s = (String) _value;
		int _length = _s.length();
		char[] _c = new char[_length];
		// Keys alternate by distance from the end. For length 3, indexes 2 and 0 use 0x4c and
		// index 1 uses 0x4d. XOR is its own inverse, so applying this twice restores the input.
		int _i = _length - 1;
		while (_i >= 0) {
			char _ch = _s.charAt(_i);
			int _next = _i - 1;
			_c[_i] = (char) (_ch ^ 0x4c);
			// Odd lengths stop here after index 0, so _next is never used when negative.
			if (_next < 0) {
				break;
			}
			_i = _next - 1;
			_c[_next] = (char) (_s.charAt(_next) ^ 0x4d);
		}
		return new String(_c);
	}
}
