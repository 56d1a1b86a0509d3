package com.student.bro.papergeneration.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class SolutionModel {
    @SerializedName("data")
    @Expose
    private SolutionModel$Data data;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("flag")
    @Expose
    private Boolean flag;

    public String getMessage() {
        return this.message;
    }

    public void setFlag(Boolean flag) {
        this.flag = flag;
    }

    public void setMessage(String str) {
        this.message = str;
    }

    public void setData(SolutionModel$Data data) {
        this.data = data;
    }

    public SolutionModel$Data getData() {
        return this.data;
    }

    /**
     * This is boxed, so it is null when the JSON has no flag, and unboxing it then throws.
     */
    public Boolean getFlag() {
        return this.flag;
    }

    // Undoes the XOR string obfuscation: walking from the end, characters alternate between two keys.
    public static String decodeString(Object encodedString) {
        // Throws ClassCastException for a non-String and NullPointerException for null. An empty
        // string gives an empty result.
        String str = (String) encodedString;
        int strLen = str.length();
        char[] output = new char[strLen];
        for (int i = strLen - 1; i >= 0; i--) {
            // Walking from the end, the last character uses 0x4e, the one before it 0x43, and so
            // on. For length 3, indices 2 and 0 use 0x4e and index 1 uses 0x43.
            output[i] = (char) (str.charAt(i) ^ 0x4e);
            i--;
            if (i < 0) {
                break;
            }
            output[i] = (char) (str.charAt(i) ^ 0x43);
        }
        return new String(output);
    }
}
