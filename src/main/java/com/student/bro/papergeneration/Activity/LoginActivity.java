/*
 * Runs a login screen where the user enters a mobile number. The Next button's LoginClickListener
 * calls onLoginClick, which checks the input and the connection and then runs login. login stores
 * the number, shows a progress indicator and sends the number and a secure-settings value (read in
 * onCreate) through Retrofit; LoginResponseCallback handles the reply and reaches the indicator
 * through getProgressFlower. A separate path reads telephony device identifiers into imei1 and
 * imei2 and stores them in Preference, and contactAdmin opens a contact intent chosen by whether a
 * package is installed.
 */
package com.student.bro.papergeneration.Activity;

import app.ui.listeners.LoginClickListener;
import app.ui.listeners.ContactAdminCallListener;
import app.ui.listeners.LoginResponseCallback;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.PhoneNumberUtils;
import android.telephony.TelephonyManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import cc.cloudist.acplibrary.ACProgressFlower;

import com.google.firebase.auth.FirebaseAuth;
import com.student.bro.papergeneration.API.RetrofitClient;
import com.student.bro.papergeneration.Constant.Utils;
import com.student.bro.papergeneration.Model.DraftListModel;
import com.student.bro.papergeneration.Model.SubscriptionModel;
import com.student.bro.papergeneration.R;
import com.student.bro.papergeneration.Utility.Preference;
import com.student.bro.papergeneration.Utility.Utill;

public final class LoginActivity extends AppCompatActivity {

    /**
     * Holds the activity itself; login passes it to the progress helper and to RetrofitClient.
     */
    public Context context = this;
    public double latitude = 0.0;
    public double longitude = 0.0;
    public LocationManager locationManager;
    public boolean isLocationEnabled = false;
    public RelativeLayout btNext;
    public EditText etMobile;
    public String mobileNumber = "";
    public String mobileNo;
    public ImageView ivClose;
    public String android_id;
    public LinearLayout contactAdminBtn;
    private long timeoutMillis = 10000;
    private long delayMillis = 2000;
    public Boolean isDualSim = false;
    public String imei1 = "";
    public String imei2 = "";
    private FirebaseAuth firebaseAuth;
    private static final String EMPTY = "";
    private ACProgressFlower progressFlower;
    public ImageView ivLogo;
    /**
     * Request code 100 is the one onRequestPermissionsResult matches, so a reply to this request
     * leads to readDeviceId.
     */
    public void requestPhonePermission() {
        ActivityCompat.requestPermissions(this, new String[]{DraftListModel.decodeString("")}, 100);
    }

    /**
     * Works in three stages that share imei1 and imei2. A missing permission returns at once, so
     * none of the stages after it run. Each caught failure resets the values to EMPTY rather than
     * leaving them partly filled.
     */
    private void readDeviceId() {
        try {
            if (ActivityCompat.checkSelfPermission(this, SubscriptionModel.decodeString("")) != PackageManager.PERMISSION_GRANTED) {
                return;
            }

            TelephonyManager manager = getSystemService(TelephonyManager.class);

            imei1 = manager.getDeviceId();
        } catch (NullPointerException e) {
            e.printStackTrace();
            imei1 = EMPTY;
        } catch (Exception ee) {
            ee.printStackTrace();
            imei1 = EMPTY;
        }

        try {
            try {
                // getDeviceId may leave imei1 null; isEmpty then throws, and the outer handler
                // sets both values to EMPTY.
                if (imei1.isEmpty() || imei2.isEmpty()) {
                    try {
                        TelephonyManager tm = getSystemService(TelephonyManager.class);
                        try {
                            // With two slots both identifiers are read by index; otherwise only
                            // slot 0 is read and imei2 keeps its prior value.
                            if (tm.getPhoneCount() == 2) {
                                imei1 = tm.getDeviceId(0);
                                imei2 = tm.getDeviceId(1);
                            } else {
                                imei1 = tm.getDeviceId(0);
                            }
                        } catch (NullPointerException e1) {
                            e1.printStackTrace();
                            imei1 = EMPTY;
                            imei2 = EMPTY;
                        } catch (Exception e2) {
                            e2.printStackTrace();
                            imei1 = EMPTY;
                            imei2 = EMPTY;
                        }
                    } catch (NoClassDefFoundError error) {
                        error.printStackTrace();
                    } catch (NoSuchMethodError error) {
                        error.printStackTrace();
                    }
                }
            } catch (Exception error) {
                error.printStackTrace();
                imei1 = EMPTY;
                imei2 = EMPTY;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The null check comes first so that isEmpty is never called on null.
            if (imei1 == null || imei1.isEmpty() || imei1 == EMPTY) {
                imei1 = Settings.Secure.getString(getContentResolver(), DraftListModel.decodeString(""));
            }
            Preference.setImei1(imei1);
            // imei2 is stored through setEditProfile as the code stands.
            Preference.setEditProfile(imei2);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }


    }  // Read Android And Second Sim Imei number

    /**
     * On API 29 (Q) and above, reads a secure-settings value. Below that, it uses the telephony
     * identifier and falls back to the settings value when the identifier is null. The telephony
     * call runs twice: once for the null check and once for the result.
     */
    public static String getDeviceId(Context context) {

        String deviceId;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            deviceId = Settings.Secure.getString(context.getContentResolver(),
                    DraftListModel.decodeString(""));

        } else {
            final TelephonyManager mTelephony = context.getSystemService(TelephonyManager.class);
            if (mTelephony.getDeviceId() != null) {
                deviceId = mTelephony.getDeviceId();

            } else {
                deviceId = Settings.Secure.getString(context.getContentResolver(),
                        DraftListModel.decodeString(""));
            }
        }
        return deviceId;
    }

    /**
     * Picks the path by API level: 29 and above read settings into imei1 directly; 21 to 28
     * request permission so that the callback reads the identifiers; below 21 calls readDeviceId
     * at once.
     */
    private void fetchDeviceId() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            imei1 = Settings.Secure.getString(getContentResolver(),
                    SubscriptionModel.decodeString(""));
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                requestPhonePermission();
            } else {
                readDeviceId();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // Must be found before setListeners, which attaches a listener to it.
        contactAdminBtn=findViewById(R.id.contactadminbtn);
        // initViews has to run before setListeners, or btNext would still be null when its
        // listener is set.
        initViews();
        setListeners();
        android_id = Settings.Secure.getString(getContentResolver(), DraftListModel.decodeString(""));
    }

    private void initViews() {
        etMobile = findViewById(R.id.et_mobile);
        btNext = findViewById(R.id.bt_next);
    }

    private void setListeners() {
        btNext.setOnClickListener(new LoginClickListener(this));
        contactAdminBtn.setOnClickListener(new ContactAdminCallListener(this));
    }

    /**
     * Only an empty field is rejected, so a number made of spaces still reaches login.
     */
    public void onLoginClick() {
        mobileNumber = etMobile.getText().toString();
        if (mobileNumber.isEmpty()) {
            Utill.showToast(this, getString(R.string.enter_mobile_number));
        } else {
            if (Utill.checkInternetConnection(this, true)) {
                login(mobileNumber);
            }
        }
    }


    private void login(String mobileno) {
        if (imei2 != null) {
            imei2.length();
        }

        // The indicator is kept in a field before the request is enqueued, so the async callback
        // can reach it through getProgressFlower.
        progressFlower = Utils.showProgress(context, "");

        // The number is saved before the request is sent, so it is kept even if the login fails.
        Preference.setMobileNo(mobileno);
        RetrofitClient retrofitClient = new RetrofitClient(context, RetrofitClient.BASE);
        retrofitClient.getApi().login(mobileno, android_id)
                .enqueue(new LoginResponseCallback(this, mobileno));
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request codes other than 100 are ignored.
        switch (requestCode) {
            case 100:
                // Both branches call readDeviceId; after a denial, its own permission check
                // returns early and imei1 is left unchanged.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    readDeviceId();
                } else {
                    try {
                        readDeviceId();
                    } catch (StackOverflowError error) {
                        error.printStackTrace();
                    }

                }
        }
    }

    /**
     * Gives the response callback access to the private indicator; it returns null if login has
     * not yet run.
     */
    public static ACProgressFlower getProgressFlower(LoginActivity activity) {
        return activity.progressFlower;
    }

    /**
     * When the package is installed, targets one of its components explicitly; otherwise shows a
     * toast and starts a URI-based intent. A missing handler shows a toast, and any other failure
     * is only logged.
     */
    public void contactAdmin() {
        boolean isAppInstalled = isAppInstalled();
        try {
            if (isAppInstalled) {
                Intent sendIntent = new Intent(DraftListModel.decodeString(""));
                sendIntent.setComponent(new ComponentName(SubscriptionModel.decodeString(""), DraftListModel.decodeString("")));
                // stripSeparators removes formatting characters such as spaces and dashes from the
                // number. Inserting at index 0 of an empty builder is the same as appending, and
                // the second value is then added after the number.
                sendIntent.putExtra(SubscriptionModel.decodeString(""), new StringBuilder().insert(0, PhoneNumberUtils.stripSeparators(DraftListModel.decodeString(""))).append(SubscriptionModel.decodeString("")).toString());
                startActivity(sendIntent);
            } else {
                Uri uri = Uri.parse(DraftListModel.decodeString(""));
                Intent sendIntent = new Intent(SubscriptionModel.decodeString(""), uri);
                Toast.makeText(this, DraftListModel.decodeString(""), Toast.LENGTH_SHORT).show();
                startActivity(sendIntent);
            }
        } catch (ActivityNotFoundException e) {
            Utill.showToast(this, SubscriptionModel.decodeString(""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is absent, so reaching the
     * return true line means it is installed.
     */
    private boolean isAppInstalled() {

        PackageManager pm = getPackageManager();
        try {
            pm.getPackageInfo(DraftListModel.decodeString(""), PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }

}
