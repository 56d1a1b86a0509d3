package com.student.bro.papergeneration.Activity;

import app.ui.listeners.AnswerBackClickListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.student.bro.papergeneration.BuildConfig;
import com.student.bro.papergeneration.Constant.PaperCredition;
import com.student.bro.papergeneration.R;

import io.github.kexanie.library.MathView;

/**
 * Description :  Show question and answers
 */
public final class AnswerActivity extends AppCompatActivity {

    public MathView questionView;
    public MathView answerView;
    public int paperId;
    public ImageView backButton;
    //for mcq
    private LinearLayout questionLayout;
    private TextView mcq1Text;
    private TextView mcq2Text;
    private TextView mcq3Text;
    private TextView mcq4Text;

    private void populateContent() {

        backButton.setOnClickListener(new AnswerBackClickListener(this));

        String paperName = null;
        String answerText = null;
        String odaMcq1 = null;
        String odaMcq2 = null;
        String odaMcq3 = null;
        String odaMcq4 = null;

        Intent i = getIntent();
        if (i != null) {
            paperId = i.getIntExtra(BuildConfig.decodeString(""), 0);
            paperName = i.getStringExtra(PaperCredition.decodeText(""));
            answerText = i.getStringExtra(BuildConfig.decodeString(""));
            odaMcq1 = i.getStringExtra(PaperCredition.decodeText(""));
            odaMcq2 = i.getStringExtra(BuildConfig.decodeString(""));
            odaMcq3 = i.getStringExtra(PaperCredition.decodeText(""));
            odaMcq4 = i.getStringExtra(BuildConfig.decodeString(""));
        }

        // Question
        questionView.setEngine(1);
        String questionDetail = paperId + PaperCredition.decodeText("") + paperName;
        questionView.setText(questionDetail);

        answerView.setEngine(1);
        String answerDetailStr = BuildConfig.decodeString("") + answerText;
        answerView.setText(answerDetailStr);

        if (odaMcq1 == null) {
            questionLayout.setVisibility(View.GONE);
            return;
        }

        mcq1Text.setText(PaperCredition.decodeText("") + odaMcq1 + BuildConfig.decodeString(""));
        mcq2Text.setText(PaperCredition.decodeText("") + odaMcq2 + BuildConfig.decodeString(""));
        mcq3Text.setText(PaperCredition.decodeText("") + odaMcq3 + BuildConfig.decodeString(""));
        mcq4Text.setText(PaperCredition.decodeText("") + odaMcq4 + BuildConfig.decodeString(""));
    }

    private void bindViews() {
        questionView = (MathView) findViewById(R.id.question);

        answerView = (MathView) findViewById(R.id.answer);
        backButton = (ImageView) findViewById(R.id.iv_back);

        // mcq question
        questionLayout = (LinearLayout) findViewById(R.id.li_quetion1);
        mcq1Text = (TextView) findViewById(R.id.mcq1);
        mcq2Text = (TextView) findViewById(R.id.mcq2);
        mcq3Text = (TextView) findViewById(R.id.mcq3);
        mcq4Text = (TextView) findViewById(R.id.mcq4);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.slider);

        //Find View by ID
        bindViews();

        //Set Data
        populateContent();
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
