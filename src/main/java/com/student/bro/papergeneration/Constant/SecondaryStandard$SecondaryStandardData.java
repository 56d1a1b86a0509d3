package com.student.bro.papergeneration.Constant;

/**
 * One entry of a secondary standard's data list. The standard back-reference is final and set
 * once. name and id have no setters.
 */
public final class SecondaryStandard$SecondaryStandardData {
        public final SecondaryStandard standard;
        public String name;
        public int id;

        /**
         * Instantiates a new instance of SecondaryStandardData
         *
         */
        public SecondaryStandard$SecondaryStandardData(SecondaryStandard standard) {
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
