package com.student.bro.papergeneration;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.student.bro.papergeneration";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 16;
    public static final String VERSION_NAME = "1.15";

    // Decodes a string by XOR-ing characters pairwise from the end with alternating keys.
    public static String decodeString(Object obj) {
        String value = (String) obj;
        char[] charArray = value.toCharArray();
        int length = charArray.length;
        for (int index = length - 1; index >= 0; index -= 2) {
            int previous = index - 1;
            charArray[index] = (char) (value.charAt(index) ^ '\f');
            if (previous < 0) {
                break;
            }
            charArray[previous] = (char) (value.charAt(previous) ^ '0');
        }
        return new String(charArray);
    }
}
