// Stand-in for the ACProgress library's flower progress dialog (not served by any registry
// here): a dialog with a spinner and an optional text.
package cc.cloudist.acplibrary;

import android.content.Context;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class ACProgressFlower extends ACProgressBaseDialog {

    public ACProgressFlower(Context context, String text) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // A stock ProgressBar stands in here for the library's drawn flower of petals.
        layout.addView(new ProgressBar(context));
        if (text != null && !text.isEmpty()) {
            TextView textView = new TextView(context);
            textView.setText(text);
            layout.addView(textView);
        }
        setContentView(layout);
        setCancelable(false);
    }
}
