/*
 * Dialog button handler that finishes the given activity whichever button was pressed; a
 * non-Activity Context makes the cast throw.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

public final class ExitDialogListener implements DialogInterface.OnClickListener {
    public final Context context;

    public ExitDialogListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ((Activity) this.context).finish();
    }
}
