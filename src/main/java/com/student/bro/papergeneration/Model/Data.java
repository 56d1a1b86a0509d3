/*
 * Gson-mapped container pairing a list of SemesterItem with a list of ChaptersItem, read through
 * getters only.
 */
package com.student.bro.papergeneration.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class Data {

    @SerializedName("semester")
    private List<SemesterItem> semester;

    @SerializedName("chapters")
    private List<ChaptersItem> chapters;


    /**
     * Returns null, not an empty list, when the JSON lacks the key.
     */
    public List<SemesterItem> getSemester() {
        return semester;
    }

    public List<ChaptersItem> getChapters() {
        return chapters;
    }
}
