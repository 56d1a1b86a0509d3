package com.student.bro.papergeneration.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.student.bro.papergeneration.Constant.BoardConstant.BoardData;
import com.student.bro.papergeneration.R;

import java.util.ArrayList;

public final class BoardAdapter extends RecyclerView.Adapter<BoardAdapter$BoardHolder> {
    public BoardAdapter$OnBoardClickListener onBoardClickListener;
    public ArrayList<BoardData> boardList = new ArrayList<>();
    public Context context;

    /**
     * Each adapter keeps its own listener.
     */
    public BoardAdapter(Context context, ArrayList<BoardData> arrayList, BoardAdapter$OnBoardClickListener listener) {
        this.boardList = arrayList;
        this.context = context;
        onBoardClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return this.boardList.size();
    }

    @Override
    public BoardAdapter$BoardHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Each holder keeps its adapter's listener.
        return new BoardAdapter$BoardHolder(this, LayoutInflater.from(this.context).inflate(R.layout.board_item, parent, false), onBoardClickListener);
    }

    @Override
    public void onBindViewHolder(BoardAdapter$BoardHolder holder, int position) {
        holder.textView.setText(this.boardList.get(position).getName());
    }
}
