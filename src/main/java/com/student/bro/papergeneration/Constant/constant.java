/*
 * Plain static fields with no checks. The ids read 0 and standardName reads null until a screen
 * assigns them.
 */
package com.student.bro.papergeneration.Constant;

/**
 * The board, sub-board and standard chosen in this run, as the choosing screens store them.
 */
public final class constant {
    public static int boardid;
    public static int subboardid;
    public static int standardid;
    public static String standardName;
}
