/*
 * Tests GeneratedList, which lists the PDF files in the folder returned by Utill.getAppDirectory
 * and lets the user open, share or delete each one. The first test writes two small files into
 * that folder and builds the activity. It then clicks rows found with DraftJobTest.row and reads
 * the intents the activity starts. Deletions pass through a confirm dialog whose click runs only
 * when the main looper is idled. The second test writes no files and checks the empty state.
 */
package com.student.bro.papergeneration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.student.bro.papergeneration.Activity.GeneratedList;
import com.student.bro.papergeneration.Constant.HSecondaryStandard;
import com.student.bro.papergeneration.Utility.Utill;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class GeneratedJobTest {

    @Test
    public void thePapersInTheAppsFolderAreListedOpenedSharedAndDeleted() throws Exception {
        // as on a device, the public folders lie under the external storage root
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        TestServer.forgetFileProviderRoots();
        File folder = Utill.getAppDirectory(RuntimeEnvironment.getApplication());
        File paper = new File(folder, "Unit test.pdf");
        // Only a PDF header is written; the test checks names, paths and existence, never the
        // content.
        Files.write(paper.toPath(), "%PDF-1.4".getBytes());
        Files.write(new File(folder, "Weekly test.pdf").toPath(), "%PDF-1.4".getBytes());

        GeneratedList activity = Robolectric.buildActivity(GeneratedList.class).setup().get();
        // Two rows, one for each file written above.
        assertEquals(2, activity.adapter.getItemCount());
        // the first listed paper is the one opened, shared and deleted
        int at = 0;
        // The list order is the activity's and not the write order, so the file is taken from
        // paperFiles at the position clicked rather than assumed by name.
        paper = activity.paperFiles.get(at);

        // open: a viewer is asked for, with the file
        DraftJobTest.row(activity.rvGeneratedlist, at).findViewById(R.id.laymain).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        // Only the end of the path is compared, because the prefix depends on how the file is
        // exposed to the viewer.
        assertTrue(open.getData().getPath().endsWith("/" + paper.getName()));
        // Without this flag the receiving app could not read the file it is given.
        assertTrue((open.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // share: the file goes along with the intent
        DraftJobTest.row(activity.rvGeneratedlist, at).findViewById(R.id.btnshare).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        // The share intent carries Uri.fromFile of the same File under the extra key the activity
        // uses.
        assertEquals(Uri.fromFile(paper), share.getParcelableExtra(HSecondaryStandard.decodeString("")));

        // delete: "no" keeps the file, "yes" removes it from the folder and the list
        DraftJobTest.row(activity.rvGeneratedlist, at).findViewById(R.id.btndelete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The alert's click is posted to the main looper, so idling runs it before the file is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(paper.exists());
        DraftJobTest.row(activity.rvGeneratedlist, at).findViewById(R.id.btndelete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(paper.exists());
        // The adapter drops the deleted row as well as the folder losing the file, leaving the
        // other paper.
        assertEquals(1, activity.adapter.getItemCount());
        // the paper that moved up opens itself
        DraftJobTest.row(activity.rvGeneratedlist, 0).findViewById(R.id.laymain).performClick();
        File left = activity.paperFiles.get(0);
        assertTrue(shadowOf(activity).getNextStartedActivity().getData().getPath().endsWith("/" + left.getName()));
    }

    @Test
    public void anEmptyFolderShowsTheNoDataText() {
        GeneratedList activity = Robolectric.buildActivity(GeneratedList.class).setup().get();
        // No files were written in this test, so the adapter is empty.
        assertEquals(0, activity.adapter.getItemCount());
        assertEquals(View.VISIBLE, activity.txtNodata.getVisibility());
    }
}
