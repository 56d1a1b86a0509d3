/*
 * Shows the subjects of one standard in a two-column grid, with a banner slider and a navigation
 * drawer. onCreate takes the board, sub-board and standard ids from the launching intent, falling
 * back to stored preferences, and keeps them in static fields. It then wires each view to a
 * listener object and starts the subject, banner and settings requests. The listener and callback
 * classes get the activity and call back into its static helpers, such as bindSubject,
 * loadSubjects and the dialog getters. Tapping a subject records its position, which
 * openSubscription later reads, so openSubject must run before it.
 */
package com.student.bro.papergeneration.Activity;

import app.ui.listeners.DismissDialogListener;
import app.ui.listeners.DrawerBoardClickListener;
import app.ui.listeners.ExternalLinkClickListener;
import app.ui.listeners.LogoutClickListener;
import app.ui.listeners.OpenDraftListClickListener;
import app.ui.listeners.SliderLoadCallback;
import app.ui.listeners.DrawerOpenClickListener;
import app.ui.listeners.SubscribeClickListener;
import app.ui.listeners.DrawerCloseClickListener;
import app.ui.listeners.ShareAppClickListener;
import app.ui.listeners.OpenGeneratedListClickListener;
import app.ui.listeners.RetrySubjectsClickListener;
import app.ui.listeners.SubjectDrawerToggleListener;
import app.ui.listeners.SubjectFetchCallback;
import app.ui.listeners.SubjectGenerateClickListener;
import app.ui.listeners.SubjectLoadCallback;
import app.ui.listeners.SubjectNoOpClickListener;
import app.ui.listeners.SubjectNotificationClickListener;
import app.ui.listeners.CallContactClickListener;
import app.ui.listeners.SubjectRefreshListener;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.cloudist.acplibrary.ACProgressFlower;

import com.student.bro.papergeneration.API.Api;
import com.student.bro.papergeneration.API.RetrofitClient;
import com.student.bro.papergeneration.Adapter.SubjectAdapter;
import com.student.bro.papergeneration.Constant.Subject;
import com.student.bro.papergeneration.Constant.Utils;
import com.student.bro.papergeneration.Model.SolutionModel;
import com.student.bro.papergeneration.Model.Standard.StandardListModel;
import com.student.bro.papergeneration.Model.SubscriptionModel;
import com.student.bro.papergeneration.R;
import com.student.bro.papergeneration.Utility.Preference;
import com.student.bro.papergeneration.notification.MessagingService;

import java.util.ArrayList;

/**
 * The standard's subjects, the slider banners and the drawer. A subject opens ChapterActivity, or
 * SubscriptionPage (through the lock dialog) where the server marks it locked.
 */
public final class SubjectActivity extends AppCompatActivity {
    /**
     * Static, so the requests and the ChapterActivity extras use whatever the most recently
     * created instance stored; a second instance overwrites these values for the first.
     */
    public static int std_id;
    public static int sb_id;
    public static int b_id;

    public Context context = this;
    public DrawerLayout drawerLayout;
    public RecyclerView sliderRecycler;
    public View linkView;
    public RecyclerView subjectRecycler;
    public TextView emptyView;
    public String standardName;
    public ArrayList<Subject.SubjectData> subjects = new ArrayList<>();
    /**
     * Stays -1 until a subject is tapped; openSubscription indexes subjects with it, so an unset
     * value there would fail.
     */
    public int selectedPosition = -1;
    /**
     * Set by loadSubjects before the requests go out, and reachable from the callbacks through
     * getProgressDialog.
     */
    private ACProgressFlower progressDialog;
    /**
     * The message dialog currently shown; showMessageDialog replaces it, openSubscription clears
     * it, and the listeners reach it through the static accessors.
     */
    private Dialog dialog;

    /**
     * Static accessors let the listener classes in another package reach the private progress and
     * dialog fields.
     */
    public static ACProgressFlower getProgressDialog(SubjectActivity activity) {
        return activity.progressDialog;
    }

    public static Dialog getDialog(SubjectActivity activity) {
        return activity.dialog;
    }

    public static void setDialog(SubjectActivity activity, Dialog dialog) {
        activity.dialog = dialog;
    }

    // The service whose running state lets the drawer open the generated papers.
    public static Class<?> getServiceClass() {
        return MessagingService.class;
    }

    // Contact places a call to the stored contact number.
    public static String[] getRequiredPermissions() {
        return new String[]{Manifest.permission.CALL_PHONE};
    }

    private static Api api(SubjectActivity activity) {
        // A new client is built for every request, against RetrofitClient.BASE.
        return new RetrofitClient(activity, RetrofitClient.BASE).getApi();
    }

    private static String authorization() {
        // Recomputed per call, so a token stored after login is picked up by the next request.
        return SolutionModel.decodeString("") + Preference.getToken();
    }

    // Subjects (status 4 of GetMasterWebDetail, with the standard and the FCM token) and banners.
    public static void loadSubjects(SubjectActivity activity) {
        // With no network, no request is sent; the message dialog's action button retries through
        // RetrySubjectsClickListener.
        if (!Utils.isNetworkAvailable(activity)) {
            showMessageDialog(activity, activity.getString(R.string.NoInternet), R.string.subject_retry,
                    new RetrySubjectsClickListener(activity));
            return;
        }
        // One progress indicator covers both requests, which are enqueued together and whose
        // callbacks may arrive in either order.
        activity.progressDialog = Utils.showProgress(activity, "");
        api(activity).getMasterWebDetailWithFcm(SubscriptionModel.decodeString(""), authorization(), 4,
                std_id, Preference.getFcmToken()).enqueue(new SubjectLoadCallback(activity));
        api(activity).getSlider(SubscriptionModel.decodeString(""), authorization(), b_id, sb_id, std_id)
                .enqueue(new SliderLoadCallback(activity));
    }

    public static void refreshSubjects(SubjectActivity activity) {
        // The grid is rebound from a new Subject before the reload, so the rows shown come from
        // that object, not from the previous response, while the requests run.
        bindSubject(activity, new Subject());
        loadSubjects(activity);
    }

    public static void bindSubject(SubjectActivity activity, Subject subject) {
        // Null data becomes an empty list, so the empty view and adapter never see null. The
        // adapter holds this same list, which openSubject and openSubscription index by position.
        activity.subjects = subject.getData() != null ? subject.getData() : new ArrayList<>();
        activity.emptyView.setVisibility(activity.subjects.isEmpty() ? View.VISIBLE : View.GONE);
        activity.subjectRecycler.setAdapter(new SubjectAdapter(activity.subjects, activity, activity));
    }

    // The app's version settings (forceupdate) are stored in Preference; nothing on this screen reads them.
    public static void onSettingsLoaded(SubjectActivity activity) {
    }

    // Drawer "Subjects": this screen; the drawer closes.
    public static void showSubjects(SubjectActivity activity) {
        activity.drawerLayout.closeDrawer(Gravity.START);
    }

    // Toolbar icon: the generated papers.
    public static void openGeneratedList(SubjectActivity activity) {
        activity.startActivity(new Intent(activity.context, GeneratedList.class));
    }

    // Drawer "Share": the app's name handed to a share chooser.
    public static void shareApp(SubjectActivity activity) {
        activity.drawerLayout.closeDrawer(Gravity.START);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name));
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share)));
    }

    // Title: the screen's options, in the drawer.
    public static void showSubjectOptions(SubjectActivity activity) {
        activity.drawerLayout.openDrawer(Gravity.START);
    }

    public void openSubject(int position) {
        // The position is saved before the lock check so that the Subscribe button of the lock
        // dialog can find the subject.
        selectedPosition = position;
        Subject.SubjectData subject = subjects.get(position);
        // A locked subject shows the lock dialog instead of opening its chapters.
        if (subject.isLocked()) {
            showMessageDialog(this, getString(R.string.subject_locked, subject.getName()), R.string.subject_subscribe,
                    new SubscribeClickListener(this));
            return;
        }
        // ChapterActivity gets the three static ids plus the tapped subject's id and name.
        Intent intent = new Intent(this, ChapterActivity.class);
        intent.putExtra("BoardId", b_id);
        intent.putExtra("SubBoardId", sb_id);
        intent.putExtra("StandardId", std_id);
        intent.putExtra("SubjectId", subject.getId());
        intent.putExtra("SubjectName", subject.getName());
        startActivity(intent);
    }

    // Lock dialog "Subscribe": the plan of the picked subject.
    public void openSubscription() {
        // Only reached from the lock dialog's button, so dialog is set at this point. Nulling it
        // keeps getDialog from handing out a dismissed dialog.
        dialog.dismiss();
        dialog = null;
        Intent intent = new Intent(this, SubscriptionPage.class);
        // The extra key comes from StandardListModel.decodeString; the value is the id of the
        // subject tapped last.
        intent.putExtra(StandardListModel.decodeString(""), subjects.get(selectedPosition).getId());
        startActivity(intent);
    }

    // A message with an action button and a close button; the close button only dismisses it.
    private static void showMessageDialog(SubjectActivity activity, String message, int actionText,
                                          View.OnClickListener action) {
        // Each call builds a fresh dialog and stores it in activity.dialog, replacing the
        // reference to any earlier one; that stored reference is what getDialog returns to the
        // listeners.
        Dialog messageDialog = new Dialog(activity);
        messageDialog.setContentView(R.layout.dialog_subject);
        ((TextView) messageDialog.findViewById(R.id.tv_dialog_message)).setText(message);
        TextView actionView = messageDialog.findViewById(R.id.bt_dialog_ok);
        actionView.setText(actionText);
        actionView.setOnClickListener(action);
        messageDialog.findViewById(R.id.bt_dialog_close).setOnClickListener(new DismissDialogListener(activity));
        activity.dialog = messageDialog;
        messageDialog.show();
    }

    private void initViews() {
        drawerLayout = findViewById(R.id.drawer_layout);
        sliderRecycler = findViewById(R.id.rv_slider);
        linkView = findViewById(R.id.tv_link);
        subjectRecycler = findViewById(R.id.rv_subject);
        emptyView = findViewById(R.id.tv_no_subject);
        // Two subjects per row.
        subjectRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        ((TextView) findViewById(R.id.tv_standard)).setText(standardName);

        findViewById(R.id.bt_menu).setOnClickListener(new SubjectDrawerToggleListener(this));
        findViewById(R.id.tv_standard).setOnClickListener(new DrawerOpenClickListener(this));
        findViewById(R.id.bt_refresh).setOnClickListener(new SubjectRefreshListener(this));
        findViewById(R.id.bt_generated).setOnClickListener(new OpenGeneratedListClickListener(this));
        findViewById(R.id.bt_notification).setOnClickListener(new SubjectNotificationClickListener(this));

        findViewById(R.id.nav_view).setOnClickListener(new SubjectNoOpClickListener(this));
        findViewById(R.id.nav_subjects).setOnClickListener(new DrawerCloseClickListener(this));
        findViewById(R.id.nav_board).setOnClickListener(new DrawerBoardClickListener(this));
        findViewById(R.id.nav_drafts).setOnClickListener(new OpenDraftListClickListener(this));
        findViewById(R.id.nav_generated).setOnClickListener(new SubjectGenerateClickListener(this));
        findViewById(R.id.nav_notifications).setOnClickListener(new SubjectNotificationClickListener(this));
        findViewById(R.id.nav_share).setOnClickListener(new ShareAppClickListener(this));
        findViewById(R.id.nav_contact).setOnClickListener(new CallContactClickListener(this));
        findViewById(R.id.nav_more_apps).setOnClickListener(new ExternalLinkClickListener(this));
        findViewById(R.id.nav_logout).setOnClickListener(new LogoutClickListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subject);
        Intent intent = getIntent();
        // Each id falls back separately, so an intent carrying only StandardId still takes the
        // board and sub-board from preferences.
        b_id = intent.getIntExtra("BoardId", Preference.getBoardId());
        sb_id = intent.getIntExtra("SubBoardId", Preference.getSubBoard());
        std_id = intent.getIntExtra("StandardId", Preference.getStandardIdValue());
        // hasExtra decides, so a missing name falls back to the stored one, while an extra that is
        // present but null is used as null.
        standardName = intent.hasExtra("StandardName") ? intent.getStringExtra("StandardName") : Preference.getStandardName();
        // initViews writes standardName into the title, so the name must be resolved first.
        initViews();
        loadSubjects(this);
        // A separate client against RetrofitClient.API_BASE_FORCE asks for the version settings;
        // SubjectFetchCallback handles the answer.
        new RetrofitClient(this, RetrofitClient.API_BASE_FORCE).getApi().forceUpdate()
                .enqueue(new SubjectFetchCallback(this));
    }
}
