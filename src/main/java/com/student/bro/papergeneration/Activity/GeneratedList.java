/*
 * Lists the files found in the directory returned by Utill.getAppDirectory in a vertical
 * RecyclerView, and shows a no-data text when there are none. onCreate binds the views first,
 * because the back button, the adapter and the empty-state check all use fields that initViews
 * sets.
 */
package com.student.bro.papergeneration.Activity;

import app.ui.listeners.BackPressListener;
import app.ui.listeners.GeneratedListItemClickListener;

import android.content.Context;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.student.bro.papergeneration.Adapter.GeneratedListAdapter;
import com.student.bro.papergeneration.R;
import com.student.bro.papergeneration.Utility.Utill;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public final class GeneratedList extends AppCompatActivity {
    /**
     * Starts empty, so the adapter and the empty-state check still work when listFiles returns
     * null.
     */
    public ArrayList<File> paperFiles = new ArrayList<>();
    public RecyclerView rvGeneratedlist;
    public Context context = GeneratedList.this;
    public GeneratedListAdapter adapter;
    public TextView txtNodata;
    public ImageView igBack;

    private void initViews() {
        rvGeneratedlist = findViewById(R.id.recyclerView);
        txtNodata = findViewById(R.id.txtNodata);
        igBack = findViewById(R.id.igBack);
        rvGeneratedlist.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

    }

    /**
     * Static hook that lets code outside this class recheck the empty state after the list
     * changes, since updateEmptyState is private.
     */
    public static void refreshEmptyState(GeneratedList list) {
        list.updateEmptyState();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.generated_list);
        initViews();
        setupBackButton();
        // A fresh builder has no detections enabled, so this replaces any earlier VM policy with
        // one that checks nothing.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        File[] appFiles = Utill.getAppDirectory(context).listFiles();
        // listFiles returns null if the directory is missing or cannot be read, and then the empty
        // list is kept.
        if (appFiles != null) {
            paperFiles = new ArrayList<>(Arrays.asList(appFiles));
        }
        adapter = new GeneratedListAdapter(context, paperFiles, new GeneratedListItemClickListener(this));
        rvGeneratedlist.setAdapter(adapter);
        updateEmptyState();
    }

    private void updateEmptyState() {
        // Reads the current size on each call, so three files hide the text and zero files show
        // it.
        if (paperFiles.size() > 0) {
            txtNodata.setVisibility(View.GONE);
        } else {
            txtNodata.setVisibility(View.VISIBLE);
        }
    }

    private void setupBackButton() {
        igBack.setOnClickListener(new BackPressListener(this));
    }
}
