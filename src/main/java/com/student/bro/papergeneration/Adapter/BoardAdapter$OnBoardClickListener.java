package com.student.bro.papergeneration.Adapter;

/**
 * position may be NO_POSITION (-1) and is passed on unchecked.
 */
public interface BoardAdapter$OnBoardClickListener {
    void onBoardClick(int position);
}
