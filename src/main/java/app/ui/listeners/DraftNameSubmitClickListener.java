/*
 * Reads the draft name typed into the dialog's EditText and stores it on the ChapterActivity with
 * each space replaced by a decoded string. A non-empty result closes the input dialog and submits.
 * An empty result shows a decoded toast and leaves the dialog open.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.Toast;

import com.student.bro.papergeneration.Activity.ChapterActivity;
import com.student.bro.papergeneration.Model.DraftListModel;
import com.student.bro.papergeneration.Model.Standard.RemarkWiseModel;

/**
 * Listener for submit button in chapter dialog
 */
public final class DraftNameSubmitClickListener implements View.OnClickListener {

    public final ChapterActivity chapterActivity;
    public final android.widget.EditText editText;

    public DraftNameSubmitClickListener(ChapterActivity activity, android.widget.EditText et) {
        this.chapterActivity = activity;
        this.editText = et;
    }

    @Override
    public void onClick(View view) {
        // The field is written before the emptiness check, so an empty entry also overwrites any
        // earlier draftNameInput.
        chapterActivity.draftNameInput = editText.getText().toString().replace(" ", DraftListModel.decodeString(""));
        if (!chapterActivity.draftNameInput.equals("")) {
            // The input dialog is cancelled before submitInput runs, so it is already closed when
            // submission starts.
            ChapterActivity.getInputDialog(chapterActivity).cancel();
            ChapterActivity.submitInput(chapterActivity);
        } else {
            Toast.makeText(ChapterActivity.getActivityContext(chapterActivity), RemarkWiseModel.decodeString(""), android.widget.Toast.LENGTH_SHORT).show();
        }
    }
}
