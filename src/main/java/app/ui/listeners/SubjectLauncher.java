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

    public final SubStandardLoadCallback key;

    public SubjectLauncher(SubStandardLoadCallback key) {
        this.key = key;
    }

    @Override
    public void run() {
        if (MyApplication.tinyDB != null) {
            MyApplication.tinyDB.putObject(QuestionsItem.decodeString(""), (Object) null);
        }
        Intent intent = new Intent(key.activity, SubjectActivity.class);
        constant.standardName = key.subStandardAdapter.remarks.get(key.position).getName();

        intent.putExtra("BoardId", key.subStandardAdapter.boardId);
        intent.putExtra("SubBoardId", key.subStandardAdapter.subBoardId);
        intent.putExtra("StandardName", key.subStandardAdapter.remarks.get(key.position).getName());
        intent.putExtra("StandardId", Integer.parseInt(key.subStandardAdapter.remarks.get(key.position).getRecordId()));

        key.activity.startActivity(intent);
        Preference.setBoardId(constant.boardid);
        Preference.setSubBoard(constant.subboardid);
        Preference.setStandardId(constant.standardid);
        Preference.setStandardName(constant.standardName);
    }
}
