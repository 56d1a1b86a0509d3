package com.student.bro.papergeneration.Constant;

/**
 * One entry of a primary standard's data list. The standard back-reference is final and set only
 * in the constructor. remark is the only field with a setter.
 */
public final class PrimaryStandard$PrimaryStandardData {
        public final PrimaryStandard standard;
        public String name;
        public int id;
        public String remark;

        /**
         * Instantiates a new instance of PrimaryStandardData
         *
         */
        public PrimaryStandard$PrimaryStandardData(final PrimaryStandard standard) {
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
