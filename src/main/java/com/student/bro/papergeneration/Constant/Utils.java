/*
 * Static state that the screens share while a paper is put together. The picked questions, mark
 * models and question ids live in lists that any activity can read or clear. The int flags record
 * the mark, "or" and "m-dash" choices made in the question list. The helpers give every screen the
 * same progress dialog, network check and no-internet alert.
 */
package com.student.bro.papergeneration.Constant;

import android.app.Activity;
import android.content.Context;

import com.student.bro.papergeneration.R;
import com.student.bro.papergeneration.Utility.MyUtils;
import com.student.bro.papergeneration.Utility.Utill;

import java.util.ArrayList;

import cc.cloudist.acplibrary.ACProgressFlower;

/**
 * The paper being built (the picked questions, their marks and the mark mode of the question
 * list) and the progress and no-network dialogs that every screen shows.
 */
public final class Utils {
    /**
     * The contents outlive any single activity, which is why the tests clear this list before each
     * case.
     */
    public static ArrayList<SelectedData> arr_selectQuestion = new ArrayList<>();
    public static ArrayList<MarkModel> arr_marks = new ArrayList<>();
    public static ArrayList<String> arr_q_id = new ArrayList<>();
    public static boolean isLoad;
    public static String all_sem_marks = "";
    public static String all_sem_marks_default = "";
    // -1 while no mark, "or" or "m-dash" mode is chosen in the question list
    public static int userMark = -1;
    public static int userOr = -1;
    public static int userM_dash = -1;
    public static int userOr_mDashFlag = -1;

    /**
     * The dialog is already showing when it is returned, and the caller must keep the reference to
     * dismiss it.
     */
    public static ACProgressFlower showProgress(Context context, String text) {
        ACProgressFlower dialog = new ACProgressFlower(context, text);
        dialog.show();
        return dialog;
    }

    /**
     * Hands the check on to Utill.isNetworkAvailable unchanged.
     */
    public static boolean isNetworkAvailable(Activity activity) {
        return Utill.isNetworkAvailable(activity);
    }

    public static void showDialog(Context context) {
        MyUtils.showAlertDialog(context, context.getString(R.string.app_name), context.getString(R.string.NoInternet));
    }
}
