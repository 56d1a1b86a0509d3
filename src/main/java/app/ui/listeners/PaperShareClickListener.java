/*
 * Works like the generate listener but for sharing. It stores the typed institute name with each
 * space replaced by a decoded string, then either shares the paper or shows a decoded toast when
 * the name is empty.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.student.bro.papergeneration.Activity.ChapterActivity;
import com.student.bro.papergeneration.Constant.MarkModel;
import com.student.bro.papergeneration.Model.Standard.StandardListModel;

public final class PaperShareClickListener implements View.OnClickListener {
    public final ChapterActivity activity;
    public final EditText searchText;

    public PaperShareClickListener(ChapterActivity activity, EditText searchText) {
        this.activity = activity;
        this.searchText = searchText;
    }

    @Override
    public void onClick(View v) {

        // The name goes into shareInstituteName, a field separate from instituteName, so the two
        // entries do not overwrite each other.
        activity.shareInstituteName = searchText.getText().toString().replace(" ", MarkModel.decodeString(""));
        if(!activity.shareInstituteName.equals(""))
        {
            // The progress dialog is cancelled before sharePaper runs; on an empty name it stays
            // open.
            ChapterActivity.getProgressDialog(activity).cancel();
            ChapterActivity.sharePaper(activity);
        }
        else
        {
            Toast.makeText(ChapterActivity.getActivityContext(activity), StandardListModel.decodeString(""), Toast.LENGTH_SHORT).show();
        }
    }
}
