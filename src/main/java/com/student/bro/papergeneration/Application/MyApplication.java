/*
 * Process-wide Application subclass that forces the light theme, records the application context
 * and itself in static fields, and creates the shared TinyDB, so other code can reach all three
 * statically once onCreate has run.
 */
package com.student.bro.papergeneration.Application;

import android.app.Application;
import android.content.Context;
import android.os.StrictMode;

import androidx.appcompat.app.AppCompatDelegate;

import com.student.bro.papergeneration.Utility.TinyDB;

public final class MyApplication extends Application {
    private static MyApplication instance = null;
    public static TinyDB tinyDB;
    private static Context appContext;


    /**
     * Returns null until onCreate has assigned instance.
     */
    public static synchronized MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        appContext = getApplicationContext();
        super.onCreate();
        instance = this;
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        // Built only after instance is assigned, since it receives that reference; created
        // earlier, it would get null.
        tinyDB = new TinyDB(instance);

    }

    public static Context getAppContext() {
        return appContext;
    }
}
