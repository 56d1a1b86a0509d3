/*
 * Shows generated paper files by name, each row with open, share and delete actions. Rows are
 * built in GeneratedListHolder, and each action's listener gets the adapter and the bound
 * position. Actions are passed on to the single OnItemClickListener host. removeItem takes a file
 * out of the shared list and tells RecyclerView which rows moved, so that the captured positions
 * stay correct.
 */
package com.student.bro.papergeneration.Adapter;

import app.ui.listeners.GeneratedListShareClickListener;
import app.ui.listeners.RowClickListener;
import app.ui.listeners.GeneratedListDeleteClickListener;
import app.ui.listeners.GeneratedListHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.student.bro.papergeneration.R;

import java.io.File;
import java.util.ArrayList;

public final class GeneratedListAdapter extends RecyclerView.Adapter<GeneratedListHolder> {
    /**
     * The empty list is only a starting value; the constructor always replaces it with the
     * caller's list.
     */
    public ArrayList<File> files = new ArrayList<>();
    public Context context;
    public OnItemClickListener listener;

    /**
     * Keeps the caller's list itself rather than a copy, so removals here also change the caller's
     * list.
     */
    public GeneratedListAdapter(Context context, ArrayList<File> files, OnItemClickListener listener) {
        this.context = context;
        this.files = files;
        this.listener = listener;
    }

    @Override
    public GeneratedListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GeneratedListHolder(this, LayoutInflater.from(this.context).inflate(R.layout.ad_generated_list, parent, false));
    }


    /**
     * Row listeners capture the position at bind time; they stay right only while rows after a
     * removal are rebound.
     */
    @Override
    public void onBindViewHolder(GeneratedListHolder holder, int position) {
        File file = this.files.get(position);
        holder.nameText.setText(file.getName());
        holder.mainLayout.setOnClickListener(new RowClickListener(this, position));
        holder.shareButton.setOnClickListener(new GeneratedListShareClickListener(this, position));
        holder.deleteButton.setOnClickListener(new GeneratedListDeleteClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return this.files.size();
    }

    // Drops the file at the given position and refreshes the rows after it.
    public void removeItem(int position) {

        // Example: with five files, removing position 1 leaves four. notifyItemRemoved(1) is then
        // followed by a range change from 1 for 4 - 1 = 3 rows, so the former rows 2 to 4 rebind
        // with positions 1 to 3.
        this.files.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, this.files.size() - position);
    }

    /**
     * Implemented by the list's host; the adapter holds one instance for all rows. action is 0 to
     * open, 1 to share and 2 to delete the file at position.
     */
    public interface OnItemClickListener {
        void onItemClick(int action, int position, Object file);
    }
}
