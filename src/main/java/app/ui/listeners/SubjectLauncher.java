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
        Intent intent = new Intent(key.context, SubjectActivity.class);
        constant.standardName = key.owner.standardList.get(key.position).getSliderLink();

        intent.putExtra("BoardId", key.owner.boardId);
        intent.putExtra("SubBoardId", key.owner.subBoardId);
        intent.putExtra("StandardName", key.owner.standardList.get(key.position).getSliderLink());
        intent.putExtra("StandardId", Integer.parseInt(key.owner.standardList.get(key.position).getId()));

        key.context.startActivity(intent);
        Preference.setBoardId(constant.boardid);
        Preference.setSubBoardId(constant.subboardid);
        Preference.setStandardId(constant.standardid);
        Preference.setStandardName(constant.standardName);
    }
}
