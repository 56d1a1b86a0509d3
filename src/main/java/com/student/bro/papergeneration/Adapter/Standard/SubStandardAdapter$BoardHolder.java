package com.student.bro.papergeneration.Adapter.Standard;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.student.bro.papergeneration.R;

public final class SubStandardAdapter$BoardHolder extends RecyclerView.ViewHolder {
    public final SubStandardAdapter parentAdapter;
    public TextView stdText;

    public SubStandardAdapter$BoardHolder(SubStandardAdapter parentAdapter, View itemView) {
        super(itemView);
        this.parentAdapter = parentAdapter;
        stdText = itemView.findViewById(R.id.txtStd);

    }


}
