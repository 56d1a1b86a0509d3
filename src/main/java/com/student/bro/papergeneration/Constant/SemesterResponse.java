/*
 * Three static entry points, decodeString, xorDecode and decode, each pass their argument
 * unchanged to BuildConfig.decodeString and return its result, so callers may use any of the
 * names.
 */
package com.student.bro.papergeneration.Constant;

import com.student.bro.papergeneration.BuildConfig;

/**
 * Holds the decode forms its callers use; each hands on to the app's decoder.
 */
public final class SemesterResponse {

    public static String decodeString(Object object) {
        return BuildConfig.decodeString(object);
    }

    public static String xorDecode(Object object) {
        return BuildConfig.decodeString(object);
    }

    public static String decode(Object object) {
        return BuildConfig.decodeString(object);
    }
}
