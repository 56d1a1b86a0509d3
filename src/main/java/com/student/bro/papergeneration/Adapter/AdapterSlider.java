/*
 * Feeds a RecyclerView with slider entries by inflating each row from cell_homevideo into a
 * SliderViewHolder. On bind, Glide loads the row's thumbnail from RetrofitClient.API_SLIDER_IMAGE
 * joined to the entry's image name, and a click listener is attached that carries this adapter and
 * the row position. The static accessors let code that holds only an adapter reference reach its
 * list and activity.
 */
package com.student.bro.papergeneration.Adapter;

import app.ui.listeners.SliderItemClickListener;
import app.ui.listeners.SliderViewHolder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.student.bro.papergeneration.API.RetrofitClient;
import com.student.bro.papergeneration.Constant.SliderResponse.SliderData;
import com.student.bro.papergeneration.R;

import java.util.ArrayList;

public final class AdapterSlider extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Activity activity;
    private LayoutInflater inflater;
    private ArrayList<SliderData> sliderList;

    public AdapterSlider(Activity activity, ArrayList<SliderData> arrayList) {
        this.activity = activity;
        this.sliderList = arrayList;
        // The inflater is built once from the activity and reused for every row created in
        // onCreateViewHolder.
        this.inflater = LayoutInflater.from(activity);
    }

    /**
     * Returns the adapter's own list, not a copy.
     */
    public static ArrayList<SliderData> getSliderList(AdapterSlider adapter) {
        return adapter.sliderList;
    }

    public static Activity getActivity(AdapterSlider adapter) {
        return adapter.activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new SliderViewHolder(this, this.inflater.inflate(R.layout.cell_homevideo, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SliderViewHolder sliderViewHolder = (SliderViewHolder) viewHolder;
        // The image URL is plain string concatenation. The cast assumes every holder came from
        // onCreateViewHolder above.
        Glide.with(this.activity).load(RetrofitClient.API_SLIDER_IMAGE + this.sliderList.get(position).getSliderImage()).into(sliderViewHolder.thumbnail);
        // The listener is rebuilt on each bind, so a recycled row always carries its current
        // position rather than an old one.
        sliderViewHolder.itemView.setOnClickListener(new SliderItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return this.sliderList.size();
    }

}
