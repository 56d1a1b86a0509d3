package com.student.bro.papergeneration.Adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.student.bro.papergeneration.R;

/**
 * Holds the views of one sem_item row. The layout must define ll_main_sem, tv_sem and viewSem with
 * these types.
 */
public final class SemesterAdapter$SemesterHolder
  extends RecyclerView.ViewHolder
{
  public final SemesterAdapter adapter;
  public LinearLayout ll_main_sem;
  public TextView tv_sem;
  public View viewSem;
  
  public SemesterAdapter$SemesterHolder(SemesterAdapter adapter, View view)
  {
    super(view);
    this.adapter = adapter;
    this.ll_main_sem = ((LinearLayout)view.findViewById(R.id.ll_main_sem));
    this.tv_sem = ((TextView)view.findViewById(R.id.tv_sem));
    this.viewSem = view.findViewById(R.id.viewSem);
  }
}
