/*
 * Models a reply whose "data" array becomes a list of standard entries, each with a name, id and
 * remark, next to a message and a flag. The fields are public, so both getters and direct access
 * work.
 */
package com.student.bro.papergeneration.Constant;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class PrimaryStandard {
    @SerializedName("data")
    public List<PrimaryStandardData> boardDataList;
    /**
     * API response message
     */
    public String message;
    public boolean flag;

    public List<PrimaryStandardData> getBoardDataList() {
        return boardDataList;
    }

    public boolean isFlag() {
        return flag;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Each entry keeps a final back-reference to the PrimaryStandard given to its constructor.
     * Remark is its only field with a setter.
     */
    public static final class PrimaryStandardData {
        public final PrimaryStandard standard;
        public String name;
        public int id;
        public String remark;

        /**
         * Instantiates a new instance of PrimaryStandardData
         *
         */
        public PrimaryStandardData(final PrimaryStandard standard) {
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

        public String getRemark() {
            return remark;
        }

        public void setRemark(final String remark) {
            this.remark = remark;
        }
    }
}
