/*
 * Holds one solution response read by Gson: a top-level flag and message, plus a nested Data
 * record with a question, four choices, marks, solution, remark and a hide/show value, all as
 * strings. Gson fills the fields from their JSON keys, and the getters and setters read and write
 * them with no checks. A static helper turns an encoded string back into text by XOR on each
 * character.
 */
package com.student.bro.papergeneration.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class SolutionModel {
    /**
     * The fields are boxed types, so a key missing from the JSON leaves null rather than a
     * default, and callers must check getFlag before unboxing it.
     */
    @SerializedName("data")
    @Expose
    private Data data;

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

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public Data getData() {
        return this.data;
    }

    public Boolean getFlag() {
        return this.flag;
    }

    // Undoes the XOR string obfuscation: walking from the end, characters alternate between two keys.
    public static String decodeString(Object encodedString) {
        // A non-String argument throws ClassCastException and a null one fails at length(); an
        // empty string returns an empty string.
        String str = (String) encodedString;
        int strLen = str.length();
        char[] output = new char[strLen];
        // Keys are picked by position counted from the end: for length 3, index 2 takes 0x4e,
        // index 1 takes 0x43 and index 0 takes 0x4e again, so one character decodes differently
        // depending on the string's length.
        for (int i = strLen - 1; i >= 0; i--) {
            output[i] = (char) (str.charAt(i) ^ 0x4e);
            // This decrement and the loop's own one move two places per pass; the break stops an
            // odd-length string from reading index -1.
            i--;
            if (i < 0) {
                break;
            }
            output[i] = (char) (str.charAt(i) ^ 0x43);
        }
        return new String(output);
    }

    public static final class Data {
        @SerializedName("hide_show")
        private String hideShow;

        @SerializedName("id")
        @Expose
        private String id;

        @SerializedName("marks")
        @Expose
        private String marks;

        @SerializedName("mcq_1")
        @Expose
        private String mcq1;

        @SerializedName("mcq_2")
        @Expose
        private String mcq2;

        @SerializedName("mcq_3")
        @Expose
        private String mcq3;

        @SerializedName("mcq_4")
        @Expose
        private String mcq4;

        @SerializedName("question")
        @Expose
        private String question;

        @SerializedName("remark")
        private String remark;

        @SerializedName("solution")
        @Expose
        private String solution;

        /**
         * Fixed by the constructor to the response passed in; no setter changes it.
         */
        public final SolutionModel outer;

        public Data(SolutionModel outer) {
            this.outer = outer;
        }

        public String getMcq1() {
            return this.mcq1;
        }

        public void setSolution(String solution) {
            this.solution = solution;
        }

        public void setMcq2(String mcq2) {
            this.mcq2 = mcq2;
        }

        public String getMcq4() {
            return this.mcq4;
        }

        public String getQuestion() {
            return this.question;
        }

        public String getMcq2() {
            return this.mcq2;
        }

        public void setMarks(String marks) {
            this.marks = marks;
        }

        public void setMcq4(String mcq4) {
            this.mcq4 = mcq4;
        }

        public void setMcq1(String mcq1) {
            this.mcq1 = mcq1;
        }

        public void setHideShow(String hideShow) {
            this.hideShow = hideShow;
        }

        public String getSolution() {
            return this.solution;
        }

        public String getRemark() {
            return this.remark;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public String getId() {
            return this.id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMcq3() {
            return this.mcq3;
        }

        public void setMcq3(String mcq3) {
            this.mcq3 = mcq3;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getMarks() {
            return this.marks;
        }

        public String getHideShow() {
            return this.hideShow;
        }
    }
}
