/*
 * Static Android helpers for scaling view sizes against a 1080 by 1920 reference screen, showing
 * dialogs and toasts, checking services, GPS and permissions, launching pick and share intents,
 * and parsing or formatting dates. All state is static: MainFolder is built once when the class
 * loads, and progressDialog is only checked and dismissed here. The sizing methods write into a
 * view's existing LayoutParams, so the view must already have them. The intent and permission
 * helpers cast the Context to Activity, so callers must pass an Activity.
 */
package com.student.bro.papergeneration.Utility;

import app.ui.listeners.ExitDialogListener;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.student.bro.papergeneration.BuildConfig;
import com.student.bro.papergeneration.Constant.HSecondaryStandard;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class MyUtils {
    /**
     * External storage root with a decoded suffix appended; it is computed once, in the static
     * block below, and is public and mutable.
     */
    public static String MainFolder;
    private static Dialog progressDialog;
    private static final String EMPTY_STRING;

    static {
        EMPTY_STRING = "";
        // Runs the first time any MyUtils member is used, so the storage lookup happens then
        // rather than at app start.
        MainFolder = Environment.getExternalStorageDirectory().toString() + BuildConfig.decodeString(EMPTY_STRING);
    }

    // Scales a size designed for a 1920px-high screen to the device height
    private static int scaleHeight(Context context, int size) {
        // Multiplying before dividing keeps integer precision: a 2400px-high screen with size 100
        // gives 240000 / 1920 = 125, with any fraction truncated.
        return (context.getResources().getDisplayMetrics().heightPixels * size) / 1920;
    }

    public static boolean isServiceRunning(Context context, Class<?> serviceClass) {
        // Asks for up to Integer.MAX_VALUE entries so no running service is cut off, then matches
        // on the fully qualified class name.
        for (ActivityManager.RunningServiceInfo runningServiceInfo : context.getSystemService(ActivityManager.class).getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(runningServiceInfo.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public static void showAlertDialog(final Context context, String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // With setCancelable(false), back and outside taps do not close the dialog, so the
        // positive button and its ExitDialogListener are the only way out.
        builder.setMessage(message).setCancelable(false).setTitle(title).setPositiveButton(HSecondaryStandard.decodeString(EMPTY_STRING), new ExitDialogListener(context));
        builder.create().show();
    }

    public static boolean isValidEmail(CharSequence email) {
        // Returns false for null, empty, or any text that does not fully match Android's
        // EMAIL_ADDRESS pattern.
        if (email == null || TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            return false;
        }
        return true;
    }

    public static void setViewWidth(Context context, View view, int size, Boolean scaleByWidth) {
        // The flag picks the reference axis. A null Boolean throws when unboxed.
        if (scaleByWidth.booleanValue()) {
            view.getLayoutParams().width = scaleWidth(context, size);
        } else {
            view.getLayoutParams().width = scaleHeight(context, size);
        }
    }

    public static void setViewHeight(Context context, View view, int size, Boolean scaleByWidth) {
        if (scaleByWidth.booleanValue()) {
            view.getLayoutParams().height = scaleWidth(context, size);
        } else {
            view.getLayoutParams().height = scaleHeight(context, size);
        }
    }

    // Scales a size designed for a 1080px-wide screen to the device width
    private static int scaleWidth(Context context, int size) {
        // Example: a 720px-wide screen with size 300 gives 216000 / 1080 = 200.
        return (context.getResources().getDisplayMetrics().widthPixels * size) / 1080;
    }

    /**
     * Both sides get the same scaled value, so the view stays square whichever axis is chosen.
     */
    public static void setViewSquare(Context context, View view, int size, Boolean scaleByWidth) {
        if (scaleByWidth.booleanValue()) {
            view.getLayoutParams().width = scaleWidth(context, size);
            view.getLayoutParams().height = scaleWidth(context, size);
            return;
        }
        view.getLayoutParams().width = scaleHeight(context, size);
        view.getLayoutParams().height = scaleHeight(context, size);
    }

    public static void setViewWidthAndHeight(Context context, View view, int width, int height, Boolean scaleByWidth) {
        if (scaleByWidth.booleanValue()) {
            view.getLayoutParams().width = scaleWidth(context, width);
            view.getLayoutParams().height = scaleWidth(context, height);
            return;
        }
        view.getLayoutParams().width = scaleHeight(context, width);
        view.getLayoutParams().height = scaleHeight(context, height);
    }

    /**
     * Unlike the methods above, width follows screen width and height follows screen height, so
     * the view stretches with the screen's aspect ratio.
     */
    public static void setViewDimensions(Context context, View view, int width, int height) {
        view.getLayoutParams().width = scaleWidth(context, width);
        view.getLayoutParams().height = scaleHeight(context, height);
    }

    public static void setStatusBarColor(Activity activity, int colorRes) {
        // Window.setStatusBarColor exists only from Lollipop on, so older devices are left
        // unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // The color only shows when the status bar is not translucent and the window draws the
            // system bar backgrounds.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        }
    }

    public static Boolean isGpsEnabled(Context context) {
        // The provider name is decoded at run time. The result is boxed into a Boolean for
        // callers.
        if (context.getSystemService(LocationManager.class).isProviderEnabled(BuildConfig.decodeString(EMPTY_STRING))) {
            return Boolean.valueOf(true);
        }
        return Boolean.valueOf(false);
    }

    public static Boolean saveBitmap(String path, Bitmap bitmap) {
        // Try-with-resources closes the stream on every path. An IOException from opening or
        // closing returns false.
        try (FileOutputStream fileOutputStream = new FileOutputStream(path)) {
            // PNG is lossless, so the quality argument of 50 does not reduce image quality.
            bitmap.compress(Bitmap.CompressFormat.PNG, 50, fileOutputStream);
            return Boolean.valueOf(true);
        } catch (IOException e) {
            e.printStackTrace();
            return Boolean.valueOf(false);
        }
    }

    public static void launchActivityForResult(Context context, int requestCode) {
        ((Activity) context).startActivityForResult(new Intent(BuildConfig.decodeString(EMPTY_STRING)), requestCode);
    }

    public static void openFileChooser(Context context, int requestCode) {
        Intent intent = new Intent();
        intent.setType(BuildConfig.decodeString(EMPTY_STRING));
        intent.setAction(HSecondaryStandard.decodeString(EMPTY_STRING));
        ((Activity) context).startActivityForResult(Intent.createChooser(intent, BuildConfig.decodeString(EMPTY_STRING)), requestCode);
    }

    public static void shareFile(Context context, File file) {
        Intent intent = new Intent();
        intent.setAction(HSecondaryStandard.decodeString(EMPTY_STRING));
        intent.setType(BuildConfig.decodeString(EMPTY_STRING));
        intent.putExtra(HSecondaryStandard.decodeString(EMPTY_STRING), Uri.fromFile(file));
        ((Activity) context).startActivity(intent);
    }

    public static Calendar parseDate(String pattern, String date) {
        Calendar calendar = Calendar.getInstance();
        // Locale.ENGLISH makes month and day names parse the same way on any device locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.ENGLISH);
        try {
            calendar.setTime(simpleDateFormat.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
            // On a parse failure the method returns null instead of the current time, so callers
            // must check for null.
            calendar = null;
        }
        return calendar;
    }

    public static void dismissProgressDialog() {
        try {
            // Checking for null and isShowing avoids dismissing a dialog that was never created or
            // is already closed. Any exception from dismiss is logged and ignored.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showToast(Context context, String message, int duration) {
        Toast.makeText(context, message, duration).show();
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showToastFromResource(Context context, int messageRes) {
        // messageRes is a string resource id, so Toast resolves the text itself.
        Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show();
    }

    public static void openDocumentPicker(Context context, int requestCode) {
        Intent intent = new Intent();
        intent.setType(BuildConfig.decodeString(EMPTY_STRING));
        intent.setAction(HSecondaryStandard.decodeString(EMPTY_STRING));
        ((Activity) context).startActivityForResult(Intent.createChooser(intent, BuildConfig.decodeString(EMPTY_STRING)), requestCode);
    }
    public static String formatTime(long timeMillis, String pattern) {
        // Uses the device's default locale, unlike parseDate, so names in the output follow the
        // user's language.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        Date date = new Date();
        date.setTime(timeMillis);
        return simpleDateFormat.format(date);
    }
    public static Boolean checkOrRequestPermissions(Context context, String[] permissions) {
        Boolean allGranted = Boolean.valueOf(true);
        boolean granted;
        // Below Marshmallow, permissions are granted at install, so it returns true without
        // asking.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return allGranted;
        }
        // Stops at the first permission that is not granted. An empty array leaves allGranted
        // true, so no request is made.
        for (String permission : permissions) {
            if (((Activity) context).checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            } else {
                granted = true;
            }
            allGranted = Boolean.valueOf(granted);
            if (!allGranted) {
                break;
            }
        }
        // The whole array is requested with code 101, and the answer arrives later in the
        // activity's permission callback. A false return means the request is still pending, not
        // that it was denied.
        if (!allGranted) {
            ((Activity) context).requestPermissions(permissions, 101);
        }
        return allGranted;
    }
}
