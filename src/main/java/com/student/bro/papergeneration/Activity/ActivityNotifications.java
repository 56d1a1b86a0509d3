/*
 * Shows a screen listing notifications fetched from the server. onCreate can block screenshots,
 * colours the system bars according to the API level, and reads three integer ids from the
 * launching intent. It then sets up the list and, if the connectivity check passes, sends the
 * notifications request. The response is handled asynchronously by NotificationsCallback, which is
 * given this activity. Both the system back press and the back icon, through
 * NotificationBackClickListener and performBack, end in navigateBack. navigateBack either reopens
 * SubjectActivity with the same three ids or just finishes.
 */
package com.student.bro.papergeneration.Activity;

import app.ui.listeners.NotificationBackClickListener;
import app.ui.listeners.NotificationsCallback;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.student.bro.papergeneration.API.RetrofitClient;
import com.student.bro.papergeneration.Adapter.NotificationListAdapter;
import com.student.bro.papergeneration.BuildConfig;
import com.student.bro.papergeneration.Model.NotificationDataModelClass;
import com.student.bro.papergeneration.Model.NotificationModelClass;
import com.student.bro.papergeneration.R;
import com.student.bro.papergeneration.Utility.Preference;
import com.student.bro.papergeneration.Utility.Utill;

import java.util.ArrayList;

public final class ActivityNotifications extends AppCompatActivity {

    /**
     * Each id is 0 when the launching intent lacks its extra. The ids are used both as request
     * parameters and as extras when going back to SubjectActivity.
     */
    public int std_id, sb_id, b_id;
    public RecyclerView recyclerView;
    public NotificationListAdapter adapter;
    public ArrayList<NotificationDataModelClass> notificationList;
    public TextView noDataTextView;
    public ImageView backButton;
    public LinearLayout layout;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_notifications);
        Window window = getWindow();
        // FLAG_SECURE stops screenshots and screen recording of this window whenever the global
        // Utill switch is on.
        if (Utill.isScreenShotSecurityEnable) {
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        //Status Bar Background Change color
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Light status bar: system bar icons are drawn dark
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | window.getDecorView().getSystemUiVisibility());
            // On API 23 and later the light status bar flag makes the bar icons dark, so white
            // bars stay readable. API 21 and 22 lack that flag and get black bars instead.
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorWhite));
            window.setNavigationBarColor(ContextCompat.getColor(this, R.color.colorWhite));
        } else
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorBlack));
            window.setNavigationBarColor(ContextCompat.getColor(this, R.color.colorBlack));
        } else {
            window.clearFlags(0);
        }

        // Get StdId from Intent
        std_id = getIntent().getIntExtra(BuildConfig.decodeString(""), 0);
        // Get BoardId from Intent
        b_id = getIntent().getIntExtra(NotificationModelClass.decodeString(""), 0);
        // Get SubBoardId from Intent
        sb_id = getIntent().getIntExtra(BuildConfig.decodeString(""), 0);

        //Back button
        backButton = findViewById(R.id.iv_back);
        // The listener receives this instance and calls performBack, so the back icon and the
        // system back press share the same navigation.
        backButton.setOnClickListener(new NotificationBackClickListener(this));

        // No data text
        noDataTextView = findViewById(R.id.nodatafoundtextview);

        //Recyclerview is found by Id
        recyclerView = findViewById(R.id.recyclerView);
        // A RecyclerView shows nothing until it has a layout manager, so the vertical
        // LinearLayoutManager is set before any data can arrive.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        //Check internet connectivity
        if (Utill.checkInternetConnection(this, true)) {
            // Nothing is requested without a connection; in that case only a toast is shown.
            loadNotifications();
        } else {
            //No conection
            Utill.showToast(this, NotificationModelClass.decodeString(""));
        }
    }

    // Goes back to the subject screen, or just closes this screen
    private void navigateBack() {
        // The branch depends on the shared Utill.isNotificationOpen string. When it matches,
        // SubjectActivity is started before this screen closes. Otherwise the screen only finishes
        // and returns to whatever is below it.
        if (Utill.isNotificationOpen.equals("")) {
            Intent intent = new Intent(this, SubjectActivity.class);
            // CLEAR_TOP closes any activities above an existing SubjectActivity in the task
            // instead of stacking a new copy on top.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The ids read in onCreate are passed on under these plain string keys.
            intent.putExtra("StandardId", std_id);
            intent.putExtra("SubBoardId", sb_id);
            intent.putExtra("BoardId", b_id);
            startActivity(intent);
            finish();
        } else {
            finish();
        }
    }

    //Loading notification
    private void loadNotifications() {
        String token = Preference.getToken();

        RetrofitClient retrofitClient = new RetrofitClient(this, RetrofitClient.BASE);
        // The stored token is appended to a fixed prefix and sent along with the board, sub-board
        // and standard ids. enqueue returns at once, and the result reaches NotificationsCallback
        // later.
        retrofitClient.getApi()
                .getNotifications(BuildConfig.decodeString(""), NotificationModelClass.decodeString("") + token, b_id, sb_id, std_id)
                .enqueue(new NotificationsCallback(this));
    }

    //while click at back press will call navigateBack method
    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour so that system back goes through the same navigation
        // as the back icon.
        navigateBack();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    // Used by the back button listener
    public static void performBack(ActivityNotifications notifications) {
        // A static entry point that lets the listener, which lives outside this class, reach the
        // private navigateBack.
        notifications.navigateBack();
    }
}
