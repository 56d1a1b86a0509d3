/*
 * Retrofit callback for OTP verification. When a successful response's decoded status field is
 * true, the same JSON is parsed with Gson into a LoginModel. Its token, mobile number and
 * updated-at value are then stored through Preference along with the logged-in flag. The next
 * screen depends on the stored board id: the subject screen with saved board, sub-board and
 * standard, or the board picker. In both cases the OTP activity finishes.
 */
package app.ui.listeners;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.student.bro.papergeneration.Activity.BoardActivity;
import com.student.bro.papergeneration.Activity.OTPverification;
import com.student.bro.papergeneration.Activity.SubjectActivity;
import com.student.bro.papergeneration.Model.Login.Data;
import com.student.bro.papergeneration.Model.Login.LoginModel;
import com.student.bro.papergeneration.Model.Standard.RemarkWiseModel;
import com.student.bro.papergeneration.Utility.Preference;
import com.student.bro.papergeneration.Utility.Utill;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class OtpVerifyCallback implements Callback<JsonObject> {
    public final OTPverification otpActivity;

    public OtpVerifyCallback(OTPverification activity) {
        this.otpActivity = activity;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        OTPverification.getProgressFlower(otpActivity).dismiss();
        if (response.isSuccessful()) {
            JsonObject jsonObject = response.body();
            Boolean status = jsonObject.get(RemarkWiseModel.decodeString("")).getAsBoolean();
            // The message is read before the status check, so both keys must be present even when
            // the status is true.
            String message = jsonObject.get(Data.xorString("")).getAsString();
            if (status) {
                LoginModel loginResult = new Gson().fromJson(jsonObject, LoginModel.class);
                String token = loginResult.getData().getToken();
                String mobile = loginResult.getData().getMobile();
                // These writes happen before the navigation below, so the started screen can
                // already read the new token and logged-in state.
                Preference.setBlankValueC(loginResult.getData().getUpdatedAt());
                Preference.setFacebookKey(mobile);
                Preference.setTokenValue(token);
                Preference.setLoggedIn(true);

                // A stored board id of 3 opens SubjectActivity with BoardId 3 in the extras, while
                // 0 or any negative value opens BoardActivity.
                if (Preference.getBoardId() > 0) {
                    int boardId = Preference.getBoardId();
                    int subBoardId = Preference.getSubBoard();
                    int standardId = Preference.getStandardIdValue();
                    String standardName = Preference.getStandardName();
                    Intent i = new Intent(otpActivity.activityContext, SubjectActivity.class);
                    // The extra keys are plain literals, so SubjectActivity has to read exactly
                    // these four names.
                    i.putExtra("BoardId", boardId);
                    i.putExtra("SubBoardId", subBoardId);
                    i.putExtra("StandardName", standardName);
                    i.putExtra("StandardId", standardId);
                    otpActivity.startActivity(i);
                    // finish() removes the OTP screen from the back stack, so back from the next
                    // screen does not return here.
                    otpActivity.finish();
                } else {
                    otpActivity.startActivity(new Intent(otpActivity.activityContext, BoardActivity.class));
                    otpActivity.finish();
                }
            } else {
                OTPverification.getProgressFlower(otpActivity).dismiss();
                Utill.showToast(otpActivity, message);
            }
        } else {
            OTPverification.getProgressFlower(otpActivity).dismiss();
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        // Only transport errors land here; an HTTP error status reaches onResponse and just
        // dismisses the progress.
        Utill.showToast(otpActivity.activityContext, Data.xorString(""));
        OTPverification.getProgressFlower(otpActivity).dismiss();
    }
}
