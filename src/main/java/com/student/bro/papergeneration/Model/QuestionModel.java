/*
 * Holds one page of questions from a JSON response, along with a message, a success flag and the
 * URL of the next page, if any. Unlike the other models it is not Serializable.
 */
package com.student.bro.papergeneration.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class QuestionModel {
    @SerializedName("data")
    @Expose
    private ArrayList<QuestionsItem> data;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("flag")
    @Expose
    private Boolean flag;
    @SerializedName("next_page_url")
    private String nextPageUrl;

    public String getMessage() {
        return message;
    }

    public Boolean getFlag() {
        return flag;
    }

    public String getNextPageUrl() {
        return nextPageUrl;
    }

    /**
     * Returns the stored list itself; it is null if "data" was absent.
     */
    public ArrayList<QuestionsItem> getData() {
        return data;
    }

    public void setFlag(Boolean flag) {
        this.flag = flag;
    }

    public void setData(ArrayList<QuestionsItem> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNextPageUrl(String nextPageUrl) {
        this.nextPageUrl = nextPageUrl;
    }

}
