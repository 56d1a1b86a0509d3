/*
 * Shows the list of exam boards and opens the sub-board screen for the board the user taps.
 * onCreate sets the layout, assigns the views, wires the back arrow, then posts a
 * BoardRefreshRunnable to run 100 ms later. loadBoards sets the list's layout manager and, when
 * the network is up, sends a request carrying the stored token; the reply goes to a
 * BoardResponseCallback that holds this activity. onBoardClick reads the public boards list by
 * tapped position, so a tap works only for positions already present there.
 */
package com.student.bro.papergeneration.Activity;

import app.ui.listeners.BoardRefreshRunnable;
import app.ui.listeners.BoardBackClickListener;
import app.ui.listeners.BoardResponseCallback;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.cloudist.acplibrary.ACProgressBaseDialog;

import com.student.bro.papergeneration.API.RetrofitClient;
import com.student.bro.papergeneration.Adapter.BoardAdapter;
import com.student.bro.papergeneration.Adapter.BoardAdapter.OnBoardClickListener;
import com.student.bro.papergeneration.Constant.BoardConstant.BoardData;
import com.student.bro.papergeneration.Constant.HSecondaryStandard;
import com.student.bro.papergeneration.Constant.MarkModel;
import com.student.bro.papergeneration.Constant.Utils;
import com.student.bro.papergeneration.Constant.constant;
import com.student.bro.papergeneration.R;
import com.student.bro.papergeneration.Utility.Preference;

import java.util.ArrayList;

public final class BoardActivity extends AppCompatActivity implements OnBoardClickListener {

    public RecyclerView boardRecycler;
    /**
     * Starts empty; onBoardClick indexes it directly by the tapped adapter position.
     */
    public ArrayList<BoardData> boards = new ArrayList<>();
    public BoardAdapter boardAdapter;
    public ACProgressBaseDialog progressDialog;
    public ImageView imageBack;

    private void setupBackButton() {
        // Must run after initViews, which assigns imageBack; called earlier it would dereference
        // null.
        imageBack.setOnClickListener(new BoardBackClickListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.board_activity);

        initViews();
        setupBackButton();

        // Boards are loaded shortly after the layout is set up
        Handler mHandler = new Handler();
        mHandler.postDelayed(new BoardRefreshRunnable(this), 100L);
    }

    public void loadBoards() {
        // The progress dialog appears before the network check, so the offline branch must dismiss
        // it before showing its own dialog.
        progressDialog = Utils.showProgress(this, "");

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        // The layout manager is set on each call, before the network check, so the list has one
        // even when offline.
        boardRecycler.setLayoutManager(mLayoutManager);

        if (!Utils.isNetworkAvailable(this)) {
            progressDialog.dismiss();
            Utils.showDialog(this);
        } else {
            // The token is appended after a fixed prefix to build the second argument; the final
            // argument is always the literal 1.
            String userId = Preference.getToken();
            RetrofitClient retrofitClient = new RetrofitClient(this, RetrofitClient.BASE);
            retrofitClient.getApi()
                    .getMasterWebDetailByStatus(HSecondaryStandard.decodeString(""),
                            new StringBuilder().insert(0, MarkModel.decodeString("")).append(userId)
                                    .toString(), 1)
                    .enqueue(new BoardResponseCallback(this));
        }
    }

    public void initViews() {
        boardRecycler = findViewById(R.id.rvBoard);
        imageBack = findViewById(R.id.igBack);
        // The back arrow shows only when the launching intent sets this boolean extra to true; a
        // missing extra counts as false and hides it.
        if (getIntent().getBooleanExtra(HSecondaryStandard.decodeString(""), false)) {
            imageBack.setVisibility(View.VISIBLE);
        } else {
            imageBack.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBoardClick(int position) {
        Intent intent = new Intent(this, SubBoardActivity.class);
        // The board id is kept both in the static constant.boardid and in the BoardId extra, so
        // later screens can read it either way.
        constant.boardid = boards.get(position).getId();
        intent.putExtra("BoardId", boards.get(position).getId());
        startActivity(intent);
    }
}
