/*
 * Tests the question screens: MCQActivity's paged list of a topic's questions,
 * QuetionSiderActivty's pager of questions with solutions, and AnswerActivity. Each test logs in
 * first and clears Utils.arr_selectQuestion, a static list of picked questions that would
 * otherwise carry over between tests. MCQActivity starts without extras, so openTopicQuestions
 * fetches the first page through the Api and passes the response to QuestionLoadCallback. The next
 * page goes the same way, through McqCallback with the URL the screen kept.
 */
package com.student.bro.papergeneration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.student.bro.papergeneration.API.Api;
import com.student.bro.papergeneration.API.RetrofitClient;
import com.student.bro.papergeneration.Activity.AnswerActivity;
import com.student.bro.papergeneration.Activity.MCQActivity;
import com.student.bro.papergeneration.Activity.QuetionSiderActivty;
import com.student.bro.papergeneration.Constant.SelectedData;
import com.student.bro.papergeneration.Constant.Utils;
import com.student.bro.papergeneration.Model.QuestionModel;
import com.student.bro.papergeneration.Model.QuestionsItem;

import app.ui.listeners.McqCallback;
import app.ui.listeners.QuestionLoadCallback;

import io.github.kexanie.library.MathView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Response;

/** Jobs 9 (question viewer) and 10 (MCQ list), against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class QuestionJobTest {

    /**
     * The fields are set afresh before each test by logIn.
     */
    private Context context;
    private Api api;
    private String token;

    @Before
    public void logIn() {
        context = RuntimeEnvironment.getApplication();
        token = TestServer.login(context, "9876543210");
        api = new RetrofitClient(context, RetrofitClient.BASE).getApi();
        // Static picks left by an earlier test would change which rows show as checked.
        Utils.arr_selectQuestion.clear();
    }

    /**
     * The MCQ screen of topic 1 (chapter 1). Its intent extras and its page URLs are hidden strings
     * (see the report), so the screen starts without extras and the test plays the hidden URL's
     * part: it asks the stand-in's getAllQuestions and its next-page URL, and hands each answer to
     * the screen's own callbacks.
     */
    private MCQActivity openTopicQuestions() throws Exception {
        MCQActivity mcq = Robolectric.buildActivity(MCQActivity.class).setup().get();
        // Topic 1 of chapter 1 is asked with the logged-in token; the answer is the server's first
        // page.
        Response<QuestionModel> first = api.getAllQuestions("", token, 1, 1).execute();
        new QuestionLoadCallback(mcq).onResponse(null, first);
        // ListView creates children only after layout, so three children mean the adapter is set
        // and the first page's rows are drawn.
        TestServer.waitFor(() -> mcq.listView.getChildCount() == 3);
        return mcq;
    }

    private static String questionShown(View row) {
        // the stand-in's questions are plain text (hide_show 1): shown in the text view, not the MathView
        return ((TextView) row.findViewById(R.id.txtQQ1)).getText().toString();
    }

    @Test
    public void mcqListShowsTopicQuestionsAndLoadsNextPage() throws Exception {
        MCQActivity mcq = openTopicQuestions();
        ListView list = mcq.listView;
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("Find the HCF of 135 and 225 using Euclid's division algorithm.", questionShown(list.getChildAt(0)));
        // the last row shown asks for the next page (at a hidden URL); the server named it
        assertTrue(mcq.questionBaseAdapter.isLoading);

        // The screen's stored next-page URL is asked with the same arguments; McqCallback appends
        // the answer, taking the count from 3 to 4.
        Response<QuestionModel> next = api.getQuestionsByUrl(mcq.nextPageUrl, "", token, 1, 1).execute();
        new McqCallback(mcq, mcq).onResponse(null, next);
        assertEquals(4, list.getAdapter().getCount());
        assertEquals("Is 7 x 11 x 13 + 13 a composite number?", mcq.questions.get(3).getQuestion());
        // Once the page is appended, the progress bar is hidden again.
        assertEquals(View.GONE, mcq.progressBar.getVisibility());
    }

    /**
     * getCreatedFromResId gives the resource the drawable came from, so it can be compared with
     * R.drawable ids.
     */
    private static int checkIcon(MCQActivity mcq, int row) {
        ImageView check = mcq.listView.getChildAt(row).findViewById(R.id.ivChecked);
        return shadowOf(check.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aPickedQuestionShowsCheckedAndTheOthersUnchecked() throws Exception {
        // the second question is in the paper, as an opened draft leaves it
        SelectedData picked = new SelectedData();
        // Only the question id is set, and that is enough for row 1 to show checked, so rows are
        // matched to picks by id.
        picked.setQuestionId(2);
        Utils.arr_selectQuestion.add(picked);
        MCQActivity mcq = openTopicQuestions();
        assertEquals(R.drawable.ic_unchecked, checkIcon(mcq, 0));
        assertEquals(R.drawable.ic_checked, checkIcon(mcq, 1));
    }

    @Test
    public void topicWithoutQuestionsSaysSo() throws Exception {
        MCQActivity mcq = Robolectric.buildActivity(MCQActivity.class).setup().get();
        // Topic 999 has no questions on the server, so the callback shows a toast and never sets
        // an adapter.
        new QuestionLoadCallback(mcq).onResponse(null, api.getAllQuestions("", token, 999, 1).execute());
        assertEquals(mcq.getString(R.string.no_quesions), ShadowToast.getTextOfLatestToast());
        assertNull(mcq.listView.getAdapter());
    }

    @Test
    public void viewerPagesThroughQuestionsAndShowsSolutions() throws Exception {
        MCQActivity mcq = openTopicQuestions();
        // Tapping the question number starts the viewer, and the started intent is checked below.
        mcq.listView.getChildAt(0).findViewById(R.id.txtQ_No).performClick();
        Intent opened = shadowOf(mcq).getNextStartedActivity();
        assertEquals(QuetionSiderActivty.class.getName(), opened.getComponent().getClassName());

        // The viewer is built from that intent, as the app would start it.
        QuetionSiderActivty viewer = Robolectric.buildActivity(QuetionSiderActivty.class, opened).setup().get();
        TestServer.waitFor(() -> viewer.viewPager.getAdapter() != null);
        assertEquals(3, viewer.viewPager.getAdapter().getCount());
        assertPageShown(viewer, viewer.viewPager.getCurrentItem());

        // A page other than the current one is chosen, 1 if the pager is at 0 and 0 otherwise, so
        // the second check covers a different question.
        int other = viewer.viewPager.getCurrentItem() == 0 ? 1 : 0;
        viewer.viewPager.setCurrentItem(other);
        TestServer.waitFor(() -> viewer.viewPager.getCurrentItem() == other);
        assertPageShown(viewer, other);
    }

    /** Some page of the pager shows the question at index with its solution from the stand-in. */
    private static void assertPageShown(QuetionSiderActivty viewer, int index) {
        QuestionsItem item = viewer.questionsList.get(index);
        ViewPager pager = viewer.viewPager;
        // ViewPager keeps only a few pages as children, and their order need not follow positions,
        // so each child is searched for the question's text.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (item.getQuestion().equals(((MathView) page.findViewById(R.id.question)).getText())) {
                assertNotNull(item.getSolution());
                assertTrue(((MathView) page.findViewById(R.id.answer)).getText().contains(item.getSolution()));
                return;
            }
        }
        // Reached only when no laid-out page shows that question.
        throw new AssertionError("no page shows question " + index);
    }

    @Test
    public void answerScreenShowsQuestionAndAnswer() {
        // every extra of AnswerActivity is read under one hidden key, so all of them carry this text
        Intent intent = new Intent(context, AnswerActivity.class)
                .putExtra(BuildConfig.decodeString(""), "Prove that root 2 is irrational.");
        AnswerActivity answer = Robolectric.buildActivity(AnswerActivity.class, intent).setup().get();
        // Both views contain the same text, because every extra is read under one key.
        assertTrue(answer.questionView.getText().contains("Prove that root 2 is irrational."));
        assertTrue(answer.answerView.getText().contains("Prove that root 2 is irrational."));

        answer.backButton.performClick();
        // Back finishes the screen rather than starting another.
        assertTrue(answer.isFinishing());
    }
}
