package app.ui.listeners;

import com.student.bro.papergeneration.Activity.BoardActivity;

public final class BoardRefreshRunnable implements Runnable {
	public final BoardActivity key;

	public BoardRefreshRunnable(BoardActivity boardActivity) {
		this.key = boardActivity;
	}

	@Override
	public void run() {
		key.loadBoards();
	}
}
