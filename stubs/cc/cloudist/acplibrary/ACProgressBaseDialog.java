// Stand-in for the ACProgress library's base dialog (not served by any registry here):
// a plain Dialog, which is all that the app's screens call on it.
package cc.cloudist.acplibrary;

import android.app.Dialog;
import android.content.Context;

public class ACProgressBaseDialog extends Dialog {

    public ACProgressBaseDialog(Context context) {
        super(context);
    }
}
