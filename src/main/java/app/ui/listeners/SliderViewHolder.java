/*
 * Holds one slider item's views for AdapterSlider, looking up the thumbnail and slider layout once
 * at construction so later binding reuses them.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.student.bro.papergeneration.Adapter.AdapterSlider;
import com.student.bro.papergeneration.R;

public final class SliderViewHolder extends RecyclerView.ViewHolder {
    public final AdapterSlider adapterSlider;
    public final ImageView thumbnail;
    private final RelativeLayout sliderLayout;

    public SliderViewHolder(AdapterSlider adapter, View v) {
        super(v);
        this.adapterSlider = adapter;
        // findViewById returns null if the layout lacks this id, so item layouts must contain both
        // views.
        thumbnail = v.findViewById(R.id.iv_thumbnail);
        sliderLayout = v.findViewById(R.id.rl_slider);
    }
}
