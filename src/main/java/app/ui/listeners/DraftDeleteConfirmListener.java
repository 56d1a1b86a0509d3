/*
 * Asks the user to confirm deleting one draft row before anything happens. A click builds an alert
 * dialog on the adapter's activity and wires its no and yes buttons to separate listeners. The
 * dialog itself performs no deletion.
 */
package app.ui.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.student.bro.papergeneration.Adapter.DraftListAdapter;
import com.student.bro.papergeneration.Model.DraftListModel;
import com.student.bro.papergeneration.Model.Standard.StandardListModel;
import com.student.bro.papergeneration.R;

/**
 * Shows a yes/no confirmation dialog for one draft row.
 */
public final class DraftDeleteConfirmListener implements View.OnClickListener {

    public final DraftListAdapter adapter;
    /**
     * The row index captured when the listener was created; it is passed on, through this
     * listener, to the button listeners.
     */
    public final int position;

    public DraftDeleteConfirmListener(DraftListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The dialog's context is the activity taken from the adapter, not the clicked view.
        AlertDialog dialog = new AlertDialog.Builder(DraftListAdapter.getActivity(adapter)).create();
        dialog.setTitle(DraftListModel.decodeString(""));
        dialog.setMessage(StandardListModel.decodeString(""));
        // Both button listeners receive this listener and the dialog, so they can reach the
        // adapter, the row position and the dialog to close.
        dialog.setButton(
                AlertDialog.BUTTON_NEGATIVE,
                DraftListAdapter.getActivity(adapter).getString(R.string.no),
                new DraftDeleteCancelListener(this, dialog));
        dialog.setButton(
                AlertDialog.BUTTON_POSITIVE,
                DraftListAdapter.getActivity(adapter).getString(R.string.yes),
                new DraftDeleteListener(this, dialog));
        dialog.show();
    }
}
