/*
 * Displays a list of SubBoardData entries in a RecyclerView, one board_item row per entry showing
 * its name, and reports row taps by position. onCreateViewHolder inflates the row and hands the
 * new holder the adapter and the shared listener. onBindViewHolder fills in only the text. The
 * holder's own click handler forwards the tapped row's adapter position to that listener.
 */
package com.student.bro.papergeneration.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.student.bro.papergeneration.Constant.SubBoardCon.SubBoardData;
import com.student.bro.papergeneration.R;

import java.util.ArrayList;

public final class SubBoardAdapter extends RecyclerView.Adapter<SubBoardAdapter.SubBoardHolder > {

    public Context context;
    /**
     * The constructor replaces this default with the caller's list reference, so the item count
     * and bound names follow that same list as it changes.
     */
    public ArrayList<SubBoardData> subBoards = new ArrayList<SubBoardData>();
    /**
     * Static, so all adapter instances share one listener; each construction overwrites it, and
     * every holder created afterwards receives whichever listener was set last.
     */
    public static OnSubBoardClickListener clickListener;

    public SubBoardAdapter(Context context, ArrayList<SubBoardData> subBoards , OnSubBoardClickListener clickListener) {

        this.context = context;
        this.clickListener = clickListener;
        this.subBoards = subBoards;


    }

    @NonNull
    @Override
    public SubBoardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.board_item, parent, false);
        return new SubBoardHolder(this,view,clickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull SubBoardHolder holder, int position) {

        holder.textView.setText(subBoards.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return subBoards.size();
    }

    public interface OnSubBoardClickListener {

        void onItemClick(int position);
    }

    public static final  class SubBoardHolder extends RecyclerView.ViewHolder  implements View.OnClickListener{

        public final SubBoardAdapter adapter;
        public TextView textView;
        public LinearLayout boardLinear;

        public OnSubBoardClickListener clickListener;

        public SubBoardHolder(SubBoardAdapter adapter, View itemView, OnSubBoardClickListener clickListener) {
            super(itemView);
            this.adapter = adapter;
            textView = itemView.findViewById(R.id.textView);
            boardLinear = itemView.findViewById(R.id.board_linear);
            this.clickListener=clickListener;
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {

            // The position is read at click time rather than bind time, so it reflects later
            // moves; for a row no longer in the adapter RecyclerView returns NO_POSITION (-1),
            // which is passed on unchanged.
            clickListener.onItemClick(getAdapterPosition());

        }
    }

}
