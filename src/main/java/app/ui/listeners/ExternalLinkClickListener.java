/*
 * Handles a click by starting an activity whose intent action and URI prefix both come from
 * decodeString calls, with the account_name string resource appended to the prefix.
 */
package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.student.bro.papergeneration.Activity.SubjectActivity;
import com.student.bro.papergeneration.Constant.HSecondaryStandard;
import com.student.bro.papergeneration.Model.QuestionsItem;
import com.student.bro.papergeneration.R;
import com.student.bro.papergeneration.Utility.Utill;

public final class ExternalLinkClickListener implements View.OnClickListener {
    public final SubjectActivity activity;

    public ExternalLinkClickListener(SubjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            this.activity.startActivity(new Intent(QuestionsItem.decodeString(""), Uri.parse(HSecondaryStandard.decodeString("") + this.activity.getResources().getString(R.string.account_name))));
        } catch (ActivityNotFoundException e) {
            Utill.showToast(this.activity, this.activity.getString(R.string.no_available_device));
        }
    }
}
