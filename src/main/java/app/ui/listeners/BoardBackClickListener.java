/*
 * Sends every click on the view it is attached to into the board activity's onBackPressed, so the
 * control behaves exactly like the system back key.
 */
package app.ui.listeners;

import android.view.View;

import com.student.bro.papergeneration.Activity.BoardActivity;

public final class BoardBackClickListener implements View.OnClickListener {
    public final BoardActivity boardActivity;

    public BoardBackClickListener(BoardActivity boardActivity) {
        this.boardActivity = boardActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.boardActivity.onBackPressed();
    }
}
