/*
 * Lists board names in a RecyclerView and reports taps by position through the
 * OnBoardClickListener given at construction. Each holder is inflated from board_item and sets
 * itself as its root view's click handler. On bind, its textView shows the board's name. A click
 * forwards getAdapterPosition() to the listener, which maps it back into boardList.
 */
package com.student.bro.papergeneration.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.student.bro.papergeneration.Constant.BoardConstant.BoardData;
import com.student.bro.papergeneration.R;

import java.util.ArrayList;

public final class BoardAdapter extends RecyclerView.Adapter<BoardAdapter.BoardHolder> {
    public OnBoardClickListener onBoardClickListener;
    /**
     * The empty default is replaced in the constructor by the caller's list, which is held by
     * reference.
     */
    public ArrayList<BoardData> boardList = new ArrayList<>();
    public Context context;

    /**
     * Each adapter keeps its own listener.
     */
    public BoardAdapter(Context context, ArrayList<BoardData> arrayList, OnBoardClickListener listener) {
        this.boardList = arrayList;
        this.context = context;
        onBoardClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return this.boardList.size();
    }

    @Override
    public BoardHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Each holder keeps its adapter's listener.
        return new BoardHolder(this, LayoutInflater.from(this.context).inflate(R.layout.board_item, parent, false), onBoardClickListener);
    }

    @Override
    public void onBindViewHolder(BoardHolder holder, int position) {
        holder.textView.setText(this.boardList.get(position).getName());
    }

    /**
     * Keeps the listener passed in by its adapter and handles clicks on its whole row view.
     */
    public static final class BoardHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final BoardAdapter adapter;
        public LinearLayout boardLayout;
        public OnBoardClickListener listener;
        public TextView textView;

        public BoardHolder(BoardAdapter adapter, View view, OnBoardClickListener listener) {
            super(view);
            this.adapter = adapter;
            this.textView = view.findViewById(R.id.textView);
            this.boardLayout = view.findViewById(R.id.board_linear);
            this.listener = listener;
            // The handler is registered once per holder, not per bind, because the position is
            // read at click time instead of being stored.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // If the holder has no current adapter position, for example while it is being
            // removed, this passes RecyclerView.NO_POSITION (-1) to the listener.
            this.listener.onBoardClick(getAdapterPosition());
        }
    }

    /**
     * Implemented by the caller to receive the adapter position of the tapped board row.
     */
    public interface OnBoardClickListener {
        void onBoardClick(int position);
    }
}
