/*
 * Shows a list of remark groups: each row displays one label from remarkList and holds a nested
 * three-column grid whose SubStandardAdapter gets the models that remarkMap stores under that
 * label. Board and sub-board ids pass unchanged into each nested adapter. remarkList sets the row
 * order and count, and remarkMap only supplies the contents, so every label in the list should be
 * a key in the map.
 */
package com.student.bro.papergeneration.Adapter.Standard;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.student.bro.papergeneration.Model.Standard.RemarkWiseModel;
import com.student.bro.papergeneration.R;

import java.util.ArrayList;
import java.util.HashMap;

public final class MainStandardAdapter extends RecyclerView.Adapter<MainStandardAdapter.RemarkHolder> {
    public Activity activity;
    public int subBoardId;
    public int boardId;
    public HashMap<String, ArrayList<RemarkWiseModel>> remarkMap;

    public ArrayList<String> remarkList;

    public MainStandardAdapter(Activity activity, HashMap<String, ArrayList<RemarkWiseModel>> remarkMap,ArrayList<String> remarkList, int boardId, int subBoardId) {
        this.activity = activity;
        this.remarkMap = remarkMap;
        this.remarkList = remarkList;
        this.boardId = boardId;
        this.subBoardId = subBoardId;
    }

    @Override
    public int getItemCount() {
        // The row count follows remarkList, not remarkMap, so map keys that are missing from the
        // list are never shown.
        return this.remarkList.size();
    }

    @Override
    public RemarkHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RemarkHolder(this, LayoutInflater.from(this.activity).inflate(R.layout.standard_cell, parent, false));
    }

    @Override
    public void onBindViewHolder(RemarkHolder holder, final int position) {
        holder.orText.setText(remarkList.get(position));

        // A new layout manager and adapter are made on every bind because a recycled holder may
        // have shown another group before, and a RecyclerView cannot share one layout manager with
        // another view.
        GridLayoutManager layoutManager = new GridLayoutManager(activity,3);
        holder.recyclerView.setLayoutManager(layoutManager);

        SubStandardAdapter subStandardAdapter = new SubStandardAdapter(activity,remarkMap.get(remarkList.get(position)),boardId,subBoardId);
        holder.recyclerView.setAdapter(subStandardAdapter);
    }

    public static final class RemarkHolder extends RecyclerView.ViewHolder {
        public final MainStandardAdapter parentAdapter;

        public RecyclerView recyclerView;
        public TextView orText;

        public RemarkHolder(MainStandardAdapter parentAdapter, View itemView) {
            super(itemView);
            this.parentAdapter = parentAdapter;
            recyclerView = itemView.findViewById(R.id.list_recylclerview);
            orText = itemView.findViewById(R.id.orText);
        }
    }
}
