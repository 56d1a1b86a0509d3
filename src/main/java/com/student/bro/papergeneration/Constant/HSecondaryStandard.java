/*
 * Gson-mapped response with a flag, a message and a list of standards under "data", each holding
 * an id and a name, plus a static XOR helper that rebuilds text from a coded string.
 */
package com.student.bro.papergeneration.Constant;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class HSecondaryStandard {

    @SerializedName("data")
    public List<HSecondaryStandardData> boardDataList;
    public boolean flag;
    public String message;

    public List<HSecondaryStandardData> getBoardDataList() {
        return boardDataList;
    }

    public boolean getFlag() {
        return flag;
    }

    public String getMessage() {
        return message;
    }

    public final class HSecondaryStandardData {

        public int id;
        public String name;

        public String getName() {
            return name;
        }

        public int getId() {
            return id;
        }
    }




    /**
     * Same backward walk as the other helpers, with keys 0x08 and 0x34: the last index always uses
     * 0x08, so for length 2 index 1 uses 0x08 and index 0 uses 0x34. Empty input returns an empty
     * string, and null throws NullPointerException.
     */
    public static String decodeString(Object object) {
        String text = (String) object;
        char[] chars = new char[text.length()];

        // decode text
        for (int i = chars.length - 1; i >= 0; ) {
            chars[i] = (char) (text.charAt(i) ^ 0x08);
            if (--i >= 0) {
                chars[i] = (char) (text.charAt(i) ^ 0x34);
                i--;
            }
        }

        return new String(chars);
    }
}
