/*
 * Drives the OTP screen's resend countdown. On each tick it disables the resend label, greys it
 * and writes the remaining minutes and seconds into the timer label. On finish it clears the timer
 * text and re-enables resend in the dark text colour.
 */
package app.ui.listeners;

import android.os.CountDownTimer;

import com.student.bro.papergeneration.Activity.OTPverification;
import com.student.bro.papergeneration.Model.Login.Data;
import com.student.bro.papergeneration.R;

import java.util.concurrent.TimeUnit;

/**
 * Countdown timer for OTP
 */
public final class OtpCountDownTimer extends CountDownTimer {
    public final OTPverification otpActivity;

    public OtpCountDownTimer(OTPverification otpActivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.otpActivity = otpActivity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Minutes are taken within the hour and seconds within the minute: 95,000 ms gives 1
        // minute (1 − 0 hours×60) and 35 seconds (95 − 60), passed to the format pattern in that
        // order.
        String time = String.format(Data.xorString(""),
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
        // Resend is re-disabled on every tick, so it stays off for the whole countdown.
        otpActivity.tv_resend.setEnabled(false);
        otpActivity.tv_resend.setTextColor(otpActivity.getResources().getColor(R.color.colorLightBlack));
        otpActivity.tv_timer.setText(time);
    }

    @Override
    public void onFinish() {
        otpActivity.tv_timer.setText("");
        otpActivity.tv_resend.setEnabled(true);
        otpActivity.tv_resend.setTextColor(otpActivity.getResources().getColor(R.color.colorDarkText));
    }
}
