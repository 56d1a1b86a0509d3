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

    public static String decodeString(Object obj){
        String dp = new StringBuilder((String) obj).toString();
        char[] myct = new char[dp.length()];
        for (int i = dp.length() - 1; i >= 0; i--) {
            myct[i] = (char) (dp.charAt(i) ^ 0x5b);
            if (--i < 0) {
                break;
            }
            myct[i] = (char) (dp.charAt(i) ^ 0x1d);
        }
        return new String(myct);
    }
}
