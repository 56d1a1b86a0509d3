/*
 * Click handler that closes whichever dialog sent the click, so one stateless instance can serve
 * any dialog button.
 */
package app.ui.listeners;

import android.content.DialogInterface;

public final class SimpleDismissListener implements DialogInterface.OnClickListener {

    public SimpleDismissListener() {
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

}
