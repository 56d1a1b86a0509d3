/*
 * Serializable record of id, name and remark that Gson fills from the matching JSON keys, with a
 * static helper that XORs each character with one of two alternating keys.
 */
package com.student.bro.papergeneration.Model.Standard;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class StandardListModel implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("remark")
    private String remark;

    public String getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setRemark(String remark){
        this.remark = remark;
    }

    public String getRemark(){
        return remark;
    }

    public void setId(String id){
        this.id = id;
    }

    /**
     * Counting back from the last character, even distances use 0x7b and odd ones 0x62, so "ab"
     * gives b^0x7b then a^0x62; a null or non-String argument throws before the loop.
     */
    public static String decodeString(Object object){
        String text = new StringBuilder((String) object).toString();
        char[] chars = new char[text.length()];
        for (int i = text.length() - 1; i >= 0; i--) {
            chars[i] = (char) (text.charAt(i) ^ 0x7b);
            if (--i < 0) {
                break;
            }
            chars[i] = (char) (text.charAt(i) ^ 0x62);
        }
        return new String(chars);
    }
}
