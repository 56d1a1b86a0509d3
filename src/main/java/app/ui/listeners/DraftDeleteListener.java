/*
 * Confirms a draft deletion. It dismisses its dialog, then reaches the activity through the
 * adapter held by the DraftDeleteConfirmListener. Finally it asks that DraftlistActivity to delete
 * the draft at the index the confirm listener holds.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.student.bro.papergeneration.Activity.DraftlistActivity;
import com.student.bro.papergeneration.Adapter.DraftListAdapter;

public final class DraftDeleteListener implements DialogInterface.OnClickListener {

    public final AlertDialog dialog;
    public final DraftDeleteConfirmListener listener;

    public DraftDeleteListener(DraftDeleteConfirmListener listener, AlertDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Closes the dialog this listener was built with, not the one passed to onClick.
        this.dialog.dismiss();
        // Throws ClassCastException unless the adapter's activity is a DraftlistActivity.
        DraftlistActivity activity = (DraftlistActivity) DraftListAdapter.getActivity(listener.adapter);
        // The row index comes from the confirm listener's position field, not from the which
        // argument of this click.
        activity.onDeleteDraft(listener.position);
    }
}
