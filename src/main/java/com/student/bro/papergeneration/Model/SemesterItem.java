/*
 * Maps one semester entry from JSON through Gson, with its id, name and chapter list. setChapters
 * stores the given list reference, and getChapters returns that same list, so changes made through
 * either are shared.
 */
package com.student.bro.papergeneration.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class SemesterItem {

	@SerializedName("chapters")
	private List<ChaptersItem> chapters;

	@SerializedName("name")
	private String name;

	@SerializedName("id")
	private int id;

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setId(int id) {
		this.id = id;
	}

	public List<ChaptersItem> getChapters() {
		return chapters;
	}

	public void setChapters(List<ChaptersItem> chapters) {
		this.chapters = chapters;
	}
}
