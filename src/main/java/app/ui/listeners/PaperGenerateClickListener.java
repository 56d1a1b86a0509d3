/*
 * Takes the institute name typed into an EditText and stores it on the ChapterActivity with each
 * space replaced by a decoded string. A non-empty result triggers the paper save; an empty one
 * shows a decoded toast and nothing is saved.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.student.bro.papergeneration.Activity.ChapterActivity;
import com.student.bro.papergeneration.Model.SolutionModel;
import com.student.bro.papergeneration.Model.Standard.StandardListModel;

public final class PaperGenerateClickListener implements View.OnClickListener {

    public final ChapterActivity activity;
    public final EditText searchText;

    public PaperGenerateClickListener(ChapterActivity activity, EditText searchText) {
        this.activity = activity;
        this.searchText = searchText;
    }

    @Override
    public void onClick(View view) {

        // instituteName is overwritten on every click, even when the result is empty and the save
        // is skipped.
        activity.instituteName = searchText.getText().toString().replace(" ", SolutionModel.decodeString(""));

        if (!activity.instituteName.equals("")) {
            // The progress dialog is cancelled before savePaper starts.
            ChapterActivity.getProgressDialog(activity).cancel();
            ChapterActivity.savePaper(activity);
        } else {

            Toast.makeText(ChapterActivity.getActivityContext(activity), StandardListModel.decodeString(""), Toast.LENGTH_SHORT).show();
        }
    }
}
