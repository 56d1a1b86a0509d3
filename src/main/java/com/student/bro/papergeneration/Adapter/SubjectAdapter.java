/*
 * Shows subjects in a RecyclerView, one subject_item row each, with the subject name, an icon that
 * Glide fetches from the subject's iconUrl, and a background drawable chosen by row position. Each
 * bind attaches a new SubjectItemClickListener built from this adapter and the row position, so
 * tap handling lives outside the adapter. The adapter keeps the caller's list and context, and
 * holders read that context when they are created.
 */
package com.student.bro.papergeneration.Adapter;

import app.ui.listeners.SubjectItemClickListener;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.student.bro.papergeneration.Activity.SubjectActivity;
import com.student.bro.papergeneration.Constant.Subject.SubjectData;
import com.student.bro.papergeneration.R;
import com.student.bro.papergeneration.Utility.MyUtils;

import java.util.ArrayList;

public final  class SubjectAdapter extends RecyclerView.Adapter<SubjectAdapter.SubjectHolder > {
    public ArrayList<SubjectData> subjects = new ArrayList<SubjectData>();
    public Context context;

    public SubjectActivity activity;

    /**
     * Twenty entries repeat an eight-drawable order, so rows follow one eight-step cycle up to
     * index 19; once the modulo wraps, row 19 shows standard8 and row 20 shows standard4, which
     * breaks that cycle.
     */
    private final int[] backgroundIds = {
            R.drawable.standard4,
            R.drawable.standard1,
            R.drawable.standard7,
            R.drawable.standard8,
            R.drawable.standard6,
            R.drawable.standard3,
            R.drawable.standard5,
            R.drawable.standard2,
            R.drawable.standard4,
            R.drawable.standard1,
            R.drawable.standard7,
            R.drawable.standard8,
            R.drawable.standard6,
            R.drawable.standard3,
            R.drawable.standard5,
            R.drawable.standard2,
            R.drawable.standard4,
            R.drawable.standard1,
            R.drawable.standard7,
            R.drawable.standard8,
    };


    public SubjectAdapter(ArrayList<SubjectData> subjects, Context context, SubjectActivity activity) {

        this.context = context;
        this.subjects = subjects;
        this.activity = activity;
    }

    @NonNull
    @Override
    public SubjectHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(context).inflate(R.layout.subject_item,parent,false);
        return new SubjectHolder(this,v);
    }

    @Override
    public void onBindViewHolder(@NonNull SubjectHolder holder, int position) {

        holder.textView.setText(subjects.get(position).getName());
        // The position is captured when the row is bound, so the listener keeps that value until
        // the row is rebound; every bind replaces the previous listener object.
        holder.itemView.setOnClickListener(new SubjectItemClickListener(this, position));

           // Glide ties the request to the context and loads into the recycled thumb view; a later
           // load into the same view replaces any earlier pending one.
           Glide
                  .with(context)
                  .load(subjects.get(position).iconUrl)
                  .into(holder.thumb);


        // Backgrounds repeat for lists longer than the array
        Resources res = context.getResources();
        // Example: with 20 ids, position 23 uses index 23 % 20 = 3, which is standard8; no
        // non-negative position can go out of range.
        Drawable drawable = res.getDrawable(backgroundIds[position % backgroundIds.length]);
        holder.subRelative.setBackground(drawable);

        if (position+1 < backgroundIds.length){


        }

    }

    @Override
    public int getItemCount() {
        return subjects.size();
    }

    public static final  class SubjectHolder extends RecyclerView.ViewHolder{

        public final SubjectAdapter adapter;
         public TextView textView;
         public ImageView thumb;
         public RelativeLayout subRelative;

        public SubjectHolder(SubjectAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            textView = itemView.findViewById(R.id.tvSub);
            subRelative =itemView.findViewById(R.id.subRelative);
            thumb = itemView.findViewById(R.id.setthumb);

            // Runs once for each created holder, not on each bind, and reads adapter.context,
            // which the constructor has already set.
            MyUtils.setViewSquare(adapter.context,thumb,150,true);


        }


    }

}
