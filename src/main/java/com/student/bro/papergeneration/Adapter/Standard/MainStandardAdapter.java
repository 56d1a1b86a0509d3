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

public final class MainStandardAdapter extends RecyclerView.Adapter<MainStandardAdapter.StandardHolder> {
    public Activity activity;
    public int selectedIndex;
    public int typeIndex;
    public HashMap<String, ArrayList<RemarkWiseModel>> remarkMap;

    public ArrayList<String> boardList;

    public MainStandardAdapter(Activity activity, HashMap<String, ArrayList<RemarkWiseModel>> remarks,ArrayList<String> boardList, int typeIndex, int selectedIndex) {
        this.activity = activity;
        this.remarkMap = remarks;
        this.boardList = boardList;
        this.typeIndex = typeIndex;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public int getItemCount() {
        return this.boardList.size();
    }

    @Override
    public StandardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StandardHolder(this, LayoutInflater.from(this.activity).inflate(R.layout.standard_cell, parent, false));
    }

    @Override
    public void onBindViewHolder(StandardHolder holder, final int position) {
        holder.orText.setText(boardList.get(position));

        GridLayoutManager linearLayoutManager = new GridLayoutManager(activity,3);
        holder.recyclerView.setLayoutManager(linearLayoutManager);

        SubStandardAdapter subStandardAdapter = new SubStandardAdapter(activity,remarkMap.get(boardList.get(position)),typeIndex,selectedIndex);
        holder.recyclerView.setAdapter(subStandardAdapter);
    }

    public static final class StandardHolder extends RecyclerView.ViewHolder {
        public final MainStandardAdapter parentAdapter;

        public RecyclerView recyclerView;
        public TextView orText;

        public StandardHolder(MainStandardAdapter parentAdapter, View itemView) {
            super(itemView);
            this.parentAdapter = parentAdapter;
            recyclerView = itemView.findViewById(R.id.list_recylclerview);
            orText = itemView.findViewById(R.id.orText);
        }
    }
}
