/*
 * Groups a semester, by id and name, with the list of chapters read from the "chapters" key. The
 * getter and setter hand over that list by reference, with no copy.
 */
package com.student.bro.papergeneration.Constant;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class SemesterItem{

	@SerializedName("chapters")
	private ArrayList<ChaptersItem> chapters;

	@SerializedName("name")
	private String name;

	@SerializedName("id")
	private int id;

	public ArrayList<ChaptersItem> getChapters(){
		return chapters;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public int getId(){
		return id;
	}

	public void setChapters(ArrayList<ChaptersItem> chapters) {
		this.chapters = chapters;
	}
}
