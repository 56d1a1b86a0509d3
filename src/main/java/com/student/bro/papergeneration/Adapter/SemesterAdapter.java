package com.student.bro.papergeneration.Adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.student.bro.papergeneration.Model.SemesterItem;
import com.student.bro.papergeneration.R;

import java.util.List;

/**
 * Lists semesters and highlights the one at selectedPosition. A value that matches no position
 * highlights none.
 */
public final class SemesterAdapter
  extends RecyclerView.Adapter<SemesterAdapter$SemesterHolder>
{
  private Activity activity;
  private LayoutInflater inflater;
  private SemesterAdapter$OnItemClickListener listener;
  public List<SemesterItem> semesterList;
  private int selectedPosition;
  
  public SemesterAdapter(Activity activity, int selectedPosition, List<SemesterItem> semesterList, SemesterAdapter$OnItemClickListener listener)
  {
    this.activity = activity;
    this.semesterList = semesterList;
    this.inflater = LayoutInflater.from(activity);
    this.listener = listener;
    this.selectedPosition = selectedPosition;
  }
  
  private void dispatchItemClick(int position, View view)
  {
    this.listener.onItemClick(position, view);
  }
  
  @Override
  public int getItemCount()
  {
    return this.semesterList.size();
  }
  
  @Override
  public SemesterAdapter$SemesterHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    return new SemesterAdapter$SemesterHolder(this, inflater.inflate(R.layout.sem_item, parent, false));
  }
  
  @Override
  public void onBindViewHolder(SemesterAdapter$SemesterHolder holder, int position)
  {
    holder.tv_sem.setText(semesterList.get(position).getName());
    if (selectedPosition == position)
    {
      holder.ll_main_sem.setBackgroundResource(R.drawable.bt_sem_selected);
      holder.tv_sem.setTextColor(activity.getResources().getColor(R.color.colorPrimaryDark));
      // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so this is 16sp.
      holder.tv_sem.setTextSize(2, 16.0F);
      holder.viewSem.setBackgroundColor(activity.getResources().getColor(R.color.colorPrimaryDark));
    }
    else
    {
      holder.ll_main_sem.setBackgroundResource(R.drawable.bt_sem_unselected);
      holder.tv_sem.setTextColor(Color.parseColor("#000000"));
      holder.tv_sem.setTextSize(2, 14.0F);
      holder.viewSem.setBackgroundColor(activity.getResources().getColor(android.R.color.transparent));
    }
    // Clicking only reports the row. The highlight moves only when setSelectedPosition is called.
    holder.ll_main_sem.setOnClickListener(view -> dispatchItemClick(position, view));
  }
  
  /**
   * Rebinds every row so the old highlight is cleared and the new one drawn.
   */
  public void setSelectedPosition(int position)
  {
    this.selectedPosition = position;
    notifyDataSetChanged();
  }
}
