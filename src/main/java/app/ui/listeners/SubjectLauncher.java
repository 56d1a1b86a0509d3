/*
 * Launches the subject screen for a chosen standard: one stored object is reset, an Intent is
 * built from the adapter row the callback points at and started, then the selection is saved to
 * preferences.
 */
package app.ui.listeners;

import android.content.Intent;

import com.student.bro.papergeneration.Activity.SubjectActivity;
import com.student.bro.papergeneration.Application.MyApplication;
import com.student.bro.papergeneration.Constant.constant;
import com.student.bro.papergeneration.Model.QuestionsItem;
import com.student.bro.papergeneration.Utility.Preference;

/**
 * Opens {@link SubjectActivity} for the selected standard and stores the selection in preferences.
 */
public final class SubjectLauncher implements Runnable {

    public final SubStandardLoadCallback callback;

    public SubjectLauncher(SubStandardLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        if (MyApplication.tinyDB != null) {
            // Skipped when the store is null.
            MyApplication.tinyDB.putObject(QuestionsItem.decodeString(""), null);
        }
        Intent intent = new Intent(callback.activity, SubjectActivity.class);
        // Set before the preferences are written below, so the stored name matches the chosen row.
        constant.standardName = callback.subStandardAdapter.remarks.get(callback.position).getName();

        intent.putExtra("BoardId", callback.subStandardAdapter.boardId);
        intent.putExtra("SubBoardId", callback.subStandardAdapter.subBoardId);
        intent.putExtra("StandardName", callback.subStandardAdapter.remarks.get(callback.position).getName());
        // parseInt throws NumberFormatException if the record id isn't a plain integer; for
        // example "12" becomes 12.
        intent.putExtra("StandardId", Integer.parseInt(callback.subStandardAdapter.remarks.get(callback.position).getRecordId()));

        callback.activity.startActivity(intent);
        // These read the shared constant fields, not the adapter's ids passed as extras above.
        Preference.setBoardId(constant.boardid);
        Preference.setSubBoard(constant.subboardid);
        Preference.setStandardId(constant.standardid);
        Preference.setStandardName(constant.standardName);
    }
}
