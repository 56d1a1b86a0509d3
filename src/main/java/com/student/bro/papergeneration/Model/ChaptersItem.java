/*
 * Gson-mapped chapter with id, name, status and its TopicsItem list, exposed by getters only.
 */
package com.student.bro.papergeneration.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ChaptersItem {

    @SerializedName("topics")
    private List<TopicsItem> topics;

    /**
     * Stays 1 when the JSON omits status, since Gson keeps the value set by the initializer in the
     * implicit constructor.
     */
    @SerializedName("status")
    private int status = 1;


    @SerializedName("name")
    private String name;


    @SerializedName("id")
    private int id;


    public List<TopicsItem> getTopics() {
        return topics;
    }

    public int getStatus() {
        return status;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
