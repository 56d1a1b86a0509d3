package com.student.bro.papergeneration.Adapter;

import android.view.View;

/**
 * Called when a semester row is clicked, with the position from its last bind and the row layout.
 */
public abstract interface SemesterAdapter$OnItemClickListener
{
  public abstract void onItemClick(int position, View view);
}
