/*
 * Lists the standards for a sub-board chosen on an earlier screen. initViews binds the list and
 * the empty-state text, reads the SubBoardId and BoardId extras and calls loadStandards. If the
 * device is offline, loadStandards shows a dialog and stops. Otherwise it shows a progress dialog
 * and sends getStandardDetail with the token, the fixed value 3 and subBoardId, and
 * StandardCallback handles the reply. progressDialog is private, so the callback reaches it
 * through the static getProgressDialog.
 */
package com.student.bro.papergeneration.Activity;

import app.ui.listeners.StandardCallback;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import cc.cloudist.acplibrary.ACProgressFlower;

import com.student.bro.papergeneration.API.RetrofitClient;
import com.student.bro.papergeneration.Constant.Utils;
import com.student.bro.papergeneration.Model.SolutionModel;
import com.student.bro.papergeneration.Model.Standard.RemarkWiseModel;
import com.student.bro.papergeneration.Model.SubscriptionModel;
import com.student.bro.papergeneration.R;
import com.student.bro.papergeneration.Utility.Preference;

import java.util.ArrayList;
import java.util.HashMap;

public final class StandardActivity extends AppCompatActivity {
    public RecyclerView standardList;
    public int boardId;
    public int subBoardId;
    public TextView emptyText;
    public HashMap<String, ArrayList<RemarkWiseModel>> remarkMap = new HashMap<>();
    private ACProgressFlower progressDialog;

    // Gives the callback access to the progress dialog.
    public static ACProgressFlower getProgressDialog(StandardActivity activity) {
        return activity.progressDialog;
    }

    /**
     * The View parameter matches the signature Android requires for click handlers declared in
     * layouts.
     */
    public void OnBack(View v) {
        onBackPressed();
    }

    public void loadStandards() {
        // When offline, no request is made and progressDialog stays unset.
        if (!Utils.isNetworkAvailable(this)) {
            Utils.showDialog(this);
        } else {
            progressDialog = Utils.showProgress(this, "");
            String token = Preference.getToken();
            new RetrofitClient(this, RetrofitClient.BASE).getApi().getStandardDetail(
                    SubscriptionModel.decodeString(""),
                    SolutionModel.decodeString("") + token, 3,
                    subBoardId)
                    .enqueue(new StandardCallback(this));
        }
    }

    private void initViews() {
        standardList = findViewById(R.id.rv_standard);
        emptyText = findViewById(R.id.txtDataNot2);
        Intent intent = getIntent();
        // Both extras default to 0 when missing. subBoardId must be read before loadStandards,
        // because the request sends it.
        subBoardId = intent.getIntExtra("SubBoardId", 0);
        boardId = intent.getIntExtra("BoardId", 0);
        loadStandards();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_standard);
        initViews();
    }

}
