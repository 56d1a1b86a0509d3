package app.ui.listeners;

import com.student.bro.papergeneration.Activity.SubBoardActivity;

/**
 * Wraps a refresh of the sub-board activity's boards as a Runnable so the refresh can be run
 * later.
 */
public final class SubBoardRunnable implements Runnable {

    public final SubBoardActivity activity;

    public SubBoardRunnable(SubBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SubBoardActivity.refreshSubBoards(activity);
    }
}
