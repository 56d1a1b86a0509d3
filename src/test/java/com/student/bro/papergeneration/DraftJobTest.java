/*
 * Drives the saved-drafts screen end to end against TestServer. The helpers sign a fresh user up
 * and log them in, save drafts through the app's own Retrofit API, and force a RecyclerView layout
 * so that rows exist to click. Each test builds DraftlistActivity with Robolectric and uses
 * TestServer.waitFor until the asynchronous fetch fills the list. It then clicks rows and answers
 * the confirm dialogs. Each test uses its own mobile number, so one user's drafts never appear in
 * another's list, and the last newUser call decides whose session the screen reads.
 */
package com.student.bro.papergeneration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.student.bro.papergeneration.API.RetrofitClient;
import com.student.bro.papergeneration.Activity.ChapterActivity;
import com.student.bro.papergeneration.Activity.DraftlistActivity;
import com.student.bro.papergeneration.Constant.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DraftJobTest {

    /** Signs a new user up through the app's route and stores the session, so each test has its own. */
    static String newUser(String mobile) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The server is started before the first request is built, so any test can call this
        // helper first.
        TestServer.start();
        new RetrofitClient(context, RetrofitClient.BASE).getApi()
                .signUp(mobile, "Test teacher", "", "", "teacher").execute();
        // The returned token is the auth argument that saveDraft and getDrafts pass on later.
        return TestServer.login(context, mobile);
    }

    /** Saves a draft of Mathematics, Standard 10 through the app's own route, as the given user. */
    static void saveDraft(String token, String name, Integer... questions) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The chapter list holds the single id 1 and the varargs become the question-id list. In
        // the first test, the draft saved with 1, 3 is the one later opened with two picked
        // questions, the second being id 3.
        JsonObject body = new RetrofitClient(context, RetrofitClient.BASE).getApi()
                .saveDrafts("application/json", token, 2, 1, name, new ArrayList<>(Arrays.asList(1)),
                        new ArrayList<>(Arrays.asList(questions)), 1, 1)
                .execute().body();
        // A false flag means the server refused the save, which would throw off every count later
        // in the test, so the test fails here instead.
        assertTrue(body.get("flag").getAsBoolean());
    }

    /** Lays the list out and gives the row at the position. */
    static View row(RecyclerView list, int position) {
        // RecyclerView creates view holders only during layout, so measuring and laying out at a
        // fixed 1080x1920 gives findViewHolderForAdapterPosition a holder for every row that fits
        // in that area.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // A position outside the laid-out area yields no holder, and reading itemView then throws.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void theUsersDraftsAreListedOpenedAndDeletedAfterTheConfirm() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Another user's draft is saved first, so the count of 2 below proves that only the
        // current user's drafts are listed. Signing up 9000011111 afterwards makes that user's
        // session the current one.
        saveDraft(newUser("9000011112"), "Someone else's test", 2);
        String token = newUser("9000011111");
        saveDraft(token, "Unit test", 1, 3);
        saveDraft(token, "Weekly test", 4);

        // setup runs create, start and resume, which begins the fetch; the adapter is set only
        // once the answer arrives, hence the wait.
        DraftlistActivity activity = Robolectric.buildActivity(DraftlistActivity.class).setup().get();
        TestServer.waitFor(() -> activity.recyclerView.getAdapter() != null);
        assertEquals(2, activity.recyclerView.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.noDataText.getVisibility());

        // open: the builder starts with the draft's questions picked
        row(activity.recyclerView, 0).findViewById(R.id.laymain).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChapterActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("SubjectId", 0));
        assertEquals(2, Utils.arr_selectQuestion.size());
        assertEquals(3, Utils.arr_selectQuestion.get(1).getQuestionId());

        // delete: "no" keeps it, "yes" removes it here and on the server
        row(activity.recyclerView, 0).findViewById(R.id.btndelete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // After the negative button the draft is still at position 0, so the same row is clicked
        // again for the positive path.
        row(activity.recyclerView, 0).findViewById(R.id.btndelete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Deletion is a server call, so the list shrinks only when the answer arrives; waiting on
        // draftList keeps the assert from reading it early.
        TestServer.waitFor(() -> activity.draftList.size() == 1);
        assertEquals("Weekly test", activity.draftList.get(0).getDraftName());
        // A fresh getDrafts with the same token shows that the server, and not only the local
        // list, lost the draft.
        JsonObject left = new RetrofitClient(context, RetrofitClient.BASE).getApi()
                .getDrafts("application/json", token).execute().body();
        assertEquals(1, left.getAsJsonArray("data").size());
    }

    @Test
    public void aUserWithoutDraftsSeesTheNoDataText() throws Exception {
        // No drafts are saved, so the fetch for this user comes back empty.
        newUser("9000011113");
        DraftlistActivity activity = Robolectric.buildActivity(DraftlistActivity.class).setup().get();
        // The wait is on draftList, which marks that the answer came back, because an empty answer
        // is shown through noDataText rather than the list.
        TestServer.waitFor(() -> activity.draftList != null);
        assertEquals(View.GONE, activity.recyclerView.getVisibility());
        assertEquals(View.VISIBLE, activity.noDataText.getVisibility());
    }

    @Test
    public void aDraftDeletedElsewhereClosesTheSpinnerWithAMessage() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Only one draft is saved, so row 0 below is that draft.
        String token = newUser("9000011114");
        saveDraft(token, "Unit test", 1);
        DraftlistActivity activity = Robolectric.buildActivity(DraftlistActivity.class).setup().get();
        TestServer.waitFor(() -> activity.recyclerView.getAdapter() != null);
        // the same teacher deletes it on another device
        new RetrofitClient(context, RetrofitClient.BASE).getApi()
                .deleteDraft("application/json", token, activity.draftList.get(0).getId()).execute();

        // The draft is gone on the server but still listed, so confirming the delete asks the
        // server to remove an id it no longer has.
        row(activity.recyclerView, 0).findViewById(R.id.btndelete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // the alert hands its button's click to the main looper: run it, so that the spinner is up
        shadowOf(Looper.getMainLooper()).idle();
        // After the looper runs, the latest dialog is the spinner rather than the alert, and its
        // closing shows that the failed reply was handled.
        Dialog spinner = ShadowDialog.getLatestDialog();
        TestServer.waitFor(() -> !spinner.isShowing());
        // the message is a hidden string ("" at run time)
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
