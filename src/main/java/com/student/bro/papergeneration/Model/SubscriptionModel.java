/*
 * Holds a subscription response read by Gson: a flag and message, plus a nested Data record for
 * one plan with title, subject, description, price, discounted price, status and an expiry string.
 * The accessors pass values straight through with no validation. A static helper decodes an
 * encoded string by XOR on each character with two alternating keys.
 */
package com.student.bro.papergeneration.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class SubscriptionModel {
    /**
     * The fields are boxed, so a missing key leaves null and getFlag must be checked before
     * unboxing.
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
        // A non-String argument throws ClassCastException and null fails at length(); an empty
        // string gives an empty result.
        String str = (String) encodedString;
        int strLen = str.length();
        char[] output = new char[strLen];
        // The last character takes 0x2b and the one before it 0x2e, counting back from the end:
        // for length 2, index 1 uses 0x2b and index 0 uses 0x2e.
        for (int i = strLen - 1; i >= 0; i--) {
            output[i] = (char) (str.charAt(i) ^ 0x2b);
            i--;
            // Stops an odd-length string from reading index -1 after the double step.
            if (i < 0) {
                break;
            }
            output[i] = (char) (str.charAt(i) ^ 0x2e);
        }
        return new String(output);
    }

    public static final class Data {
        @SerializedName("description")
        @Expose
        private String description;

        /**
         * The prices and status are Integer, so a missing key leaves null and Gson rejects a
         * fractional number for them.
         */
        @SerializedName("discounted_price")
        @Expose
        private Integer discounted_price;

        /**
         * The expiry stays the raw string from the JSON; nothing here parses or compares it as a
         * date.
         */
        @SerializedName("expires_at")
        @Expose
        private String expires_at;

        @SerializedName("price")
        @Expose
        private Integer price;

        @SerializedName("status")
        @Expose
        private Integer status;

        @SerializedName("subject_name")
        @Expose
        private String subject_name;

        @SerializedName("title")
        @Expose
        private String title;

        /**
         * Fixed by the constructor to the response passed in; no setter changes it.
         */
        public final SubscriptionModel outer;

        public Data(SubscriptionModel outer) {
            this.outer = outer;
        }

        public String getSubject_name() {
            return this.subject_name;
        }

        public String getExpires_at() {
            return this.expires_at;
        }

        public void setExpires_at(String expires_at) {
            this.expires_at = expires_at;
        }

        public void setSubject_name(String subject_name) {
            this.subject_name = subject_name;
        }

        public void setPrice(Integer price) {
            this.price = price;
        }

        public Integer getDiscounted_price() {
            return this.discounted_price;
        }

        public String getDescription() {
            return this.description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getTitle() {
            return this.title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public Integer getStatus() {
            return this.status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setDiscounted_price(Integer discounted_price) {
            this.discounted_price = discounted_price;
        }

        public Integer getPrice() {
            return this.price;
        }
    }
}
