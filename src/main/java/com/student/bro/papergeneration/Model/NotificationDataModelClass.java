/*
 * Describes one notification entry from a JSON response: a title, a message, a link, a numeric
 * standard and board, and an id. Gson fills the fields by their serialized names, and the
 * accessors only read or replace them.
 */
package com.student.bro.papergeneration.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class NotificationDataModelClass implements Serializable {
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Boxed Integer rather than int, so a missing or null "std" stays null, and unboxing such a
     * value into an int throws NullPointerException; the same holds for board and notificationId.
     */
    @SerializedName("std")
    @Expose
    private Integer standard;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("board")
    @Expose
    private Integer board;
    /**
     * The JSON key is "id", stored under a longer field name.
     */
    @SerializedName("id")
    @Expose
    private Integer notificationId;

    public String getTitle() {
        return title;
    }

    public Integer getStandard() {
        return standard;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getBoard() {
        return board;
    }

    public Integer getNotificationId() {
        return notificationId;
    }

    public String getUrl() {
        return url;
    }

    public void setStandard(Integer standard) {
        this.standard = standard;
    }

    public String getMessage() {
        return message;
    }

    public void setBoard(Integer board) {
        this.board = board;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNotificationId(Integer notificationId) {
        this.notificationId = notificationId;
    }

}
