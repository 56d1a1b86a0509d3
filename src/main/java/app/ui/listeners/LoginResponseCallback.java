/*
 * Receives the result of a Retrofit login call made from LoginActivity and decides where the user
 * goes next. Each response first closes the activity's progress dialog, then reads a status flag
 * and a string field from the JSON body. A true status leads either to OTP verification, or to
 * saving the session in Preference and opening the subject or board screen. A false status may
 * open registration or reveal the contact-admin button. An unsuccessful HTTP response opens
 * registration, and a network failure shows a toast.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.student.bro.papergeneration.Activity.BoardActivity;
import com.student.bro.papergeneration.Activity.LoginActivity;
import com.student.bro.papergeneration.Activity.OTPverification;
import com.student.bro.papergeneration.Activity.RegisterPage;
import com.student.bro.papergeneration.Activity.SubjectActivity;
import com.student.bro.papergeneration.Model.DraftListModel;
import com.student.bro.papergeneration.Model.Login.LoginModel;
import com.student.bro.papergeneration.Model.SubscriptionModel;
import com.student.bro.papergeneration.Utility.Preference;
import com.student.bro.papergeneration.Utility.Utill;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LoginResponseCallback implements Callback<JsonObject> {

    /**
     * The activity supplies context, the progress dialog, the mobileNo field and the contact-admin
     * button.
     */
    public final LoginActivity activity;
    public final String mobileNumber;

    public LoginResponseCallback(LoginActivity activity,
                          String mobileNumber) {
        this.activity = activity;
        this.mobileNumber = mobileNumber;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        // The dialog is closed before any branching, so it closes whichever path follows.
        LoginActivity.getProgressFlower(activity).dismiss();
        if (response.isSuccessful()) {
            JsonObject jsonObject = response.body();
            // Both fields are read before the status is checked, so the body must hold them
            // whatever the status is.
            Boolean status = jsonObject.get(DraftListModel.decodeString("")).getAsBoolean();
            // The activity's mobileNo is overwritten with this response field, and the prefix
            // checks below test it.
            activity.mobileNo = jsonObject.get(SubscriptionModel.decodeString("")).getAsString();
            if (status) {
                if (activity.mobileNo.startsWith(DraftListModel.decodeString(""))) {
                    Intent i = new Intent(activity.context, OTPverification.class);
                    i.putExtra(SubscriptionModel.decodeString(""), activity.mobileNumber);
                    activity.startActivity(i);
                    // Finishing each time a new screen opens takes login off the back stack.
                    activity.finish();
                } else {
                    // The same JSON body is parsed again into LoginModel to reach the nested data
                    // fields.
                    LoginModel loginModel = new Gson().fromJson(jsonObject, LoginModel.class);
                    String token = loginModel.getData().getToken();
                    String firstName = loginModel.getData().getFirstName();
                    String mobile = loginModel.getData().getMobile();
                    // The mobile number is stored through setAboutInsta and the first name through
                    // setFacebookKey.
                    Preference.setAboutInsta(mobile);
                    Preference.setFacebookKey(firstName);
                    Preference.setTokenValue(token);
                    Preference.setLoggedIn(true);
                    int boardId = Preference.getBoardId();
                    // A stored board id above zero means a board was chosen earlier; for example,
                    // 3 opens SubjectActivity with the saved sub-board and standard, while 0 opens
                    // BoardActivity.
                    if (boardId > 0) {
                        int subBoardId = Preference.getSubBoard();
                        int standardId = Preference.getStandardIdValue();
                        String standardName = Preference.getStandardName();
                        Intent intent = new Intent(activity.context, SubjectActivity.class);
                        intent.putExtra("BoardId", boardId);
                        intent.putExtra("SubBoardId", subBoardId);
                        intent.putExtra("StandardName", standardName);
                        intent.putExtra("StandardId", standardId);
                        activity.startActivity(intent);
                        activity.finish();
                    } else {
                        Intent intent = new Intent(activity.context, BoardActivity.class);
                        activity.startActivity(intent);
                        activity.finish();
                    }
                }
            } else {
                if (activity.mobileNo.startsWith(SubscriptionModel.decodeString(""))) {

                    activity.startActivity(new Intent(activity.context, RegisterPage.class).putExtra(DraftListModel.decodeString
                            (""), mobileNumber));
                    activity.finish();
                } else if (activity.mobileNo.startsWith(SubscriptionModel.decodeString(""))) {

                    activity.contactAdminBtn.setVisibility(View.VISIBLE);
                    Toast.makeText(activity, DraftListModel.decodeString(""), Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            // Any exception from starting registration is only printed, and the login screen stays
            // open.
            try {
                activity.startActivity(new Intent(activity.context, RegisterPage.class).putExtra(SubscriptionModel.decodeString("")
                        , mobileNumber));
                activity.finish();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        // A network failure shows a toast and closes the dialog without leaving the login screen.
        Utill.showToast(activity.context, DraftListModel.decodeString(""));
        LoginActivity.getProgressFlower(activity).dismiss();

    }
}
