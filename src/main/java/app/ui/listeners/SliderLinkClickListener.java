/*
 * Click handler for a slider item. When the response's getActivePro value is non-empty, it is
 * parsed as a Uri and started as an Intent from the callback's activity.
 */
package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.student.bro.papergeneration.BuildConfig;
import com.student.bro.papergeneration.Constant.SliderResponse;

public final class SliderLinkClickListener
    implements View.OnClickListener {

    public final SliderLoadCallback callback;
    public final SliderResponse response;

    @Override
    public void onClick(View v) {
        // A null or empty value makes the click do nothing, so Uri.parse only sees real text.
        if (response.getActivePro() == null || response.getActivePro().equals("")) {
            return;
        }
        try {
            Intent intent = new Intent(BuildConfig.decodeString(""), Uri.parse(response.getActivePro()));
            callback.activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public SliderLinkClickListener(SliderLoadCallback callback, SliderResponse response) {
        this.callback = callback;
        this.response = response;
    }
}
