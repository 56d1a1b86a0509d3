/*
 * Splash screen that fades in the icon and then either starts loading standards or retries later.
 * With a network connection, checkNetworkAndStart calls loadStandards. Without one, it posts a
 * SplashDelayRunnable on the Handler to run 100 ms later. loadStandards clears the selection lists
 * and the load flag shared in Utils. With a non-empty token it sends a request handled by
 * SplashCallback; with an empty token it opens LoginActivity and finishes. The same check runs
 * again after a permission result, and startLoading lets outside classes start loadStandards.
 */
package com.student.bro.papergeneration.Activity;

import app.ui.listeners.SplashCallback;
import app.ui.listeners.SplashDelayRunnable;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.student.bro.papergeneration.API.RetrofitClient;
import com.student.bro.papergeneration.Constant.HSecondaryStandard;
import com.student.bro.papergeneration.Constant.Utils;
import com.student.bro.papergeneration.Model.Standard.StandardListModel;
import com.student.bro.papergeneration.R;
import com.student.bro.papergeneration.Utility.Preference;
import com.student.bro.papergeneration.Utility.Utill;

public final class SplashScreen extends AppCompatActivity {

    public ImageView studentIcon;
    public TextView nameIcon;
    public Context context = this;
    public Handler handler = new Handler();
    public Runnable delayRunnable;
    private boolean stopped;

    private void loadStandards() {
        // The question selection, marks and id lists live in static Utils fields, so they are
        // emptied on every load to drop earlier picks.
        Utils.arr_selectQuestion.clear();
        Utils.arr_marks.clear();
        Utils.arr_q_id.clear();
        Utils.isLoad = false;
        // Being offline here only shows a dialog; execution still continues to the token check and
        // the request.
        if (!Utils.isNetworkAvailable(this)) {
            Utils.showDialog(this);
        }
        String token = Preference.getToken();
        // An empty token sends the user to login instead of making a request.
        if (token.length() > 0) {
            new RetrofitClient(this, RetrofitClient.BASE).getApi().
                    getMasterWebDetailByStatus(HSecondaryStandard.decodeString(""), StandardListModel.decodeString("") + token, 1).
                    enqueue(new SplashCallback(this));
        } else {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        studentIcon = findViewById(R.id.student_icon);
        nameIcon = findViewById(R.id.name_icon);
        Animation fadeIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
        studentIcon.startAnimation(fadeIn);
        // Exceptions from the startup check are printed rather than rethrown, so the splash screen
        // stays open.
        try {
            checkNetworkAndStart();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void checkNetworkAndStart() {
        if (Utill.isNetworkAvailable(this)) {
            loadStandards();
        } else {
            // The runnable is kept in delayRunnable and runs on this activity's Handler after a
            // 100 ms delay.
            handler.postDelayed(delayRunnable = new SplashDelayRunnable(this), 100);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        stopped = true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Getting a permission result starts the whole network check again, so a request or
        // delayed retry can be queued a second time.
        try {
            checkNetworkAndStart();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // Lets the callbacks start loading on this screen.
    public static void startLoading(SplashScreen screen) {
        // This is static because loadStandards is private; the screen to load on must be passed in
        // explicitly.
        screen.loadStandards();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // Back finishes this screen directly and starts no other activity.
        finish();
    }
}
