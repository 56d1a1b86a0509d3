/*
 * Opens a slider item's link on tap: the item at the fixed position is read from the adapter's
 * list and, when it has a link, an Intent built from it is started by the adapter's activity.
 */
package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.student.bro.papergeneration.Adapter.AdapterSlider;
import com.student.bro.papergeneration.Constant.SliderResponse.SliderData;
import com.student.bro.papergeneration.Model.NotificationModelClass;

public final class SliderItemClickListener implements View.OnClickListener {

    public final AdapterSlider slider;
    public final int position;

    public SliderItemClickListener(AdapterSlider slider, int position) {
        this.slider = slider;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Items without a link do nothing on tap.
        if (AdapterSlider.getSliderList(slider).get(position).getSliderLink() != null) {
            Intent intent = null;
            try {
                intent = new Intent(NotificationModelClass.decodeString(""), Uri.parse(AdapterSlider.getSliderList(slider).get(position).getSliderLink()));
                AdapterSlider.getActivity(slider).startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }
}
