/*
 * Retrofit callback for the OTP resend request. On a successful response it reads a boolean flag
 * and a message from the JSON body under decoded keys. A true flag starts the verification
 * screen's timer; a false flag shows the message as a toast. The progress indicator is dismissed
 * on every path, including error statuses and network failures.
 */
package app.ui.listeners;


import com.google.gson.JsonObject;
import com.student.bro.papergeneration.Activity.OTPverification;
import com.student.bro.papergeneration.BuildConfig;
import com.student.bro.papergeneration.Constant.PaperCredition;
import com.student.bro.papergeneration.Utility.Utill;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the response to an OTP resend: starts the countdown, or shows the server's message.
 */
public final class OtpResendCallback implements Callback<JsonObject> {

    public final OTPverification otpVerification;

    public OtpResendCallback(OTPverification otpVerification) {
        this.otpVerification = otpVerification;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        OTPverification.getProgressFlower(otpVerification).dismiss();
        if (response.isSuccessful()) {
            OTPverification.getProgressFlower(otpVerification).dismiss();
            JsonObject jsonObject = response.body();
            Boolean flag = jsonObject.get(BuildConfig.decodeString("")).getAsBoolean();
            // Both fields are read before the flag is checked, so the body must carry both keys
            // even when the message goes unused.
            String message = jsonObject.get(PaperCredition.decodeText("")).getAsString();
            if (flag) {
                OTPverification.startTimerFor(otpVerification);
            } else {
                OTPverification.getProgressFlower(otpVerification).dismiss();
                Utill.showToast(otpVerification, message);
            }
        } else {
            OTPverification.getProgressFlower(otpVerification).dismiss();
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        // Retrofit calls onFailure for transport errors and exceptions; HTTP error statuses reach
        // onResponse instead.
        Utill.showToast(otpVerification.activityContext, PaperCredition.decodeText(""));
        OTPverification.getProgressFlower(otpVerification).dismiss();
    }
}
