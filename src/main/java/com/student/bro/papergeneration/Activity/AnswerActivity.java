/*
 * Displays one question with its answer, plus four multiple-choice options when they are supplied.
 * onCreate makes the window full-screen without a title and inflates the layout. It then calls
 * bindViews, which fills the view fields, before populateContent, which reads them.
 * populateContent takes the paper id, question, answer and options from the launching intent and
 * renders the question and answer in MathViews. It hides the option block when the first option
 * extra is absent. The system back press simply finishes the screen.
 */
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
 * Shows a question and its answer
 */
public final class AnswerActivity extends AppCompatActivity {

    public MathView questionView;
    public MathView answerView;
    /**
     * Stays 0 when the intent is null or has no such extra.
     */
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

        // These locals stay null when there is no intent. A null first option then hides the whole
        // option block.
        String paperName = null;
        String answerText = null;
        String mcq1 = null;
        String mcq2 = null;
        String mcq3 = null;
        String mcq4 = null;

        Intent intent = getIntent();
        if (intent != null) {
            paperId = intent.getIntExtra(BuildConfig.decodeString(""), 0);
            paperName = intent.getStringExtra(PaperCredition.decodeText(""));
            answerText = intent.getStringExtra(BuildConfig.decodeString(""));
            mcq1 = intent.getStringExtra(PaperCredition.decodeText(""));
            mcq2 = intent.getStringExtra(BuildConfig.decodeString(""));
            mcq3 = intent.getStringExtra(PaperCredition.decodeText(""));
            mcq4 = intent.getStringExtra(BuildConfig.decodeString(""));
        }

        // Question
        questionView.setEngine(1);
        // The numeric id is placed before the name with a fixed separator between them. For
        // example, id 3 gives text that starts with "3".
        String questionDetail = paperId + PaperCredition.decodeText("") + paperName;
        questionView.setText(questionDetail);

        answerView.setEngine(1);
        String answerDetailStr = BuildConfig.decodeString("") + answerText;
        answerView.setText(answerDetailStr);

        // Only mcq1 is checked. When it is null the option layout is hidden, and the return skips
        // filling the four option texts.
        if (mcq1 == null) {
            questionLayout.setVisibility(View.GONE);
            return;
        }

        // Each option is wrapped between the same two fixed strings before being shown.
        mcq1Text.setText(PaperCredition.decodeText("") + mcq1 + BuildConfig.decodeString(""));
        mcq2Text.setText(PaperCredition.decodeText("") + mcq2 + BuildConfig.decodeString(""));
        mcq3Text.setText(PaperCredition.decodeText("") + mcq3 + BuildConfig.decodeString(""));
        mcq4Text.setText(PaperCredition.decodeText("") + mcq4 + BuildConfig.decodeString(""));
    }

    /**
     * Must run after setContentView, because findViewById searches the inflated layout and would
     * otherwise leave every field null.
     */
    private void bindViews() {
        questionView = findViewById(R.id.question);

        answerView = findViewById(R.id.answer);
        backButton = findViewById(R.id.iv_back);

        // mcq question
        questionLayout = findViewById(R.id.li_quetion1);
        mcq1Text = findViewById(R.id.mcq1);
        mcq2Text = findViewById(R.id.mcq2);
        mcq3Text = findViewById(R.id.mcq3);
        mcq4Text = findViewById(R.id.mcq4);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // requestWindowFeature has to be called before setContentView, or Android throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The layout must be inflated before bindViews, and bindViews must run before
        // populateContent touches the views.
        setContentView(R.layout.slider);

        //Find View by ID
        bindViews();

        //Set Data
        populateContent();
    }

    @Override
    public void onBackPressed() {
        // Closes the screen without starting anything, returning to the activity that launched it.
        finish();
    }
}
