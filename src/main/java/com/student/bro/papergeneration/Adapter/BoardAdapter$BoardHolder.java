package com.student.bro.papergeneration.Adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.student.bro.papergeneration.R;

public final class BoardAdapter$BoardHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final BoardAdapter adapter;
    public LinearLayout boardLayout;
    public BoardAdapter$OnBoardClickListener listener;
    public TextView textView;

    public BoardAdapter$BoardHolder(BoardAdapter adapter2, View view, BoardAdapter$OnBoardClickListener listener2) {
        super(view);
        this.adapter = adapter2;
        this.textView = (TextView) view.findViewById(R.id.textView);
        this.boardLayout = (LinearLayout) view.findViewById(R.id.board_linear);
        this.listener = listener2;
        view.setOnClickListener(this);
    }

    /**
     * Reads the position at click time rather than bind time. It can be NO_POSITION (-1) while the
     * item is being removed or laid out.
     */
    @Override
    public void onClick(View view) {
        this.listener.onBoardClick(getAdapterPosition());
    }
}
