/*
 * Wraps a board activity so that running this task reloads its boards through loadBoards.
 */
package app.ui.listeners;

import com.student.bro.papergeneration.Activity.BoardActivity;

public final class BoardRefreshRunnable implements Runnable {
	public final BoardActivity activity;

	public BoardRefreshRunnable(BoardActivity boardActivity) {
		this.activity = boardActivity;
	}

	@Override
	public void run() {
		activity.loadBoards();
	}
}
