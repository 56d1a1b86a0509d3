/*
 * Handles actions on entries of the generated-files list, where each item is a File. Action 0
 * opens the file and 1 shares it. Action 2 asks for confirmation in an alert dialog: its No button
 * dismisses it, and its Yes button passes the file, its position and the dialog to
 * GeneratedFileDeleteListener. Other action codes do nothing.
 */
package app.ui.listeners;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

import com.student.bro.papergeneration.Activity.GeneratedList;
import com.student.bro.papergeneration.Adapter.GeneratedListAdapter.OnItemClickListener;
import com.student.bro.papergeneration.Model.Standard.StandardListModel;
import com.student.bro.papergeneration.R;
import com.student.bro.papergeneration.Utility.MyUtils;
import com.student.bro.papergeneration.Utility.Utill;

import java.io.File;

public final class GeneratedListItemClickListener implements OnItemClickListener {

    public GeneratedListItemClickListener(GeneratedList generatedList) {
        this.generatedList = generatedList;
    }

    public final GeneratedList generatedList;
    @Override
    public void onItemClick(int action, int position, Object item) {
        // The cast expects the adapter to pass a File as item; any other type throws
        // ClassCastException here, before any action runs.
        File f = (File) item;
        if (action == 0) {
            Utill.openFile(generatedList.context, f.getAbsolutePath());
        } else if (action == 1) {
            MyUtils.shareFile(generatedList.context, f);
        } else if (action == 2) {

            // The builder creates the dialog without showing it, so that setButton can attach both
            // buttons before show is called at the end of this branch.
            AlertDialog alertDialog = new AlertDialog.Builder(generatedList.context).create();
            alertDialog.setTitle(StandardListModel.decodeString(""));
            alertDialog.setMessage(generatedList.getString(R.string.are_you_sure));
            alertDialog.setButton(Dialog.BUTTON_NEGATIVE, generatedList.getString(R.string.no), new DialogDismissListener(this, alertDialog));
            alertDialog.setButton(Dialog.BUTTON_POSITIVE, generatedList.getString(R.string.yes), new GeneratedFileDeleteListener(this, f, position, alertDialog));
            alertDialog.show();
        }
    }
}
