package com.student.bro.papergeneration.Adapter;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.student.bro.papergeneration.R;

import io.github.kexanie.library.MathView;

public final class QuestionAdapter$QuestionHolder extends RecyclerView.ViewHolder {
        public final QuestionAdapter adapter;
        public TextView txtQNo;
        public TextView txtMarks;
        public TextView txtQ;
        public LinearLayout llSolution;
        public LinearLayout llQuestion;
        public LinearLayout llContainer;
        public HorizontalScrollView scrollOptions;
        public MathView mathQuestion;
        public MathView mathOption1;
        public MathView mathOption2;
        public MathView mathOption3;
        public MathView mathOption4;
        public LinearLayout llOptions;

    public QuestionAdapter$QuestionHolder(QuestionAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.txtQNo = itemView.findViewById(R.id.txtQ_No);
        this.txtMarks = itemView.findViewById(R.id.txt_Marks);
        this.llQuestion = itemView.findViewById(R.id.llQuestion);
        this.mathOption1 = itemView.findViewById(R.id.mcq1);
        this.mathOption2 = itemView.findViewById(R.id.mcq2);
        this.mathOption3 = itemView.findViewById(R.id.mcq3);
        this.mathOption4 = itemView.findViewById(R.id.mcq4);
        this.llOptions = itemView.findViewById(R.id.llQ);
        this.llSolution = itemView.findViewById(R.id.li_quetion);
        this.mathQuestion = itemView.findViewById(R.id.txtQQ);
        this.mathQuestion.setEngine(1);
        this.mathOption1.setEngine(1);
        this.mathOption2.setEngine(1);
        this.mathOption3.setEngine(1);
        this.mathOption4.setEngine(1);
    }
}
