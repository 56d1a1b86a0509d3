/*
 * Gson fills recordId and name from the JSON keys "id" and "name"; a static helper transforms
 * strings by XOR with two alternating keys.
 */
package com.student.bro.papergeneration.Model.Standard;

import com.google.gson.annotations.SerializedName;

public final class RemarkWiseModel {

    @SerializedName("id")
    private String recordId;

    @SerializedName("name")
    private String name;

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getName() {
        return name;
    }

    /**
     * Keys pair up from the end, so for "abc" the characters c and a use 0x5b and b uses 0x1d. XOR
     * undoes itself, so a second call restores the input.
     */
    public static String decodeString(Object object){
        String text = new StringBuilder((String) object).toString();
        char[] chars = new char[text.length()];
        for (int i = text.length() - 1; i >= 0; i--) {
            chars[i] = (char) (text.charAt(i) ^ 0x5b);
            if (--i < 0) {
                break;
            }
            chars[i] = (char) (text.charAt(i) ^ 0x1d);
        }
        return new String(chars);
    }
}
