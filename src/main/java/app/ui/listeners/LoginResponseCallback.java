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

    public final LoginActivity activity;
    public final String key;

    public LoginResponseCallback(LoginActivity activity,
                          String key) {
        this.activity = activity;
        this.key = key;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        LoginActivity.getProgressFlower(activity).dismiss();
        if (response.isSuccessful()) {
            JsonObject jo = response.body();
            Boolean status = jo.get(DraftListModel.decodeString("")).getAsBoolean();
            activity.mobileNo = jo.get(SubscriptionModel.decodeString("")).getAsString();
            if (status) {
                if (activity.mobileNo.startsWith(DraftListModel.decodeString(""))) {
                    Intent i = new Intent(activity.context, OTPverification.class);
                    i.putExtra(SubscriptionModel.decodeString(""), activity.mobileNumber);
                    activity.startActivity(i);
                    activity.finish();
                } else {
                    LoginModel loginModel = new Gson().fromJson(jo, LoginModel.class);
                    String userName = loginModel.getData().getToken();
                    String faceKey = loginModel.getData().getFirstName();
                    String instaKey = loginModel.getData().getMobile();
                    Preference.setAboutInsta(instaKey);
                    Preference.setFacebookKey(faceKey);
                    Preference.setTokenValue(userName);
                    Preference.setLoggedIn(true);
                    int boardId = Preference.getBoardId();
                    if (boardId > 0) {
                        int boardId1 = Preference.getBoardId();
                        int subBoardId = Preference.getSubBoard();
                        int standardId = Preference.getStandardIdValue();
                        String standardName = Preference.getStandardName();
                        Intent intent = new Intent(activity.context, SubjectActivity.class);
                        intent.putExtra("BoardId", boardId1);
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
                            (""), key));
                    activity.finish();
                } else if (activity.mobileNo.startsWith(SubscriptionModel.decodeString(""))) {

                    activity.contactAdminBtn.setVisibility(View.VISIBLE);
                    Toast.makeText(activity, DraftListModel.decodeString(""), Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            try {
                activity.startActivity(new Intent(activity.context, RegisterPage.class).putExtra(SubscriptionModel.decodeString("")
                        , key));
                activity.finish();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        Utill.showToast(activity.context, DraftListModel.decodeString(""));
        LoginActivity.getProgressFlower(activity).dismiss();

    }
}
