/*
 * Gson wrapper holding the list of semester items read from the "semester" key, exposed through
 * one getter.
 */
package com.student.bro.papergeneration.Constant;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class Data {
    @SerializedName("semester")
    private ArrayList<SemesterItem> semesters;
    @SerializedName("semester")
    public ArrayList<SemesterItem> getSemesters() {
        return semesters;
    }
}
