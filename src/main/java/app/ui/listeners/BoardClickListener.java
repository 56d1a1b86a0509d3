package app.ui.listeners;

import android.view.View;

import com.student.bro.papergeneration.Activity.BoardActivity;

public final class BoardClickListener implements View.OnClickListener {
    public final BoardActivity boardActivity;

    public BoardClickListener(BoardActivity boardActivity2) {
        this.boardActivity = boardActivity2;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.boardActivity.onBackPressed();
    }
}
