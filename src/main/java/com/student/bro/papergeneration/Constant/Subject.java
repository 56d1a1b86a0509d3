/*
 * Gson fills this class from a subject list reply: the array goes to data, message and flag come
 * from keys of their own names, and each entry reports its lock state through isLocked.
 */
package com.student.bro.papergeneration.Constant;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The standard's subjects from GetMasterWebDetail; the list comes from the "data" key.
 */
public final class Subject {
    /**
     * Starts empty, so getData never returns null when the reply has no "data" key.
     */
    @SerializedName("data")
    public ArrayList<SubjectData> data = new ArrayList<>();
    public String message;
    public boolean flag;

    public ArrayList<SubjectData> getData() {
        return data;
    }

    public boolean isFlag() {
        return flag;
    }

    public String getMessage() {
        return message;
    }

    /**
     * One subject; lock_status is 0 where the server marks it locked (no subscription), 1 where it is open.
     */
    public static final class SubjectData {
        public int id;
        public String name;
        @SerializedName("icon_url")
        public String iconUrl;
        @SerializedName("lock_status")
        public int lockStatus;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * Any value other than 0 counts as open, and a missing lock_status keeps the int default
         * of 0, so such a subject reads as locked.
         */
        public boolean isLocked() {
            return lockStatus == 0;
        }
    }
}
