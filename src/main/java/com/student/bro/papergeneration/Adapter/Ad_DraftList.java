package com.student.bro.papergeneration.Adapter;

import app.ui.listeners.DraftDeleteConfirmListener;
import app.ui.listeners.DraftViewHolder;
import app.ui.listeners.DraftItemClickListener;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.student.bro.papergeneration.Model.DraftListModel;
import com.student.bro.papergeneration.R;

import java.util.ArrayList;

public final class Ad_DraftList extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Activity activity;
    private ArrayList<DraftListModel> draftList;
    private Dialog dialog;
    private LayoutInflater inflater;
    private String title;

    public Ad_DraftList(Activity activity, ArrayList<DraftListModel> arrayList) {
        this.activity = activity;
        this.draftList = arrayList;
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = this.inflater.inflate(R.layout.ad_draft_list, viewGroup, false);
        return new DraftViewHolder(this, view, null);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        DraftViewHolder draftViewHolder = (DraftViewHolder) viewHolder;
        draftViewHolder.nameText.setText(this.draftList.get(i).getDraftName());
        draftViewHolder.mainLayout.setOnClickListener(new DraftItemClickListener(this, i, i));
        draftViewHolder.deleteButton.setOnClickListener(new DraftDeleteConfirmListener(this, i));
    }

    public static Activity getActivity(Ad_DraftList ad_DraftList) {
        return ad_DraftList.activity;
    }

    public static ArrayList getDraftList(Ad_DraftList ad_DraftList) {
        return ad_DraftList.draftList;
    }

    @Override
    public int getItemCount() {
        return this.draftList.size();
    }
}
