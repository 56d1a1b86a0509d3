/*
 * Describes one question with the marks, id, name and solution read from JSON, plus a position.
 */
package com.student.bro.papergeneration.Constant;

import com.google.gson.annotations.SerializedName;

public final class QuestionsItem {

    @SerializedName("marks")
    private int marks;

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;
    /**
     * Position has no serialized name, so Gson maps it by its field name. It is 0 until
     * setPosition is called.
     */
    private int position;
    @SerializedName("solution")
    private String solution;

    public void setSolution(String solution) {
        this.solution = solution;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSolution() {
        return solution;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getName() {
        return name;
    }

    public void setMarks(int marks) {
        this.marks = marks;
    }

    public int getMarks() {
        return marks;
    }

    public int getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPosition() {
        return position;
    }
}
