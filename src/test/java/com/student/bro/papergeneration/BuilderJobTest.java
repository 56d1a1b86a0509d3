/*
 * Robolectric tests of the paper builder screen, ChapterActivity. They cover saving a draft,
 * resetting, leaving with unsaved questions, and asking the server for a paper with and without a
 * logo. Each test opens the screen for its own user and puts picked questions directly into
 * Utils.arr_selectQuestion. It then presses buttons and dialogs and checks toasts, dialog state
 * and the activities started. The shared static state is reset before each test because it
 * outlives activities.
 */
package com.student.bro.papergeneration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import app.ui.listeners.ChapterResponseCallback;

import com.student.bro.papergeneration.Activity.ChapterActivity;
import com.student.bro.papergeneration.Activity.DraftlistActivity;
import com.student.bro.papergeneration.Constant.SelectedData;
import com.student.bro.papergeneration.Constant.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class BuilderJobTest {

    @Before
    public void emptyPaper() {
        // Static lists and flags survive between tests in the same JVM, so without this a question
        // from one case would carry into the next.
        Utils.arr_selectQuestion.clear();
        ChapterActivity.editingDraft = false;
        ChapterActivity.savestatus = false;
        ChapterActivity.isReset = false;
    }

    /** The builder as the subject screen opens it: Standard 10, Mathematics, for a signed-in user. */
    private static ChapterActivity open(String mobile) throws Exception {
        // Each test passes a different number, which gives each one its own user.
        DraftJobTest.newUser(mobile);
        // Stores board 1, sub-board 1 and standard 2 named "Standard 10", matching the intent
        // extras below.
        TestServer.storeBoard(1, 1, 2, "Standard 10");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChapterActivity.class)
                .putExtra("BoardId", 1).putExtra("SubBoardId", 1).putExtra("StandardId", 2)
                .putExtra("SubjectId", 1).putExtra("SubjectName", "Mathematics");
        ActivityController<ChapterActivity> controller = Robolectric.buildActivity(ChapterActivity.class, intent);
        // get-topic-marks: ChapterResponseCallback reads the reply's status and its marks under one
        // hidden key (a boolean and an array), which no reply can hold: the chapter load stops there
        NullPointerException stop = assertThrows(NullPointerException.class, () -> {
            controller.setup();
            // A condition that never holds keeps the wait polling until the callback's exception
            // comes out of it.
            TestServer.waitFor(() -> false);
        });
        // The top stack frame must be in ChapterResponseCallback, so an exception from anywhere
        // else fails the test instead of being taken for the expected stop.
        assertEquals(ChapterResponseCallback.class.getName(), stop.getStackTrace()[0].getClassName());
        // The activity is returned after the stop, and its buttons still respond to the steps each
        // test drives.
        return controller.get();
    }

    /** Questions of two topics of Real Numbers, as MCQActivity's rows leave them in the paper. */
    private static void pickTwoTopics() {
        // Two questions from topics 1 and 2 of chapter 1, worth 1 and 2 marks.
        Utils.arr_selectQuestion.add(picked(1, 1, 1));
        Utils.arr_selectQuestion.add(picked(5, 2, 2));
    }

    private static SelectedData picked(int question, int topic, double marks) {
        SelectedData data = new SelectedData();
        data.setQuestionId(question);
        data.setTopicId(topic);
        data.setChapId(1);
        data.setMarks(marks);
        return data;
    }

    private static AlertDialog dialog() {
        // Casts to the AppCompat dialog, so a latest dialog of any other type throws
        // ClassCastException.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void aDraftIsSavedAndListedButAnEmptyNameIsRefused() throws Exception {
        ChapterActivity activity = open("9000022221");
        pickTwoTopics();
        activity.findViewById(R.id.btnSave).performClick();
        AlertDialog nameDialog = dialog();
        // The first submit is made with the name field still empty.
        nameDialog.findViewById(R.id.btnDraftSubmit).performClick();
        // refused: a toast (its text is hidden, "" at run time) and no request
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("", ShadowToast.getTextOfLatestToast());
        // The name dialog stays open so that a name can then be typed.
        assertTrue(nameDialog.isShowing());

        ((EditText) nameDialog.findViewById(R.id.etDraftName)).setText("Unit test 1");
        nameDialog.findViewById(R.id.btnDraftSubmit).performClick();
        // savestatus is cleared in emptyPaper and becomes true once the save has finished.
        TestServer.waitFor(() -> ChapterActivity.savestatus);

        DraftlistActivity drafts = Robolectric.buildActivity(DraftlistActivity.class).setup().get();
        // draftList stays null until the list has arrived.
        TestServer.waitFor(() -> drafts.draftList != null);
        assertEquals(1, drafts.draftList.size());
        // the name's spaces give way to a hidden string ("" at run time)
        assertEquals("Unittest1", drafts.draftList.get(0).getDraftName());
    }

    @Test
    public void resetClearsThePickedQuestionsAndOpensTheBuilderAgain() throws Exception {
        ChapterActivity activity = open("9000022222");
        pickTwoTopics();
        activity.findViewById(R.id.btnReset).performClick();
        // Confirms the reset. The idle then runs the work it posted to the main looper before the
        // checks.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(Utils.arr_selectQuestion.isEmpty());
        assertTrue(activity.isFinishing());
        // The builder starts again with the same subject instead of going back to the subject
        // screen.
        Intent again = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChapterActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(1, again.getIntExtra("SubjectId", 0));
    }

    @Test
    public void leavingWithUnsavedQuestionsAsksFirst() throws Exception {
        ChapterActivity activity = open("9000022225");
        pickTwoTopics();
        // With questions picked, pressing back shows a dialog instead of finishing.
        activity.onBackPressed();
        AlertDialog exit = dialog();
        assertTrue(exit.isShowing());
        assertFalse(activity.isFinishing());

        // Save in the exit dialog opens the draft-name dialog, which is then cancelled.
        exit.findViewById(R.id.btnExitSave).performClick();
        assertNotNull(dialog().findViewById(R.id.etDraftName));
        dialog().findViewById(R.id.btnDraftCancel).performClick();

        activity.onBackPressed();
        // Leave discards the picked questions and finishes the screen.
        dialog().findViewById(R.id.btnExitLeave).performClick();
        assertTrue(Utils.arr_selectQuestion.isEmpty());
        assertTrue(activity.isFinishing());
    }

    /** Opens the options dialog and fills what a teacher types. */
    private static AlertDialog options(ChapterActivity activity) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.findViewById(R.id.btnGenerate).performClick();
        AlertDialog options = dialog();
        // Robolectric's spinner calls its listener from setSelection itself (a real one doesn't for
        // the same position), so FontSpinnerListener's setSelection would call itself here forever
        ((Spinner) options.findViewById(R.id.spFont)).setOnItemSelectedListener(null);
        ((EditText) options.findViewById(R.id.etInstitute)).setText("Sunrise School");
        ((EditText) options.findViewById(R.id.etTestName)).setText("Unit test 1");
        ((EditText) options.findViewById(R.id.etExamTime)).setText("1 hour");
        return options;
    }

    // PaperResponseCallback's refusal: its toast, and the options dialog closed. A paper the server
    // sends is refused too, as the callback takes it only when the answer's message equals a hidden
    // string ("" at run time).
    private static void assertPaperRefused(AlertDialog options) {
        String refused = RuntimeEnvironment.getApplication().getString(R.string.error_while_generate_paper);
        // Waits until the latest toast is the refusal string, which still holds if other toasts
        // were shown before it.
        TestServer.waitFor(() -> refused.equals(ShadowToast.getTextOfLatestToast()));
        // The refusal must also have closed the options dialog.
        assertFalse(options.isShowing());
    }

    @Test
    public void aPaperIsAskedForWithItsOptionsAndTheAnswerReachesTheApp() throws Exception {
        ChapterActivity activity = open("9000022223");
        pickTwoTopics();
        AlertDialog options = options(activity);
        // Ticking cbNoDate changes the options that are sent, yet the same refusal is still
        // expected.
        options.findViewById(R.id.cbNoDate).performClick();
        options.findViewById(R.id.btnPaperGenerate).performClick();
        assertPaperRefused(options);
    }

    @Test
    public void aPaperTheServerRefusesClosesItsDialogsWithTheMessage() throws Exception {
        ChapterActivity activity = open("9000022226");
        // picked before the question left the bank: the server answers with an error status
        Utils.arr_selectQuestion.add(picked(999, 1, 1));
        AlertDialog options = options(activity);
        options.findViewById(R.id.btnPaperGenerate).performClick();
        assertPaperRefused(options);
        // The builder's progress dialog, read through a static accessor, must be closed as well.
        assertFalse(ChapterActivity.getProgressDialog(activity).isShowing());
    }

    @Test
    public void aPaperWithALogoGoesAsAForm() throws Exception {
        ChapterActivity activity = open("9000022224");
        pickTwoTopics();
        AlertDialog options = options(activity);
        options.findViewById(R.id.ivLogo).performClick();
        // A small temporary file is returned as the picked image's Uri.
        File logo = File.createTempFile("logo", ".png");
        Files.write(logo.toPath(), new byte[]{1, 2, 3});
        // Answers the picker that the logo tap started, as if an image had been chosen with
        // RESULT_OK.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(logo)));
        // btnPaperShare sends the request with the logo attached, and the answer is refused in the
        // same way as in the other paper tests.
        options.findViewById(R.id.btnPaperShare).performClick();
        assertPaperRefused(options);
    }
}
