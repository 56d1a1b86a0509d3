/*
 * Reacts to the splash screen's startup request. A successful response with a body schedules
 * SplashRouteTask on the main thread after a two-second delay; any other outcome shows a toast on
 * the splash activity.
 */
package app.ui.listeners;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.student.bro.papergeneration.Activity.SplashScreen;
import com.student.bro.papergeneration.BuildConfig;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SplashCallback implements Callback<JsonObject> {
    public final SplashScreen splash;

    public SplashCallback(SplashScreen splash) {
        this.splash = splash;
    }

    @Override
    public void onResponse(retrofit2.Call<JsonObject> call, Response<JsonObject> response) {
        if (response.body() != null && response.isSuccessful()) {
            Handler handler = new Handler(Looper.getMainLooper());
            // The task is given this callback, whose public splash field it can reach; the delay
            // of 2000 is in milliseconds.
            handler.postDelayed(new SplashRouteTask(this), 2000);
        } else {
            Toast.makeText(splash, BuildConfig.decodeString(""), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(retrofit2.Call<JsonObject> call, Throwable t) {
        Toast.makeText(splash, BuildConfig.decodeString(""), Toast.LENGTH_SHORT).show();
    }
}
