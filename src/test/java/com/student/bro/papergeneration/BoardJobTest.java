/*
 * Robolectric tests that walk through the board, sub-board and standard screens against
 * TestServer. The first test signs in and taps one row on each screen in turn. It then checks that
 * the chosen ids and name reach the subject screen's intent and the stored preferences. The second
 * test checks that a refused session on both the board and sub-board screens, and a missing
 * network, each leave the progress dialog closed.
 */
package com.student.bro.papergeneration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.student.bro.papergeneration.Activity.BoardActivity;
import com.student.bro.papergeneration.Activity.StandardActivity;
import com.student.bro.papergeneration.Activity.SubBoardActivity;
import com.student.bro.papergeneration.Activity.SubjectActivity;
import com.student.bro.papergeneration.Utility.Preference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.Supplier;

@RunWith(RobolectricTestRunner.class)
public class BoardJobTest {

    /** Waits for the list to be filled from the server, lays it out and gives the row's text view. */
    static View row(Supplier<RecyclerView> list, int position) {
        // Polls while moving the main looper forward 100 ms at a time, so callbacks posted by the
        // network code run, until the list has an adapter.
        TestServer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The supplier is called again on every poll, so a list that the screen assigns later
            // is still found.
            return list.get().getAdapter() != null;
        });
        RecyclerView view = list.get();
        // A RecyclerView creates no view holders until it is measured and laid out.
        // findViewHolderForAdapterPosition returns null for a row that was not laid out, so the
        // fixed 1080 by 1920 size must be large enough to hold the rows asked for.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return view.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Throws ClassCastException if the view with this id is not a TextView, and
     * NullPointerException if the row has no such view.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void theChosenBoardSubBoardAndStandardAreStoredAndHandedToTheSubjectScreen() {
        // The session is set up before any screen is built, because each screen's request starts
        // during setup.
        TestServer.login(RuntimeEnvironment.getApplication(), "9876543210");
        BoardActivity boards = Robolectric.buildActivity(BoardActivity.class).setup().get();
        // Row 1 is the second of the two boards, and tapping it is expected to send board id 2.
        View board = row(() -> boards.boardRecycler, 1);
        assertEquals(2, boards.boardRecycler.getAdapter().getItemCount());
        assertEquals("CBSE", text(board, R.id.textView));
        board.performClick();

        Intent toSubBoards = shadowOf(boards).getNextStartedActivity();
        // The default is 0, so a missing extra fails the check instead of passing by chance.
        assertEquals(2, toSubBoards.getIntExtra("BoardId", 0));
        SubBoardActivity subBoards = Robolectric.buildActivity(SubBoardActivity.class, toSubBoards).setup().get();
        View subBoard = row(() -> SubBoardActivity.getSubBoardList(subBoards), 1);
        assertEquals("Hindi Medium", text(subBoard, R.id.textView));
        subBoard.performClick();

        StandardActivity standards = Robolectric.buildActivity(StandardActivity.class,
                shadowOf(subBoards).getNextStartedActivity()).setup().get();
        // Standards arrive in groups: row 1 is the second group, whose title is in orText, and
        // each group holds its own nested list.
        View group = row(() -> standards.standardList, 1);
        assertEquals(2, standards.standardList.getAdapter().getItemCount());
        assertEquals("Higher Secondary", text(group, R.id.orText));
        // The nested list goes through the same helper, and its first row is the standard that
        // gets tapped.
        View standard = row(() -> group.findViewById(R.id.list_recylclerview), 0);
        assertEquals("Standard 11 Science", text(standard, R.id.txtStd));
        standard.performClick();

        Intent toSubjects = StartJobTest.nextStarted(standards);
        assertEquals(SubjectActivity.class.getName(), toSubjects.getComponent().getClassName());
        // The ids from all three screens travel together: board 2 and sub-board 4 were picked
        // earlier, and standard 15 just now.
        assertEquals(2, toSubjects.getIntExtra("BoardId", 0));
        assertEquals(4, toSubjects.getIntExtra("SubBoardId", 0));
        assertEquals(15, toSubjects.getIntExtra("StandardId", 0));
        assertEquals("Standard 11 Science", toSubjects.getStringExtra("StandardName"));
        // The same choices are also stored through Preference, so they outlive this intent.
        assertEquals(2, Preference.getBoardId());
        assertEquals(4, Preference.getSubBoard());
        assertEquals(15, Preference.getStandardIdValue());
        assertEquals("Standard 11 Science", Preference.getStandardName());
    }

    @Test
    public void aSessionTheServerRefusesOrNoNetworkClosesTheSpinner() {
        // The test expects TestServer to refuse this token, so the board request fails.
        Preference.setTokenValue("stale");
        TestServer.start();
        BoardActivity boards = Robolectric.buildActivity(BoardActivity.class).setup().get();
        // The wait depends on the adapter being set even when the request is refused.
        TestServer.waitFor(() -> boards.boardRecycler.getAdapter() != null);
        assertFalse(boards.progressDialog.isShowing());
        // the message is a hidden string ("" at run time)
        assertEquals(1, ShadowToast.shownToastCount());

        // The sub-board screen for board 1, using the same refused token, must also close its
        // spinner.
        SubBoardActivity subBoards = Robolectric.buildActivity(SubBoardActivity.class,
                new Intent().putExtra("BoardId", 1)).setup().get();
        TestServer.waitFor(() -> SubBoardActivity.getSubBoardList(subBoards).getAdapter() != null);
        assertFalse(subBoards.progressDialog.isShowing());

        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // With no mobile or Wi-Fi information the screen finds no network. The idle below lets any
        // posted work run before the spinner is checked.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        BoardActivity offline = Robolectric.buildActivity(BoardActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertFalse(offline.progressDialog.isShowing());
    }
}
