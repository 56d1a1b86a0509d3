/*
 * Runs the screen where a user enters a one-time code sent to a mobile number, then verifies it,
 * asks for a new one or reaches an admin contact. onCreate loads the layout and calls initViews,
 * which reads Key, mobile and email from the launching intent, starts a 30 second countdown and
 * wires the click handlers. onClick sends verify and resend taps through a connectivity check to
 * verifyOtp or resendOtp. Each request stores a progress dialog in progressFlower and enqueues a
 * Retrofit call whose callback receives this activity. The static accessors let those callback and
 * timer classes reach the private dialog, the tag and the timer start.
 */
package com.student.bro.papergeneration.Activity;

import app.ui.listeners.OtpResendCallback;
import app.ui.listeners.OtpCountDownTimer;
import app.ui.listeners.OtpVerifyCallback;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cc.cloudist.acplibrary.ACProgressFlower;

import com.student.bro.papergeneration.API.RetrofitClient;
import com.student.bro.papergeneration.Constant.SemesterResponse;
import com.student.bro.papergeneration.Constant.Utils;
import com.student.bro.papergeneration.Model.SubscriptionModel;
import com.student.bro.papergeneration.R;
import com.student.bro.papergeneration.Utility.Utill;

public final class OTPverification extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = "";

    public Uri imageUri = null;
    public Context activityContext;
    public String otp = "";
    public String Key = "";
    public String mobile = "";
    public String deviceId = "";
    public String email = "";
    public String msg = "";
    public String sId = "";
    public String token = "";
    public String isoCode = "";
    public String userName = "";
    public String userId = "";
    public String password = "";
    public String status = "";
    public String countryCode = "";
    public LinearLayout contactadminbtn;
    public ImageView iv_back;
    public TextView tv_otp_mobile;
    public EditText et_otp;
    public RelativeLayout bt_verify;
    public TextView tv_resend;
    public LinearLayout ll_main;
    public TextView tv_timer;
    /**
     * Replaced by each verify or resend request, so it always holds the dialog of the latest
     * request; outside classes reach it only through getProgressFlower.
     */
    private ACProgressFlower progressFlower;

    // Accessors used by the timer and the network callbacks
    public static ACProgressFlower getProgressFlower(OTPverification activity) {
        return activity.progressFlower;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Gives the timer and callback classes a way to start a new countdown, since startTimer itself
     * is private.
     */
    public static void startTimerFor(OTPverification activity) {
        activity.startTimer();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Kept as the context for the progress dialog and for each RetrofitClient built per
        // request.
        this.activityContext = OTPverification.this;
        setContentView(R.layout.activity_otpverification);
        this.initViews();
    }

    private void startTimer() {
        // Runs for 30000 ms with a tick every 1000 ms, so 30 ticks; the timer gets this activity
        // so it can act on the screen.
        new OtpCountDownTimer(this, 30000L, 1000L).start();
    }

    private boolean isPackageInstalled() {

        PackageManager pm = getPackageManager();
        try {
            // Flag 1 is PackageManager.GET_ACTIVITIES; only the lookup's success matters, because
            // a missing package throws NameNotFoundException and falls through to false.
            pm.getPackageInfo(SubscriptionModel.decodeString(""), 1);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }
    public void callContactAdmin() {

        // Picks the path: an installed package gets an explicit component intent, otherwise a URI
        // intent is opened after a short toast.
        final boolean isAppInstalled = isPackageInstalled();

        try
        {
            if(isAppInstalled) {
                Intent intent = new Intent(SubscriptionModel.decodeString(""));
                intent.setComponent(new ComponentName(SemesterResponse.decode(""), SubscriptionModel.decodeString("")));
                // stripSeparators removes formatting characters such as spaces and dashes from the
                // decoded number before the decoded suffix is appended.
                intent.putExtra(SemesterResponse.decode(""), PhoneNumberUtils.stripSeparators(SubscriptionModel.decodeString("")) + SemesterResponse.decode(""));
                startActivity(intent);
            }
            else {
                Uri uri = Uri.parse(SubscriptionModel.decodeString(""));
                Intent goToMarket = new Intent(SemesterResponse.decode(""),uri);
                Toast.makeText(this, SubscriptionModel.decodeString(""), Toast.LENGTH_SHORT).show();

                startActivity(goToMarket);
            }
        }
        catch(ActivityNotFoundException e){
            Utill.showToast(OTPverification.this, SemesterResponse.decode(""));
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    private void initViews() {
        contactadminbtn = findViewById(R.id.contactadminbtn);
        iv_back = findViewById(R.id.iv_back);
        tv_otp_mobile = findViewById(R.id.tv_otp_mobile);
        et_otp = findViewById(R.id.et_otp);
        bt_verify = findViewById(R.id.bt_verify);
        tv_resend = findViewById(R.id.tv_resend);
        tv_timer = findViewById(R.id.tv_timer);
        ll_main = findViewById(R.id.ll_main);

        iv_back.setOnClickListener(this);
        bt_verify.setOnClickListener(this);
        tv_resend.setOnClickListener(this);
        // getStringExtra returns null when the extra is absent, so Key, mobile and email may be
        // null.
        Key = getIntent().getStringExtra(SemesterResponse.decode(""));
        startTimer();
        mobile = getIntent().getStringExtra(SubscriptionModel.decodeString(""));
        // String concatenation turns a null mobile into the text "null" rather than failing.
        tv_otp_mobile.setText(SemesterResponse.decode("") + mobile);
        email = getIntent().getStringExtra(SubscriptionModel.decodeString(""));
        contactadminbtn.setVisibility(View.VISIBLE);
        contactadminbtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Views are matched by reference against the fields set in initViews.
        if (view == bt_verify) {
            otp = et_otp.getText().toString();
            // Only an empty field is rejected, so a code of spaces still reaches the server.
            if (otp.isEmpty()) {
                Utill.showToast(OTPverification.this, getString(R.string.Enter_Otp));
                return;
            }
            // The request is sent only when the connectivity check returns true.
            if (Utill.checkInternetConnection(OTPverification.this, true)) {
                verifyOtp();
            }

        } else if (view == iv_back) {
            onBackPressed();
            return;

        } else if (view == tv_resend) {
            if (Utill.checkInternetConnection(OTPverification.this, true)) {
                resendOtp();
            }
        }
        else if(view == contactadminbtn){
            callContactAdmin();
        }

    }


    private void verifyOtp() {

        // The dialog is shown before the call is queued and kept in the field so the callback can
        // reach it through getProgressFlower.
        progressFlower = Utils.showProgress(activityContext,"");
        new RetrofitClient(activityContext, RetrofitClient.BASE).getApi()
                .verifyOtp(mobile, otp)
                .enqueue(new OtpVerifyCallback(OTPverification.this));
    }

    private void resendOtp() {

        // A resend needs only the mobile number; whatever is typed in the code field is ignored.
        progressFlower = Utils.showProgress(activityContext,"");
        new RetrofitClient(activityContext, RetrofitClient.BASE).getApi()
                .resendOtp(mobile)
                .enqueue(new OtpResendCallback(OTPverification.this));
    }


}
