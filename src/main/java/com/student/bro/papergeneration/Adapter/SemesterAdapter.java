/*
 * Lists semester names from a list of SemesterItem and styles one position as selected, with its
 * own background, larger dark-primary text and a coloured viewSem. A click is only passed on to
 * the OnItemClickListener with the row's position. The highlight moves only when the caller calls
 * setSelectedPosition, which rebinds every row.
 */
package com.student.bro.papergeneration.Adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.student.bro.papergeneration.Model.SemesterItem;
import com.student.bro.papergeneration.R;

import java.util.List;

public final class SemesterAdapter
  extends RecyclerView.Adapter<SemesterAdapter.SemesterHolder>
{
  private Activity activity;
  private LayoutInflater inflater;
  private OnItemClickListener listener;
  public List<SemesterItem> semesterList;
  /**
   * Index of the highlighted row; a value outside the list highlights no row.
   */
  private int selectedPosition;
  
  public SemesterAdapter(Activity activity, int selectedPosition, List<SemesterItem> semesterList, OnItemClickListener listener)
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
  public SemesterHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    return new SemesterHolder(this, inflater.inflate(R.layout.sem_item, parent, false));
  }
  
  @Override
  public void onBindViewHolder(SemesterHolder holder, int position)
  {
    holder.tv_sem.setText(semesterList.get(position).getName());
    // Both branches set every styled property, so a recycled holder never keeps the other state's
    // look.
    if (selectedPosition == position)
    {
      holder.ll_main_sem.setBackgroundResource(R.drawable.bt_sem_selected);
      holder.tv_sem.setTextColor(activity.getResources().getColor(R.color.colorPrimaryDark));
      // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the text is 16sp when selected and 14sp
      // otherwise.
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
    // The lambda captures this bind's position, so clicks report fresh positions only after the
    // row is bound again.
    holder.ll_main_sem.setOnClickListener(view -> dispatchItemClick(position, view));
  }
  
  public void setSelectedPosition(int position)
  {
    this.selectedPosition = position;
    // Rebinds all rows so that both the old and the new selection are restyled.
    notifyDataSetChanged();
  }
  
  /**
   * Implemented by the caller, who receives the clicked position and view and decides whether to
   * move the selection.
   */
  public interface OnItemClickListener
  {
    void onItemClick(int position, View view);
  }
  
  public static final class SemesterHolder
    extends RecyclerView.ViewHolder
  {
    public final SemesterAdapter adapter;
    public LinearLayout ll_main_sem;
    public TextView tv_sem;
    public View viewSem;
    
    public SemesterHolder(SemesterAdapter adapter, View view)
    {
      super(view);
      this.adapter = adapter;
      this.ll_main_sem = view.findViewById(R.id.ll_main_sem);
      this.tv_sem = view.findViewById(R.id.tv_sem);
      this.viewSem = view.findViewById(R.id.viewSem);
    }
  }
}
