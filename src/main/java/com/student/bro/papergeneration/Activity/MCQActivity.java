/*
 * Lets the user pick questions and switch between a dash mode, an "or" mode and a mark mode, with
 * the current mode kept in static fields of Utils rather than in this screen. onCreate reads the
 * question lists, ids and flags from the launching intent before initViews binds the views,
 * colours the two mode buttons from that shared state and starts an initial request handled by
 * QuestionLoadCallback. fetchQuestions requests a numbered page whose response goes to
 * McqCallback. On back, any questions held in Utils.arr_selectQuestion are returned to the caller
 * as a result.
 */
package com.student.bro.papergeneration.Activity;

import app.ui.listeners.QuestionLoadCallback;
import app.ui.listeners.McqCallback;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.student.bro.papergeneration.API.Api;
import com.student.bro.papergeneration.API.RetrofitClient;
import com.student.bro.papergeneration.Adapter.QuestionBaseAdapter;
import com.student.bro.papergeneration.Adapter.QuestionNewAdapter;
import com.student.bro.papergeneration.Constant.Utils;
import com.student.bro.papergeneration.Model.NotificationModelClass;
import com.student.bro.papergeneration.Model.QuestionsItem;
import com.student.bro.papergeneration.Model.SubscriptionModel;
import com.student.bro.papergeneration.R;
import com.student.bro.papergeneration.Utility.Preference;
import com.student.bro.papergeneration.Utility.Utill;

import java.util.ArrayList;

public final class MCQActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Holds this screen as a plain Activity for calls that need one, such as RetrofitClient and
     * the progress dialog.
     */
    public Activity activity = this;

    public String boardKey;
    public String nextPageUrl;

    public QuestionNewAdapter questionAdapter;
    public QuestionBaseAdapter questionBaseAdapter;

    public int boardId = 0;
    public int standardId = 0;
    public int subjectId = 0;
    public int markFlag = 0;
    public int orFlag = 0;

    public ProgressBar progressBar;
    public ListView  listView;
    public RecyclerView recyclerView;

    public ArrayList<String> allstrTotal;
    public ArrayList<String> arrayMarks;
    public ArrayList<QuestionsItem> questions;
    public ArrayList<QuestionsItem> selectedQuestions = new ArrayList<>();

    public TextView toolbarTitle;
    public int nextPage = 2;
    public String paperKey, standardKey, subjectKey;

    private Button btnDash;
    private Button btnOr;

    @Override
    public void onBackPressed() {
        // Data is returned only when at least one question is selected; otherwise the default back
        // handling runs and no result is set here.
        if (Utils.arr_selectQuestion.size() > 0) {
            Intent data = new Intent();
            data.putExtra(NotificationModelClass.decodeString(""), Utils.arr_selectQuestion);
            data.putExtra(SubscriptionModel.decodeString(""), questionBaseAdapter.getTotalText());
            data.putExtra(NotificationModelClass.decodeString(""), questionBaseAdapter.getSelectedList());
            data.putExtra(SubscriptionModel.decodeString(""), orFlag);
            // The caller must check for -1221 to read these extras.
            setResult(-1221, data);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Shows the progress bar, appends the page number to the URL prefix and the stored token to
     * the header prefix, then enqueues the call without waiting. An exception while building or
     * enqueuing only hides the bar again; failures of the request itself reach McqCallback
     * instead.
     */
    public void fetchQuestions(Activity activity, int page) {
        try {
            progressBar.setVisibility(View.VISIBLE);
            // The client is built from the activity field, while the parameter is only passed on
            // to the callback.
            Api api = new RetrofitClient(this.activity, RetrofitClient.BASE).getApi();
            String token = Preference.getToken();
            String url = SubscriptionModel.decodeString("") + page;
            String language = NotificationModelClass.decodeString("");
            String authHeader = SubscriptionModel.decodeString("") + token;
            api.getQuestionsByUrl(url, language, authHeader, boardId, standardId)
               .enqueue(new McqCallback(this, activity));
        } catch (Exception e) {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Lets code that holds an MCQActivity reach the private buttons.
     */
    public static Button getDashButton(MCQActivity activity) {
        return activity.btnDash;
    }

    public static Button getOrButton(MCQActivity activity) {
        return activity.btnOr;
    }

    public void initViews() {
        toolbarTitle = findViewById(R.id.toolbar_title);
        recyclerView = findViewById(R.id.rv_mcq);
        progressBar = findViewById(R.id.progress);
        listView = findViewById(R.id.listView);
        btnDash = findViewById(R.id.m_dash);
        btnOr = findViewById(R.id.btnOr);

        toolbarTitle.setText(paperKey);

        btnDash.setOnClickListener(this);
        btnOr.setOnClickListener(this);

        // Magenta marks the active mode. With userM_dash 0, dash is lit; otherwise with userOr 0,
        // or is lit; if neither is 0, mark mode leaves both white.
        if (Utils.userM_dash == 0) {
            btnDash.setTextColor(Color.MAGENTA);
            btnOr.setTextColor(Color.WHITE);
        } else if (Utils.userOr == 0) {
            btnDash.setTextColor(Color.WHITE);
            btnOr.setTextColor(Color.MAGENTA);
        } else {
            selectMarkMode();
        }

        // Starts the first question request once the buttons show the current mode.
        updateSelectionState(0);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnOr:
                // Tapping Or switches to Or when Or is off or dash is on. Only when Or is already
                // on (userOr 0) and dash is off does it turn Or off: userOr becomes -1 and mark
                // mode follows.
                if (Utils.userOr != 0) {
                    resetOrSelection();
                } else if (Utils.userM_dash == 0) {
                    resetOrSelection();
                } else {
                    Utils.userOr = -1;
                    selectMarkMode();
                }
                break;

            case R.id.m_dash:
                // Mirrors the Or button, but selectDashMode switches without requiring any
                // selection.
                if (Utils.userM_dash != 0) {
                    selectDashMode();
                } else if (Utils.userOr == 0) {
                    selectDashMode();
                } else {
                    Utils.userM_dash = -1;
                    selectMarkMode();
                }
                break;
        }
    }

    /**
     * Shows a blocking progress dialog and requests without a page number; QuestionLoadCallback
     * handles the reply.
     */
    private void updateSelectionState(int type) {
        Utill.showProgressDialog(activity);
        Api api = new RetrofitClient(activity, RetrofitClient.BASE).getApi();
        String token = Preference.getToken();
        String authHeader = NotificationModelClass.decodeString("") + token;
        api.getQuestionsByUrl(
                NotificationModelClass.decodeString(""),
                SubscriptionModel.decodeString(""),
                authHeader,
                boardId,
                standardId)
           .enqueue(new QuestionLoadCallback(this));
    }

    /**
     * Extras must be read before initViews, which uses paperKey for the title and boardId and
     * standardId in its request. Missing int extras default to 0.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_m_c_q);

        questions = (ArrayList<QuestionsItem>) getIntent().getSerializableExtra(SubscriptionModel.decodeString(""));
        allstrTotal = (ArrayList<String>) getIntent().getSerializableExtra(NotificationModelClass.decodeString(""));
        arrayMarks = (ArrayList<String>) getIntent().getSerializableExtra(SubscriptionModel.decodeString(""));

        paperKey = getIntent().getStringExtra(NotificationModelClass.decodeString(""));
        boardId = getIntent().getIntExtra(SubscriptionModel.decodeString(""), 0);
        standardId = getIntent().getIntExtra(NotificationModelClass.decodeString(""), 0);
        subjectId = getIntent().getIntExtra(SubscriptionModel.decodeString(""), 0);
        markFlag = getIntent().getIntExtra(NotificationModelClass.decodeString(""), 0);
        orFlag = getIntent().getIntExtra(SubscriptionModel.decodeString(""), 0);
        boardKey = getIntent().getStringExtra(NotificationModelClass.decodeString(""));

        initViews();
    }

    /**
     * With no selected questions this does nothing, so tapping Or leaves the state as it was. The
     * -1223 result carries no data, and a later back press with a selection replaces it with
     * -1221.
     */
    private void resetOrSelection() {
        if (Utils.arr_selectQuestion.size() > 0) {
            activity.setResult(-1223);
            Utils.userOr_mDashFlag = 1;
            Utils.userOr = 0;
            Utils.userM_dash = -1;
            Utils.userMark = 0;
            btnDash.setTextColor(Color.WHITE);
            btnOr.setTextColor(Color.MAGENTA);
        }
    }

    /**
     * userOr_mDashFlag is 0 here and 1 in resetOrSelection, telling the two modes apart.
     */
    private void selectDashMode() {
        Utils.userOr_mDashFlag = 0;
        Utils.userM_dash = 0;
        Utils.userOr = -1;
        Utils.userMark = 0;
        btnDash.setTextColor(Color.MAGENTA);
        btnOr.setTextColor(Color.WHITE);
    }

    /**
     * Changes only userMark and the colours; userOr and userM_dash keep whatever the caller set.
     */
    private void selectMarkMode() {
        Utils.userMark = -1;
        btnDash.setTextColor(Color.WHITE);
        btnOr.setTextColor(Color.WHITE);
    }

    /**
     * Takes a View so it can be used as a click handler, and goes through onBackPressed so the
     * selection is returned the same way.
     */
    public void OnBack(View view) {
        onBackPressed();
    }
}
