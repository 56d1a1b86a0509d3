/*
 * Has the same shape as PrimaryStandard: a "data" list of entries with a name and id, plus a
 * message and a flag. All fields are public and have getters.
 */
package com.student.bro.papergeneration.Constant;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class SecondaryStandard {
    @SerializedName("data")
    public List<SecondaryStandardData> boardDataList;
    /**
     * API response message
     */
    public String message;
    public boolean flag;

    public List<SecondaryStandardData> getBoardDataList() {
        return boardDataList;
    }

    public boolean isFlag() {
        return flag;
    }

    public String getMessage() {
        return message;
    }

    public static final class SecondaryStandardData {
        /**
         * The final reference to the owning reply comes from the constructor. Name and id have no
         * setters, so they are filled only by direct assignment.
         */
        public final SecondaryStandard standard;
        public String name;
        public int id;

        /**
         * Instantiates a new instance of SecondaryStandardData
         *
         */
        public SecondaryStandardData(SecondaryStandard standard) {
            this.standard = standard;
        }

        /**
         * @see #name
         */
        public String getName() {
            return name;
        }

        /**
         * @see #id
         */
        public int getId() {
            return id;
        }
    }
}
