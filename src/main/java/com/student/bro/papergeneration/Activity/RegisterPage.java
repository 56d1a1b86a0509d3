/*
 * Registration screen: the user taps one of three role cards, which enables the register button,
 * then enters a name. A tap sends a sign-up request through Retrofit with the intent-supplied user
 * type, the name, a secure-settings identifier read in onCreate, the FCM token and the role,
 * choosing between a request with or without a phone number. A successful reply is parsed into a
 * LoginModel whose token, first name and mobile are saved in Preference with a logged-in flag,
 * then BoardActivity opens and this screen finishes. Error bodies and network failures become
 * toasts. Separate helpers gather device identifiers into imei1 and imei2, which the click handler
 * copies into deviceId and phoneNumber, so those fields must be filled before the tap to have any
 * effect.
 */
package com.student.bro.papergeneration.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import cc.cloudist.acplibrary.ACProgressFlower;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.student.bro.papergeneration.API.RetrofitClient;
import com.student.bro.papergeneration.Constant.Utils;
import com.student.bro.papergeneration.Model.DraftListModel;
import com.student.bro.papergeneration.Model.Login.LoginModel;
import com.student.bro.papergeneration.Model.QuestionsItem;
import com.student.bro.papergeneration.Model.Standard.RemarkWiseModel;
import com.student.bro.papergeneration.R;
import com.student.bro.papergeneration.Utility.Preference;
import com.student.bro.papergeneration.Utility.Utill;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class RegisterPage extends AppCompatActivity {

    public EditText nameField,mobileField;
     public RelativeLayout registerButton;
    /**
     * Read in onCreate from secure settings and sent as the device identifier in both sign-up
     * requests.
     */
    public String android_id;
    /**
     * Holds the activity itself; getContext returns it inside anonymous listeners and callbacks,
     * where this refers to the listener, not the activity.
     */
    private Context context = this;

    private TelephonyManager telephonyManager;
    private ACProgressFlower progressFlower;
    /**
     * Overwritten with imei1 on every register tap.
     */
    private String deviceId="";
    /**
     * Null means there is no phone number, which selects the signUp request without a phone; the
     * click handler turns an empty value into null.
     */
    private String phoneNumber="";
    public String imei1="";
    public String imei2="";//Second IMEI is assigned to phone number
    /**
     * Sent as the last argument of both sign-up calls; each role handler sets it to an empty
     * string.
     */
    public String role="";
    public TextView teacherText,studentText,parentsText;
    public LinearLayout teacherLayout,studentLayout,parentsLayout;
    /**
     * Taken from the launching intent in onCreate; it is null if the extra is absent, and it is
     * passed unchanged to the sign-up call.
     */
    public String userType;

    /**
     * Fallback value for imei1 and imei2 when reading identifiers throws.
     */
    private static final String EMPTY = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register_page);

        Intent in=getIntent();
        userType= in.getStringExtra(DraftListModel.decodeString(""));


        telephonyManager = getSystemService(TelephonyManager.class);
        // Views must be bound first, because bindRegisterButton attaches its listener to
        // registerButton, which is null until bindViews runs.
        bindViews();

        this.bindRegisterButton();


        // Assigned after the listener is attached, but the listener reads it only on a tap, which
        // cannot come before onCreate returns.
        android_id = Settings.Secure.getString(getContentResolver(), DraftListModel.decodeString(""));
         }

    private void bindRegisterButton() {

        this.registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Trimmed, so a name made only of spaces counts as empty and shows the toast
                // instead of sending a request.
                String name=nameField.getText().toString().trim();
                setDeviceId(imei1); //for receiving deviceid
                setPhoneNumber(imei2);//for receiving phone number
                // Example: with imei2 equal to an empty string, the length is 0 and phoneNumber
                // becomes null; with imei2 already null the null check fails and it stays null.
                if (getPhoneNumber()!=null && getPhoneNumber().length()<=0){
                    setPhoneNumber(null);
                }




                if (name.length() > 0) {

                    // Both callbacks dismiss this dialog, so every enqueued call closes it.
                    progressFlower = Utils.showProgress(context,"");

                    // Both Call objects are built, but only the one chosen below is enqueued;
                    // building a Retrofit call does not send it.
                    Call<JsonObject> signUpWithPhone = new RetrofitClient(getContext(),RetrofitClient.BASE)
                            .getApi()
                            .signUpWithImei2(userType, name,
                                    android_id,
                                    getPhoneNumber(),
                                    Preference.getFcmToken(),role);

                    // Without a phone number the shorter request is sent instead
                    Call<JsonObject>  call = getPhoneNumber() ==null
                            ? new RetrofitClient(getContext(),RetrofitClient.BASE)
                            .getApi()
                            .signUp(userType, name,
                                    android_id,
                                    Preference.getFcmToken(),role)
                            : signUpWithPhone;



                    // Retrofit on Android delivers these callbacks on the main thread, so
                    // dismissing the dialog, showing toasts and starting activities is allowed
                    // here.
                    call.enqueue(new Callback<JsonObject>() {

                        @Override
                        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                            progressFlower.dismiss();

                            // isSuccessful covers HTTP codes 200 to 299; any other code falls
                            // through to the error-body branch.
                            if (response.isSuccessful())
                            {
                                // The JsonObject body is mapped to LoginModel, and the token,
                                // first name and mobile are read from its data object.
                                LoginModel loginModel = new Gson()
                                        .fromJson(response.body(), LoginModel.class);

                                String uid=loginModel.getData().getToken();
                                String name= loginModel.getData().getFirstName();
                                String phone= loginModel.getData().getMobile();

                                Preference.setBlankValueC(phone);
                                Preference.setFacebookKey(name);
                                Preference.setTokenValue(uid);
                                Preference.setLoggedIn(true);

                                startActivity(new Intent(getContext(), BoardActivity.class));
                                // finish removes this screen from the back stack, so Back from
                                // BoardActivity does not return to registration.
                                finish();
                            }

                            else {
                                try {
                                    // The error body is read as a string, parsed as JSON, and the
                                    // string under one key is shown as the toast. A non-JSON body
                                    // or a read failure is only logged, and no toast appears.
                                    String errorresponse = new JSONObject(response.errorBody().string())
                                            .getString(QuestionsItem.decodeString(""));
                                    Utill.showToast(getContext(),errorresponse);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }

                            }
                        }

                        @Override
                        public void onFailure(Call<JsonObject> call, Throwable t) {
                            // Reached on network or conversion failures rather than HTTP error
                            // codes, and it always shows the same fixed message.
                            Utill.showToast(getContext(), QuestionsItem.decodeString(""));
                            progressFlower.dismiss();
                            }
                    });
                }


                else {
                    // Reached only when the trimmed name is empty; no request is made and no
                    // progress dialog appears.
                    Utill.showToast(getContext(),RemarkWiseModel.decodeString(""));
                } }});
    }



    public  void requestPhonePermission(){
        // Asks for one permission with request code 100; the answer arrives asynchronously, so
        // this call does not fill imei1.
        ActivityCompat.requestPermissions(this,
                new String[]{DraftListModel.decodeString("")},
                100);
    }
    /**
     * Chooses how to fill imei1 by API level: Q and above read a secure-settings string, Lollipop
     * through P only ask for permission, and older releases read telephony identifiers directly.
     */
    private void loadDeviceIds() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ) {
            imei1 = Settings.Secure.getString(getContentResolver(), RemarkWiseModel.decodeString(""));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ) {
            requestPhonePermission();
        }
        else {
            readDeviceIds();
        } }


    /**
     * Fills imei1 and imei2 in three passes: a single device identifier, then per-slot identifiers
     * if either value is still empty, then a secure-settings fallback for imei1. It then stores
     * both values in Preference.
     */
    private void readDeviceIds() {

        try {

            if (
                    ActivityCompat.checkSelfPermission(this, DraftListModel.decodeString("")) !=PackageManager.PERMISSION_GRANTED
            ){
                // Without the permission this returns at once, so the Preference writes at the end
                // are skipped too.
                return;
            }

            TelephonyManager telephonyManager = getSystemService(TelephonyManager.class);
            // getDeviceId may return null; imei1.isEmpty below then throws, and the outer catch
            // resets both values to EMPTY before the fallback pass.
            imei1 = telephonyManager.getDeviceId(); //Returns IMEI number OR MEID number

        } catch (NullPointerException e) {
            e.printStackTrace();
            imei1 = EMPTY;
        } catch (Exception e) {
            e.printStackTrace();
            imei1 = EMPTY;
        }

        try {

            // imei2 is assigned only in this block and its catches, so on a first call it is empty
            // and this pass runs.
            if (imei1.isEmpty() || imei2.isEmpty() ) {

                try {

                    TelephonyManager telephonyManager = getSystemService(TelephonyManager.class);

                    try {
                        // With two slots, slots 0 and 1 fill imei1 and imei2; otherwise only slot
                        // 0 is read and imei2 keeps its previous value.
                        if (telephonyManager.getPhoneCount() == 2) {  //Indicates there are two slots in phone

                            //Construct IMEI1
                            imei1 = telephonyManager.getDeviceId(0); //Returns IMEI1 number OR MEID number

                            //Construct IMEI2
                            imei2 = telephonyManager.getDeviceId(1); //Returns IMEI2 number

                        } else {
                            //Construct IMEI1
                            imei1 = telephonyManager.getDeviceId(0);//Returns IMEI1 number OR MEID number
                        }

                    } catch (NullPointerException e) {
                        e.printStackTrace();
                        imei1 = EMPTY;
                        imei2 = EMPTY;
                    } catch (Exception e) {
                        e.printStackTrace();
                        imei1 = EMPTY;
                        imei2 = EMPTY;
                    }

                } catch (NoClassDefFoundError e) {
                    e.printStackTrace();
                } catch (NoSuchMethodError e) {
                    e.printStackTrace();
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
            imei1 = EMPTY;
            imei2 = EMPTY;
        }


        try{
            // A null or empty imei1 is replaced by the secure-settings string, so whenever that
            // setting has a value, imei1 is stored non-empty.
            if(imei1 == null || imei1.isEmpty()|| imei1== ""){
                imei1 = Settings.Secure.getString(getContentResolver(), RemarkWiseModel.decodeString(""));
            }

            // imei1 is saved through setImei1 and imei2 through setEditProfile.
            Preference.setImei1(imei1);
            Preference.setEditProfile(imei2);

        }catch(Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Static variant that returns a two-element array, index 0 for the first identifier and index
     * 1 for the second, without touching fields or Preference. On Q and above index 1 stays empty.
     * Below Q, a throw from either getImei call replaces index 0 with the secure-settings string
     * and leaves index 1 empty.
     */
    public static String[] getImeiList(Context context) {
        String[] result = new String[2];
        String imei1 = "";
        String imei2 = "";
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            imei1 = Settings.Secure.getString(context.getContentResolver(), RemarkWiseModel.decodeString(""));
        }else {
            TelephonyManager telephonyManager =
                    context.getSystemService(TelephonyManager.class);

            try {
                imei1 =  telephonyManager.getImei(0);
                imei2 =  telephonyManager.getImei(1);
            }catch (Exception exception){
                imei1 = Settings.Secure.getString(context.getContentResolver(), RemarkWiseModel.decodeString(""));
            }
        }
        result[0] = imei1;
        result[1] = imei2;

        return result;
    }





    private void bindViews() {
        this.nameField = findViewById(R.id.et_Name);
        this.mobileField= findViewById(R.id.et_mobile);
        this.registerButton = findViewById(R.id.bt_register);
        this.studentText=findViewById(R.id.txtStudent);
        this.teacherText=findViewById(R.id.txtTeacher);
        this.parentsText=findViewById(R.id.txtParents);
        this.studentLayout=findViewById(R.id.ll_student);
        this.teacherLayout=findViewById(R.id.ll_teacher);
        this.parentsLayout=findViewById(R.id.ll_parents);

        // Register starts disabled; one of the three role handlers must run to enable it.
        registerButton.setEnabled(false);


    }

    /**
     * Tints the teacher card with the accent colour, gives its label the tv_sub_bg background and
     * white text, resets the other two cards, and enables register at full opacity. The three role
     * handlers differ only in which card they highlight.
     */
    public  void onClickTeacher(View v)
    {
        this.role="";
        registerButton.setEnabled(true);
        registerButton.setAlpha(1);
        studentLayout.getBackground().setColorFilter(getColor(R.color.role_unselect), PorterDuff.Mode.SRC_ATOP);
        teacherLayout.getBackground().setColorFilter(getColor(R.color.colorAccent), PorterDuff.Mode.SRC_ATOP);
        parentsLayout.getBackground().setColorFilter(getColor(R.color.role_unselect), PorterDuff.Mode.SRC_ATOP);
        studentText.setBackground(null);
        teacherText.setBackground(getResources().getDrawable(R.drawable.tv_sub_bg));
        parentsText.setBackground(null);
        studentText.setTextColor(getColor(R.color.black));
        teacherText.setTextColor(getColor(R.color.white));
        parentsText.setTextColor(getColor(R.color.black));
    }
    /**
     * Same as the teacher handler, but the student card is highlighted.
     */
    public  void onClickStudent(View v)
    {
        this.role="";
        registerButton.setEnabled(true);
        registerButton.setAlpha(1);
        studentLayout.getBackground().setColorFilter(getColor(R.color.colorAccent), PorterDuff.Mode.SRC_ATOP);
        teacherLayout.getBackground().setColorFilter(getColor(R.color.role_unselect), PorterDuff.Mode.SRC_ATOP);
        parentsLayout.getBackground().setColorFilter(getColor(R.color.role_unselect), PorterDuff.Mode.SRC_ATOP);
        studentText.setBackground(getResources().getDrawable(R.drawable.tv_sub_bg));
        teacherText.setBackground(null);
        parentsText.setBackground(null);
        studentText.setTextColor(getColor(R.color.white));
        teacherText.setTextColor(getColor(R.color.black));
        parentsText.setTextColor(getColor(R.color.black));
    }
    /**
     * Same as the teacher handler, but the parents card is highlighted.
     */
    public  void onClickParents(View v)
    {
        this.role="";
        registerButton.setEnabled(true);
        registerButton.setAlpha(1);
        studentLayout.getBackground().setColorFilter(getColor(R.color.role_unselect), PorterDuff.Mode.SRC_ATOP);
        teacherLayout.getBackground().setColorFilter(getColor(R.color.role_unselect), PorterDuff.Mode.SRC_ATOP);
        parentsLayout.getBackground().setColorFilter(getColor(R.color.colorAccent), PorterDuff.Mode.SRC_ATOP);
        studentText.setBackground(null);
        teacherText.setBackground(null);
        parentsText.setBackground(getResources().getDrawable(R.drawable.tv_sub_bg));
        studentText.setTextColor(getColor(R.color.black));
        teacherText.setTextColor(getColor(R.color.black));
        parentsText.setTextColor(getColor(R.color.white));
    }

    /**
     * Null after a tap with an empty or null imei2, which makes the click handler send the shorter
     * signUp request.
     */
    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * Returns the stored value so the caller can use it in the same expression.
     */
    public String setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this.phoneNumber;
    }

    public Context getContext() {
        return context;
    }

    public String setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this.deviceId;
    }


    /**
     * Returns the dialog that the click handler creates and both callbacks dismiss; it is null
     * before the first request.
     */
    public ACProgressFlower getProgressFlower() {
        return progressFlower;
    }

    public ACProgressFlower setProgressFlower(ACProgressFlower progressFlower) {
        this.progressFlower = progressFlower;
        return this.progressFlower;
    }


}
