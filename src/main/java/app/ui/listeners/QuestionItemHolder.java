package app.ui.listeners;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.student.bro.papergeneration.Adapter.QuestionBaseAdapter;
import com.student.bro.papergeneration.R;

import io.github.kexanie.library.MathView;

public final class QuestionItemHolder {
    public RelativeLayout questionLayout;
    public LinearLayout questionItemLayout;
    public LinearLayout answerLayout;
    public LinearLayout container;
    public ImageView checkedIcon;
    public TextView questionText;
    public final QuestionBaseAdapter adapter;
    public LinearLayout optionsLayout;
    public HorizontalScrollView scrollView;
    public TextView questionNoText;
    public TextView marksText;
    public MathView questionMath;
    public MathView mathOption1;
    public MathView mathOption2;
    public MathView mathOption3;
    public MathView mathOption4;
    public TextView optionLabel1;
    public TextView optionLabel2;
    public TextView optionLabel3;
    public TextView optionLabel4;
    public TextView remarkText;

    public QuestionItemHolder(QuestionBaseAdapter questionBaseAdapter, View view) {
        this.adapter = questionBaseAdapter;
        this.questionNoText = (TextView) view.findViewById(R.id.txtQ_No);
        this.marksText = (TextView) view.findViewById(R.id.txt_Marks);
        this.questionLayout = (RelativeLayout) view.findViewById(R.id.llQuestion);
        this.mathOption1 = (MathView) view.findViewById(R.id.mcq1);
        this.mathOption2 = (MathView) view.findViewById(R.id.mcq2);
        this.mathOption3 = (MathView) view.findViewById(R.id.mcq3);
        this.mathOption4 = (MathView) view.findViewById(R.id.mcq4);
        this.optionsLayout = (LinearLayout) view.findViewById(R.id.llQ);
        this.questionItemLayout = (LinearLayout) view.findViewById(R.id.li_quetion);
        this.questionMath = (MathView) view.findViewById(R.id.txtQQ);
        this.container = (LinearLayout) view.findViewById(R.id.llQueContainer);
        this.checkedIcon = (ImageView) view.findViewById(R.id.ivChecked);
        this.remarkText = (TextView) view.findViewById(R.id.txtRemark);
        this.questionText = (TextView) view.findViewById(R.id.txtQQ1);
        this.optionLabel1 = (TextView) view.findViewById(R.id.txt_mcq1);
        this.optionLabel2 = (TextView) view.findViewById(R.id.txt_mcq2);
        this.optionLabel3 = (TextView) view.findViewById(R.id.txt_mcq3);
        this.optionLabel4 = (TextView) view.findViewById(R.id.txt_mcq4);
        this.questionMath.setEngine(1);
        this.mathOption1.setEngine(1);
        this.mathOption2.setEngine(1);
        this.mathOption3.setEngine(1);
        this.mathOption4.setEngine(1);
    }
}
