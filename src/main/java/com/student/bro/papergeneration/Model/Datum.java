/*
 * Gson-mapped question record with text, solution, marks, id and four answer options, each with a
 * getter and setter. Every field carries Expose, which only takes effect when Gson is built to
 * exclude fields lacking it.
 */
package com.student.bro.papergeneration.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Datum {

    @Expose
    @SerializedName("question")
    private String question;

    /**
     * Options are typed Object, so Gson stores whatever JSON arrives: a string stays a String, a
     * number becomes a Double, and null stays null.
     */
    @Expose
    @SerializedName("mcq_3")
    private Object mcq3;

    @Expose
    @SerializedName("solution")
    private String solution;

    /**
     * Boxed, so a missing or null marks value reads as null, and unboxing it into an int throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("marks")
    private Integer marks;

    @Expose
    @SerializedName("mcq_1")
    private Object mcq1;

    @Expose
    @SerializedName("mcq_4")
    private Object mcq4;

    @Expose
    @SerializedName("mcq_2")
    private Object mcq2;

    /**
     * Boxed like marks, so an absent id stays null.
     */
    @Expose
    @SerializedName("id")
    private Integer id;

    public Object getMcq3() {
        return mcq3;
    }

    public Object getMcq1() {
        return mcq1;
    }

    public void setSolution(String solution) {
        this.solution = solution;
    }

    public void setMcq3(Object mcq3) {
        this.mcq3 = mcq3;
    }

    public String getSolution() {
        return solution;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setMcq4(Object mcq4) {
        this.mcq4 = mcq4;
    }

    public Integer getMarks() {
        return marks;
    }

    public void setMarks(Integer marks) {
        this.marks = marks;
    }

    public void setMcq1(Object mcq1) {
        this.mcq1 = mcq1;
    }

    public String getQuestion() {
        return question;
    }

    public void setMcq2(Object mcq2) {
        this.mcq2 = mcq2;
    }

    public Object getMcq2() {
        return mcq2;
    }


    public Integer getId() {
        return id;
    }

    public Object getMcq4() {
        return mcq4;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
