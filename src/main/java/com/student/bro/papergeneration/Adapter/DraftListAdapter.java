/*
 * Lists draft names in a RecyclerView, one ad_draft_list row each, with a holder that keeps the
 * row's views. Tapping a row or its delete button goes to DraftItemClickListener or
 * DraftDeleteConfirmListener. These get the adapter and the bound position, and reach the activity
 * and list through the static getters.
 */
package com.student.bro.papergeneration.Adapter;

import app.ui.listeners.DraftDeleteConfirmListener;
import app.ui.listeners.DraftViewHolder;
import app.ui.listeners.DraftItemClickListener;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.student.bro.papergeneration.Model.DraftListModel;
import com.student.bro.papergeneration.R;

import java.util.ArrayList;

public final class DraftListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Activity activity;
    private ArrayList<DraftListModel> draftList;
    private LayoutInflater inflater;

    public DraftListAdapter(Activity activity, ArrayList<DraftListModel> draftList) {
        this.activity = activity;
        this.draftList = draftList;
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = this.inflater.inflate(R.layout.ad_draft_list, viewGroup, false);
        return new DraftViewHolder(this, view, null);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DraftViewHolder draftViewHolder = (DraftViewHolder) viewHolder;
        draftViewHolder.nameText.setText(this.draftList.get(position).getDraftName());
        // The listeners capture the position at bind time, so rows must be rebound after the list
        // changes or they act on the wrong draft.
        draftViewHolder.mainLayout.setOnClickListener(new DraftItemClickListener(this, position, position));
        draftViewHolder.deleteButton.setOnClickListener(new DraftDeleteConfirmListener(this, position));
    }

    public static Activity getActivity(DraftListAdapter adapter) {
        return adapter.activity;
    }

    /**
     * Returns the same list object the adapter displays, untyped, so changes made through it show
     * after the next notify call.
     */
    public static ArrayList getDraftList(DraftListAdapter adapter) {
        return adapter.draftList;
    }

    @Override
    public int getItemCount() {
        return this.draftList.size();
    }
}
