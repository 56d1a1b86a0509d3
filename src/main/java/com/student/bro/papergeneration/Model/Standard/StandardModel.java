/*
 * Gson fills this response envelope with a flag, message, name and the StandardListModel entries
 * under "data"; it and its entries are Serializable, so the whole list serializes with it.
 */
package com.student.bro.papergeneration.Model.Standard;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public final class StandardModel implements Serializable {

    @SerializedName("flag")
    private String flag;

    /**
     * Public as well as exposed through getData; Gson leaves it null when the JSON has no "data"
     * key, so check before iterating.
     */
    @SerializedName("data")
    public ArrayList<StandardListModel> data;

    @SerializedName("message")
    private String message;

    @SerializedName("name")
    private String name;

    public void setData(ArrayList<StandardListModel> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getFlag() {
        return flag;
    }

    public ArrayList<StandardListModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getName() {
        return name;
    }
}
