/*
 * Static Android helpers for screens: checking Google Play services and network state, showing one
 * shared progress dialog, building output files under an app-named folder in external storage,
 * formatting timestamps, opening a file in another app, and checking installed packages and a
 * secure setting. Dialog state lives in two static fields that showProgressDialog points at the
 * same window, so the dismiss methods can close it from any screen. checkInternetConnection keeps
 * its last answer in a static field between calls. Several file and setting names come from the
 * decode helpers in MarkModel and NotificationUtils.
 */
package com.student.bro.papergeneration.Utility;

import app.ui.listeners.DialogCancelListener;
import app.ui.listeners.DatabaseErrorListener;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.database.FirebaseDatabase;
import com.student.bro.papergeneration.Constant.MarkModel;
import com.student.bro.papergeneration.R;
import com.student.bro.papergeneration.notification.NotificationUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import org.apache.commons.io.FileUtils;

/**
 * Every member is static, so the class is used without creating an instance.
 */
public final class Utill {
    public static boolean isScreenShotSecurityEnable = true;

    public static String isCheck = "";
    public static String isSubscriptionOtpFlag = "";
    public static String isNotificationOpen = "";
    public static String isComplete = "";

    /**
     * After showProgressDialog both fields refer to the same Dialog, so either dismiss method
     * closes it.
     */
    private static Dialog progressDialog;
    private static Dialog alertDialog;

    /**
     * Returns true only when Play services reports SUCCESS. Otherwise it returns false, and when
     * showError is set it shows Play services' own resolution dialog (request code 0) for errors
     * the user can fix, or a long toast with the error text for the rest.
     */
    public static boolean checkGooglePlayServices(AppCompatActivity activity, GoogleApiAvailability googleApiAvailability, boolean showError) {
        int resultCode = googleApiAvailability.isGooglePlayServicesAvailable(activity);
        if (resultCode == ConnectionResult.SUCCESS) {
            return true;
        }
        if (!showError) {
            return false;
        }
        if (googleApiAvailability.isUserResolvableError(resultCode)) {
            googleApiAvailability.showErrorDialogFragment(activity, resultCode, 0, new DialogCancelListener());
            return false;
        }
        Toast.makeText(activity, "" + googleApiAvailability.getErrorString(resultCode), Toast.LENGTH_LONG).show();
        return false;
    }

    /**
     * Matches the DialogInterface.OnClickListener shape so it can be used as the button lambda;
     * the dialog and button index are ignored and only the activity is closed.
     */
    private static void finishActivity(AppCompatActivity activity, DialogInterface dialogInterface, int which) {
        activity.finish();
    }

    /**
     * Holds the last result of checkInternetConnection; if a later call has a null activity or no
     * ConnectivityManager, the earlier value is returned unchanged.
     */
    private static boolean isNetworkConnected = false;

    /**
     * Builds a dialog that cannot be cancelled, with a centred custom title, whose only button
     * finishes the activity, so the user leaves the screen to close it.
     */
    private static void showAlertDialog(AppCompatActivity activity, String title, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        TextView textView = new TextView(activity);
        textView.setText(title);
        textView.setGravity(Gravity.CENTER);

        builder.setMessage(msg).setCancelable(false).setCustomTitle(textView).setPositiveButton(NotificationUtils.xorDecode(""), (dialog, which) -> Utill.finishActivity(activity, dialog, which));
        AlertDialog alert = builder.create();
        alert.show();
        // The message view is looked up after show(), because the AlertDialog creates its views
        // when it is shown.
        TextView messageText = alert.findViewById(android.R.id.message);
        messageText.setTextSize(16);
        Button negativeButton = alert.getButton(AlertDialog.BUTTON_NEGATIVE);
        negativeButton.setTextSize(0);
    }

    /**
     * Returns false for a null activity or missing ConnectivityManager, and true when either the
     * mobile or the Wi-Fi network is connected; it leaves the cached isNetworkConnected field
     * alone.
     */
    public static boolean isNetworkAvailable(Activity activity) {
        boolean state = false;
        if (activity != null) {
            ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
            if (connectivity != null) {
                NetworkInfo mobileInfo = connectivity.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                NetworkInfo wifiInfo = connectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

                boolean isMobileAvailable = (mobileInfo != null) && mobileInfo.isAvailable();
                boolean isWifiAvailable = (wifiInfo != null) && wifiInfo.isAvailable();
                boolean isMobileConnected = false;
                boolean isWifiConnected = false;
                // Connection state is only read when at least one network is available
                if (isWifiAvailable || isMobileAvailable) {
                    isMobileConnected = (mobileInfo != null) && mobileInfo.isConnected();
                    isWifiConnected = (wifiInfo != null) && wifiInfo.isConnected();
                }

                state = isWifiConnected || isMobileConnected;
            }
        }
        return state;
    }

    /**
     * Same mobile/Wi-Fi test as isNetworkAvailable, but the result is stored in
     * isNetworkConnected. Example: Wi-Fi connected and mobile unavailable gives true and no
     * dialog; neither connected with showAlert true shows the no-internet dialog and returns
     * false.
     */
    public static boolean checkInternetConnection(AppCompatActivity activity, boolean showAlert) {
        if (activity != null) {
            ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
            if (connectivity != null) {
                NetworkInfo mobileInfo = connectivity.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                NetworkInfo wifiInfo = connectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

                boolean isMobileAvailable = (mobileInfo != null) && mobileInfo.isAvailable();
                boolean isWifiAvailable = (wifiInfo != null) && wifiInfo.isAvailable();
                boolean isMobileConnected = false;
                boolean isWifiConnected = false;
                // Connection state is only read when at least one network is available
                if (isWifiAvailable || isMobileAvailable) {
                    isMobileConnected = (mobileInfo != null) && mobileInfo.isConnected();
                    isWifiConnected = (wifiInfo != null) && wifiInfo.isConnected();
                }

                isNetworkConnected = isWifiConnected || isMobileConnected;
            }
            // Reads the stored field, so this branch can also act on a value left by an earlier
            // call when no ConnectivityManager was found.
            if (!isNetworkConnected && showAlert) {
                Utill.showAlertDialog(activity, activity.getString(R.string.app_name), activity.getString(R.string.NoInternet));
            }
        }
        return isNetworkConnected;
    }


    /**
     * Catches exceptions and Errors from dismiss, so callers can run it even when the dialog's
     * window is already gone.
     */
    public static void dismissProgressDialog() {
        try {
            if (progressDialog != null)
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Error e) {
            e.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void dismissDialog() {

        try {
            if (alertDialog != null)
                if (alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Masks screenLayout down to its size bits and compares them. Example: XLARGE (4) and LARGE
     * (3) give true, NORMAL (2) gives false.
     */
    public static boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * The context must be an AppCompatActivity; any other context throws ClassCastException, which
     * is caught below, and then nothing is shown. Finishing activities are skipped, and any shown
     * alertDialog is dismissed first, so only one dialog is tracked.
     */
    public static void showProgressDialog(Context context) {
        try {
            if (!((AppCompatActivity) context).isFinishing()) {
                if (alertDialog != null && alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }

                progressDialog = alertDialog = new Dialog(context);
                alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // A transparent window background leaves only the custom_progressbar layout
                // visible; requireNonNull throws if there is no window, and that is caught below.
                Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                alertDialog.setContentView(R.layout.custom_progressbar);
                // Back presses and outside taps cannot close it; only dismissProgressDialog or
                // dismissDialog can.
                alertDialog.setCancelable(false);
                alertDialog.show();
            }

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * From KitKat on, reads an integer secure setting, where a missing setting leaves 0 and gives
     * false and any nonzero value gives true. Before KitKat, a non-empty string setting counts as
     * enabled.
     */
    public static boolean isAdbEnabled(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int adb = 0;
            try {
                adb = Settings.Secure.getInt(context.getContentResolver(), MarkModel.decodeString(""));
            } catch (Settings.SettingNotFoundException e) {
            }
            return adb != 0;
        } else {

            return !TextUtils.isEmpty(Settings.Secure.getString(context.getContentResolver(), NotificationUtils.xorDecode("")));
        }
    }


    /**
     * A single-value listener reads the child once and then detaches; the result is handled by
     * DatabaseErrorListener for the given activity.
     */
    public static void fetchRemoteData(Activity activity) {
        FirebaseDatabase.getInstance()
                .getReference()
                .child(MarkModel.decodeString(""))
                .addListenerForSingleValueEvent(new DatabaseErrorListener(activity));
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Below Android Q the folder sits at the external storage root; from Q on it sits under the
     * public Downloads folder. The File is returned whether or not mkdirs created anything.
     */
    public static File getAppDirectory(Context context) {
        String strFolderPath;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            strFolderPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        } else {
            strFolderPath = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS
            ).getAbsolutePath();
        }
        File dir = new File(strFolderPath, context.getResources().getString(R.string.app_name));
        dir.mkdirs();
        return dir;
    }

    /**
     * Builds prefix + number + suffix inside a project subfolder of the app folder at the storage
     * root. A null shuffleQuestionType throws NullPointerException on unboxing.
     */
    public static File getOutputFile(Context context, Boolean shuffleQuestionType, int shuffleQuestionNumber) {

        String path = Environment.getExternalStorageDirectory().getAbsolutePath();
        File dir = new File(path, context.getResources().getString(R.string.app_name));
        dir.mkdirs();
        File projectFolder = new File(dir, MarkModel.decodeString(""));


        // The folder is cleared only for the first unshuffled file. Example: (false, 0) deletes
        // it; (false, 3) and (true, 0) keep earlier files.
        if (!shuffleQuestionType && shuffleQuestionNumber == 0) {
            try {
                // A failed delete is only logged; mkdirs below still runs and older files may
                // remain.
                FileUtils.deleteDirectory(projectFolder);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        projectFolder.mkdirs();

        String namePrefix = shuffleQuestionType ? NotificationUtils.xorDecode("") : MarkModel.decodeString("");
        String fileName = namePrefix + shuffleQuestionNumber + NotificationUtils.xorDecode("");
        return new File(projectFolder, fileName);
    }

    /**
     * A new SimpleDateFormat per call uses the default locale and time zone; an invalid pattern
     * throws IllegalArgumentException.
     */
    public static String formatDate(long dateInMillis, String pattern) {
        Date date = new Date();
        SimpleDateFormat df = new SimpleDateFormat(pattern);
        date.setTime(dateInMillis);
        return df.format(date);
    }

    /**
     * Like getOutputFile without a number: the project folder is cleared whenever
     * shuffleQuestionType is false, so each unshuffled call starts from an empty folder.
     */
    public static File getFile(Context context, Boolean shuffleQuestionType) {
        String path = Environment.getExternalStorageDirectory().getAbsolutePath();
        File dir = new File(path, context.getResources().getString(R.string.app_name));
        dir.mkdirs();
        File projectFolder = new File(dir, MarkModel.decodeString(""));
        if (!shuffleQuestionType) {
            try {
                FileUtils.deleteDirectory(projectFolder);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        projectFolder.mkdirs();

        String namePrefix = shuffleQuestionType ? NotificationUtils.xorDecode("") : MarkModel.decodeString("");
        String fileName = namePrefix + NotificationUtils.xorDecode("");
        return new File(projectFolder, fileName);
    }

    /**
     * If the folder still does not exist after mkdirs, a toast is shown, but the File is returned
     * anyway. Only a path is built and no file is created on disk.
     */
    public static File createTimestampedFile(Context context) {
        String path = Environment.getExternalStorageDirectory().getAbsolutePath();
        File dir = new File(path, context.getResources().getString(R.string.app_name));
        dir.mkdirs();
        if (!dir.exists()) {
            Utill.showToast(context, MarkModel.decodeString(""));
        }
        final String timestamp = formatDate(System.currentTimeMillis(), NotificationUtils.xorDecode(""));
        String fileName = MarkModel.decodeString("") + timestamp + NotificationUtils.xorDecode("");
        return new File(dir, fileName);

    }

    /**
     * From Android N on, a content Uri is built through FileProvider with the package name as
     * authority, so the manifest must declare a provider with that authority. Older versions use a
     * file Uri. The read-permission flag lets the receiving app open the content Uri.
     */
    public static void openFile(Context context, String url) {
        File file = new File(url);

        Uri path = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(context, context.getPackageName(), file.getAbsoluteFile())
                : Uri.fromFile(file);

        Intent intent = new Intent(NotificationUtils.xorDecode(""));
        intent.setDataAndType(path, MarkModel.decodeString(""));
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The context must be an Activity; if no app handles the intent, a short toast is shown
        // instead.
        try {
            ((Activity) context).startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, NotificationUtils.xorDecode(""),
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Joins a prefix, an optional question marker, the formatted current time and a suffix; with
     * withQuestion false the middle part is empty.
     */
    public static String buildFileName(Context context, Boolean withQuestion) {
        String timestamp = Utill.formatDate(System.currentTimeMillis(), MarkModel.decodeString(""));
        String question = withQuestion ? NotificationUtils.xorDecode("") : "";
        return MarkModel.decodeString("") + question + timestamp + NotificationUtils.xorDecode("");
    }

    /**
     * Tests the FLAG_SYSTEM bit in the application flags.
     */
    private static boolean isSystemApp(PackageInfo pInfo) {
        return ((pInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0);
    }

    /**
     * Returns true when the package manager finds the name and false on NameNotFoundException; on
     * newer Android versions the answer also depends on the app's declared package visibility.
     */
    public static boolean isPackageInstalled(Activity activity, String packageName) {
        PackageManager pm = activity.getPackageManager();
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

}
