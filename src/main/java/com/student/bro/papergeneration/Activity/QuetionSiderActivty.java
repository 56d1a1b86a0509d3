/*
 * Shows a set of questions in a ViewPager and fetches the solution for one of them. onCreate reads
 * the starting position, solution text, title and total marks from the launching intent and loads
 * the question list from MyApplication.tinyDB. It then calls initViews, which binds the views,
 * requests the solution for the starting position and installs a page-change listener that is
 * given this activity. requestSolution shows a progress dialog and sends the request
 * asynchronously, so the result arrives later on a SolutionCallback that holds both this activity
 * and the position.
 */
package com.student.bro.papergeneration.Activity;

import app.ui.listeners.SolutionCallback;
import app.ui.listeners.QuestionSiderPageChangeListener;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.student.bro.papergeneration.API.RetrofitClient;
import com.student.bro.papergeneration.Adapter.QuestionPagerAdapter;
import com.student.bro.papergeneration.Application.MyApplication;
import com.student.bro.papergeneration.Model.QuestionsItem;
import com.student.bro.papergeneration.Model.SolutionModel;
import com.student.bro.papergeneration.R;
import com.student.bro.papergeneration.Utility.MyUtils;
import com.student.bro.papergeneration.Utility.Preference;
import com.student.bro.papergeneration.Utility.Utill;

import java.util.ArrayList;
import java.util.List;

public final class QuetionSiderActivty extends AppCompatActivity {

    private static final String EMPTY_STRING = "";
    public int position;
    public String solutionText;
    public ViewPager viewPager;
    public QuestionPagerAdapter pagerAdapter;
    public List<QuestionsItem> questionsList = new ArrayList<>();
    public ImageView thumbView;
    public int totalMarks = 0;
    public String title;

    /**
     * Sends the stored token and the question id at this position. questionsList must contain that
     * index, so position 5 with a 3-item list throws IndexOutOfBoundsException before any request
     * is sent.
     */
    public void requestSolution(int position) {
        Utill.showProgressDialog(this);
        String token = Preference.getToken();
        new RetrofitClient(this, RetrofitClient.BASE).getApi()
                .getQuestionSolution(SolutionModel.decodeString(EMPTY_STRING),
                        QuestionsItem.decodeString(EMPTY_STRING) + token,
                        questionsList.get(position).getQuestionId()).enqueue(new SolutionCallback(this, position));
    }

    /**
     * This runs only after onCreate has replaced questionsList, because requestSolution reads the
     * question at the current position.
     */
    private void initViews() {
        viewPager = findViewById(R.id.quetionViewpager);
        thumbView = findViewById(R.id.setthumb);
        requestSolution(position);
        viewPager.setOnPageChangeListener(new QuestionSiderPageChangeListener(this));
        MyUtils.setViewSquare(this, thumbView, 250, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(1024);
        if (Build.VERSION.SDK_INT >= 28) {
            getWindow().getAttributes().layoutInDisplayCutoutMode = 1;
        }

        setContentView(R.layout.slider);
        Intent intent = getIntent();
        // This defaults to 0 when the extra is missing, so the first question's solution is
        // requested.
        position = intent.getIntExtra(QuestionsItem.decodeString(EMPTY_STRING), 0);
        solutionText = intent.getStringExtra(SolutionModel.decodeString(EMPTY_STRING));
        title = intent.getStringExtra(QuestionsItem.decodeString(EMPTY_STRING));
        totalMarks = intent.getIntExtra(SolutionModel.decodeString(EMPTY_STRING), 0);
        // This replaces the empty list the field starts with, and it must run before initViews,
        // which reads an entry from it.
        questionsList = MyApplication.tinyDB.getListObject(QuestionsItem.decodeString(EMPTY_STRING), QuestionsItem.class);
        initViews();
    }

}
