/*
 * Wraps a notification response: a message, a success flag, a logout indicator and the list of
 * NotificationDataModelClass entries. It also offers a static helper that turns one string into
 * another by a position-dependent XOR over its characters.
 */
package com.student.bro.papergeneration.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public final class NotificationModelClass implements Serializable {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("flag")
    @Expose
    private Boolean flag;
    @SerializedName("isLogout")
    private boolean isLogout;

    public void setLogout(boolean logout) {
        isLogout = logout;
    }

    public Boolean getFlag() {
        return flag;
    }

    public void setData(ArrayList<NotificationDataModelClass> data) {
        this.data = data;
    }

    public boolean isLogout() {
        return isLogout;
    }

    /**
     * Starts null and stays null when the response omits "data".
     */
    @SerializedName("data")
    @Expose
    private ArrayList<NotificationDataModelClass> data = null;

    public String getMessage() {
        return message;
    }

    public ArrayList<NotificationDataModelClass> getData() {
        return data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setFlag(Boolean flag) {
        this.flag = flag;
    }

    /**
     * Casts the argument to String, so a non-String throws ClassCastException and null throws
     * NullPointerException; an empty string gives an empty result.
     */
    public static String decodeString(final Object object) {
        final String text = (String) object;
        final int length = text.length();
        final char[] chars = new char[length];
        // Walks from the last index down, XORing characters alternately with 0x1D and 0x62; for
        // length 3, index 2 uses 0x1D, index 1 uses 0x62 and index 0 uses 0x1D. Running the result
        // through again restores the input.
        int n = length - 1;
        while (true) {
            final int n2 = n;
            if (n2 < 0) {
                break;
            }
            final int n3 = n2 - 1;
            chars[n2] = (char) (text.charAt(n2) ^ 0x1D);
            // Checked between the two steps so that an odd length stops after the 0x1D step
            // instead of writing to index -1.
            if (n3 < 0) {
                break;
            }
            final int n4 = n3 - 1;
            chars[n3] = (char) (text.charAt(n3) ^ 0x62);
            n = n4;
        }
        return new String(chars);
    }
}
