package com.student.bro.papergeneration.Adapter.Standard;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.student.bro.papergeneration.R;

public final class MainStandardAdapter$StandardHolder extends RecyclerView.ViewHolder {
    public final MainStandardAdapter parentAdapter;

    public RecyclerView recyclerView;
    public TextView orText;

    public MainStandardAdapter$StandardHolder(MainStandardAdapter parentAdapter, View itemView) {
        super(itemView);
        this.parentAdapter = parentAdapter;
        recyclerView = itemView.findViewById(R.id.list_recylclerview);
        orText = itemView.findViewById(R.id.orText);
    }
}
