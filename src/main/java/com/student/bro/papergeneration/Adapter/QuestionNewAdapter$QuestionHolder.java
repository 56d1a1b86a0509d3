package com.student.bro.papergeneration.Adapter;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.student.bro.papergeneration.R;

import io.github.kexanie.library.MathView;

public final class QuestionNewAdapter$QuestionHolder extends RecyclerView.ViewHolder {
    public TextView txtQNo;
    public TextView txtMarks;
    public LinearLayout llContainer, llQ, liQuetion;
    public LinearLayout llQuestion;
    public MathView txtQQ, mcq1, mcq2, mcq3, mcq4;
    public HorizontalScrollView horizontalScroll;
    public TextView txtQ;
    public final QuestionNewAdapter adapter;


    public QuestionNewAdapter$QuestionHolder(QuestionNewAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;

        txtQNo = (TextView) itemView.findViewById(R.id.txtQ_No);
        txtMarks = (TextView) itemView.findViewById(R.id.txt_Marks);
        llQuestion = (LinearLayout) itemView.findViewById(R.id.llQuestion);
        mcq1 = (MathView) itemView.findViewById(R.id.mcq1);
        mcq2 = (MathView) itemView.findViewById(R.id.mcq2);
        mcq3 = (MathView) itemView.findViewById(R.id.mcq3);
        mcq4 = (MathView) itemView.findViewById(R.id.mcq4);
        llQ = (LinearLayout) itemView.findViewById(R.id.llQ);
        liQuetion = (LinearLayout) itemView.findViewById(R.id.li_quetion);
        txtQQ = (MathView) itemView.findViewById(R.id.txtQQ);


        txtQQ.setEngine(1);
        mcq1.setEngine(1);
        mcq2.setEngine(1);
        mcq3.setEngine(1);
        mcq4.setEngine(1);
    }
}
