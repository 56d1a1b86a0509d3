package com.student.bro.papergeneration.Utility;

import app.ui.listeners.ExitDialogListener;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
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
    public static String MainFolder;
    private static Dialog key;
    private static final String EMPTY_STRING;

    static {
        EMPTY_STRING = "";
        MainFolder = Environment.getExternalStorageDirectory().toString() + BuildConfig.decodeString(EMPTY_STRING);
    }

    // Scales a size designed for a 1920px-high screen to the device height
    private static int scaleHeight(Context context, int i) {
        return (context.getResources().getDisplayMetrics().heightPixels * i) / 1920;
    }

    public static boolean isServiceRunning(Context context, Class<?> cls) {
        for (ActivityManager.RunningServiceInfo runningServiceInfo : context.getSystemService(ActivityManager.class).getRunningServices(Integer.MAX_VALUE)) {
            if (cls.getName().equals(runningServiceInfo.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public static void showAlertDialog(final Context context, String str, String str2) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(str2).setCancelable(false).setTitle(str).setPositiveButton(HSecondaryStandard.decodeString(EMPTY_STRING), new ExitDialogListener(context));
        builder.create().show();
    }

    public static boolean isValidEmail(CharSequence charSequence) {
        if (charSequence == null || TextUtils.isEmpty(charSequence) || !Patterns.EMAIL_ADDRESS.matcher(charSequence).matches()) {
            return false;
        }
        return true;
    }

    public static void setViewWidth(Context context, View view, int i, Boolean bool) {
        if (bool.booleanValue()) {
            view.getLayoutParams().width = scaleWidth(context, i);
        } else {
            view.getLayoutParams().width = scaleHeight(context, i);
        }
    }

    public static void setViewHeight(Context context, View view, int i, Boolean bool) {
        if (bool.booleanValue()) {
            view.getLayoutParams().height = scaleWidth(context, i);
        } else {
            view.getLayoutParams().height = scaleHeight(context, i);
        }
    }

    // Scales a size designed for a 1080px-wide screen to the device width
    private static int scaleWidth(Context context, int i) {
        return (context.getResources().getDisplayMetrics().widthPixels * i) / 1080;
    }

    public static void setViewSquare(Context context, View view, int i, Boolean bool) {
        if (bool.booleanValue()) {
            view.getLayoutParams().width = scaleWidth(context, i);
            view.getLayoutParams().height = scaleWidth(context, i);
            return;
        }
        view.getLayoutParams().width = scaleHeight(context, i);
        view.getLayoutParams().height = scaleHeight(context, i);
    }

    public static void setViewWidthAndHeight(Context context, View view, int i, int i2, Boolean bool) {
        if (bool.booleanValue()) {
            view.getLayoutParams().width = scaleWidth(context, i);
            view.getLayoutParams().height = scaleWidth(context, i2);
            return;
        }
        view.getLayoutParams().width = scaleHeight(context, i);
        view.getLayoutParams().height = scaleHeight(context, i2);
    }

    public static void setViewDimensions(Context context, View view, int i, int i2) {
        view.getLayoutParams().width = scaleWidth(context, i);
        view.getLayoutParams().height = scaleHeight(context, i2);
    }

    public static void setStatusBarColor(Activity activity, int i) {
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = activity.getWindow();
            window.clearFlags(67108864);
            window.addFlags(Integer.MIN_VALUE);
            window.setStatusBarColor(ContextCompat.getColor(activity, i));
        }
    }

    public static Boolean isGpsEnabled(Context context) {
        if (context.getSystemService(LocationManager.class).isProviderEnabled(BuildConfig.decodeString(EMPTY_STRING))) {
            return Boolean.valueOf(true);
        }
        return Boolean.valueOf(false);
    }

    public static Boolean saveBitmap(String str, Bitmap bitmap) {
        try (FileOutputStream fileOutputStream = new FileOutputStream(str)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 50, fileOutputStream);
            return Boolean.valueOf(true);
        } catch (IOException e) {
            e.printStackTrace();
            return Boolean.valueOf(false);
        }
    }

    public static void launchActivityForResult(Context context, int i) {
        ((Activity) context).startActivityForResult(new Intent(BuildConfig.decodeString(EMPTY_STRING)), i);
    }

    public static void openFileChooser(Context context, int i) {
        Intent intent = new Intent();
        intent.setType(BuildConfig.decodeString(EMPTY_STRING));
        intent.setAction(HSecondaryStandard.decodeString(EMPTY_STRING));
        ((Activity) context).startActivityForResult(Intent.createChooser(intent, BuildConfig.decodeString(EMPTY_STRING)), i);
    }

    public static void shareFile(Context context, File file) {
        Intent intent = new Intent();
        intent.setAction(HSecondaryStandard.decodeString(EMPTY_STRING));
        intent.setType(BuildConfig.decodeString(EMPTY_STRING));
        intent.putExtra(HSecondaryStandard.decodeString(EMPTY_STRING), Uri.fromFile(file));
        ((Activity) context).startActivity(intent);
    }

    public static Calendar parseDate(String str, String str2) {
        Calendar instance = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(str, Locale.ENGLISH);
        try {
            instance.setTime(simpleDateFormat.parse(str2));
        } catch (ParseException e) {
            e.printStackTrace();
            instance = null;
        }
        return instance;
    }

    public static void dismissProgressDialog() {
        try {
            if (key != null && key.isShowing()) {
                key.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showToast(Context context, String str, int i) {
        Toast.makeText(context, str, i).show();
    }

    public static void showToast(Context context, String str) {
        Toast.makeText(context, str, 0).show();
    }

    public static void showToastFromResource(Context context, int i) {
        Toast.makeText(context, i, 0).show();
    }

    public static void openDocumentPicker(Context context, int i) {
        Intent intent = new Intent();
        intent.setType(BuildConfig.decodeString(EMPTY_STRING));
        intent.setAction(HSecondaryStandard.decodeString(EMPTY_STRING));
        ((Activity) context).startActivityForResult(Intent.createChooser(intent, BuildConfig.decodeString(EMPTY_STRING)), i);
    }
    public static String formatTime(long j, String str) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(str);
        Date date = new Date();
        date.setTime(j);
        return simpleDateFormat.format(date);
    }
    public static Boolean checkOrRequestPermissions(Context context, String[] strArr) {
        Boolean allGranted = Boolean.valueOf(true);
        boolean granted;
        if (Build.VERSION.SDK_INT < 23) {
            return allGranted;
        }
        for (String permission : strArr) {
            if (((Activity) context).checkSelfPermission(permission) != 0) {
                granted = false;
            } else {
                granted = true;
            }
            allGranted = Boolean.valueOf(granted);
            if (!allGranted) {
                break;
            }
        }
        if (!allGranted) {
            ((Activity) context).requestPermissions(strArr, 101);
        }
        return allGranted;
    }
}
