/*
 * Shows the sub-boards of the board whose id arrives in the launching intent, and opens
 * StandardActivity for the one tapped. onCreate binds the views and then posts a SubBoardRunnable,
 * holding this activity, to run 100 ms later. fetchSubBoards sends the request, and its reply goes
 * to a SubBoardCallback that also holds this activity. The static methods give other classes
 * access to the private views, adapter and data list, and to fetchSubBoards.
 */
package com.student.bro.papergeneration.Activity;

import app.ui.listeners.SubBoardRunnable;
import app.ui.listeners.SubBoardCallback;
import app.ui.listeners.FinishActivityClickListener;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.cloudist.acplibrary.ACProgressBaseDialog;

import com.student.bro.papergeneration.API.RetrofitClient;
import com.student.bro.papergeneration.Adapter.SubBoardAdapter;
import com.student.bro.papergeneration.Adapter.SubBoardAdapter.OnSubBoardClickListener;
import com.student.bro.papergeneration.Constant.HSecondaryStandard;
import com.student.bro.papergeneration.Constant.SubBoardCon.SubBoardData;
import com.student.bro.papergeneration.Constant.Utils;
import com.student.bro.papergeneration.Constant.constant;
import com.student.bro.papergeneration.Model.DraftListModel;
import com.student.bro.papergeneration.R;
import com.student.bro.papergeneration.Utility.Preference;

import java.util.ArrayList;

public final class SubBoardActivity extends AppCompatActivity implements OnSubBoardClickListener {
    private SubBoardAdapter adapter;
    private ImageView backButton;
    public int boardId;
    private RecyclerView subBoardList;
    private TextView emptyText;
    public ACProgressBaseDialog progressDialog;
    /**
     * Created empty so onItemClick and outside readers never see null; it is the list that
     * positions from the adapter index into.
     */
    private ArrayList<SubBoardData> subBoardData = new ArrayList<>();

    /**
     * Creates the progress dialog first so each exit path has one to dismiss. Without a network it
     * is dismissed at once, a dialog is shown and no request is sent.
     */
    private void fetchSubBoards() {
        this.progressDialog = Utils.showProgress(this, "");
        // If the "BoardId" extra is absent this is 0, and 0 is both sent with the request and
        // forwarded to the next screen.
        this.boardId = getIntent().getIntExtra("BoardId", 0);
        this.subBoardList.setLayoutManager(new LinearLayoutManager(this));
        this.backButton.setOnClickListener(new FinishActivityClickListener(this));
        if (!Utils.isNetworkAvailable(this)) {
            this.progressDialog.dismiss();
            Utils.showDialog(this);
            return;
        }
        String token = Preference.getToken();
        // The second argument is a decoded prefix followed by the stored token. The board id and
        // the fixed value 2 are also passed, and the reply is handled later by SubBoardCallback.
        new RetrofitClient(this, RetrofitClient.BASE).getApi().getMasterWebDetailForBoard(DraftListModel.decodeString(""), new StringBuilder().insert(0, HSecondaryStandard.decodeString("")).append(token).toString(), 2, this.boardId).enqueue(new SubBoardCallback(this));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_sub_board);
        initViews();
        // Views are bound on the line before, so the delayed runnable finds them set.
        new Handler().postDelayed(new SubBoardRunnable(this), 100L);
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(this, StandardActivity.class);
        // Sets the shared static field as well as the intent extra, so the id reaches the next
        // screen both ways; an out-of-range position makes get throw.
        constant.subboardid = this.subBoardData.get(position).getId();
        intent.putExtra("SubBoardId", this.subBoardData.get(position).getId());
        intent.putExtra("BoardId", this.boardId);
        startActivity(intent);
    }

    /**
     * Must run before fetchSubBoards, which uses subBoardList and backButton without null checks.
     */
    private void initViews() {
        this.subBoardList = findViewById(R.id.rvSubBoard);
        this.backButton = findViewById(R.id.igBack);
        this.emptyText = findViewById(R.id.txtDataNot);
    }

    public static RecyclerView getSubBoardList(SubBoardActivity subBoardActivity) {
        return subBoardActivity.subBoardList;
    }

    /**
     * Returns its argument so a caller can store and use the adapter in one expression.
     */
    public static SubBoardAdapter setAdapter(SubBoardActivity subBoardActivity, SubBoardAdapter subBoardAdapter) {
        subBoardActivity.adapter = subBoardAdapter;
        return subBoardAdapter;
    }

    /**
     * Returns the live list, so entries added through it are what onItemClick reads.
     */
    public static ArrayList getSubBoardData(SubBoardActivity subBoardActivity) {
        return subBoardActivity.subBoardData;
    }

    public static TextView getEmptyText(SubBoardActivity subBoardActivity) {
        return subBoardActivity.emptyText;
    }

    public static void refreshSubBoards(SubBoardActivity subBoardActivity) {
        subBoardActivity.fetchSubBoards();
    }

    public static SubBoardAdapter getAdapter(SubBoardActivity subBoardActivity) {
        return subBoardActivity.adapter;
    }
}
