/*
 * Shows the question numbers of one topic order as cells, colours each cell by its question type
 * and writes the summed marks of that order into a text view the caller owns. The constructor
 * sorts the shared list once with QuestionNoComparator, so every later position refers to the
 * sorted list. Each bind hides rows of other orders and recomputes the sum when it binds a row of
 * this order. Each bind also attaches a QuestionNoClickListener that carries the adapter and the
 * row position.
 */
package com.student.bro.papergeneration.Adapter;

import app.ui.listeners.QuestionNoClickListener;
import app.ui.listeners.QuestionNoComparator;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.student.bro.papergeneration.Constant.SelectedData;
import com.student.bro.papergeneration.R;

import java.util.ArrayList;
import java.util.Collections;

public final class QuestionNoAdapter
  extends RecyclerView.Adapter<QuestionNoAdapter.QuestionNoHolder>
{
  /**
   * Shared with the caller and sorted in place by the constructor; it holds rows of every order,
   * not only this adapter's.
   */
  public ArrayList<SelectedData> arr_selectQuestion;
  public Context context;
  /**
   * Topic order this adapter shows; rows whose getOrder differs are bound as GONE.
   */
  public int order;
  /**
   * Sum of the marks of the rows of this order, worked out again at each bind. For example, rows of
   * 2.5 and 3.0 give 5.5.
   */
  public double selectMark = 0.0D;
  /**
   * Caller's view for the marks total; it is made visible when a row of this order is bound and
   * emptied while the sum is zero.
   */
  public TextView txtTopicMarks;
  
  public QuestionNoAdapter(ArrayList<SelectedData> arr_selectQuestion, int order, TextView txtTopicMarks, Context context)
  {
    this.arr_selectQuestion = arr_selectQuestion;
    this.context = context;
    this.order = order;
    this.txtTopicMarks = txtTopicMarks;
    // The comparator is given this adapter, so the sort runs only after the fields are set.
    Collections.sort(arr_selectQuestion, new QuestionNoComparator(this));
  }
  
  @Override
  public int getItemCount()
  {
    return this.arr_selectQuestion.size();
  }
  
  @Override
  public void onBindViewHolder(QuestionNoHolder holder, int position)
  {
  
    // The listener keeps the position of this bind, so a row that moves without a rebind reports
    // its old position.
    holder.llQNo.setOnClickListener(new QuestionNoClickListener(this, position));
    // Only questions of this topic order are shown; their marks are summed up
    if (this.arr_selectQuestion.get(position).getOrder() == this.order)
    {
      holder.llQNo.setVisibility(View.VISIBLE);
      this.txtTopicMarks.setVisibility(View.VISIBLE);
      // Reset before summing, because the loop walks the whole list: rows of 1.0 and 2.0 in this
      // order and 4.0 in another give 3.0.
      this.selectMark = 0.0D;
      for (SelectedData data : this.arr_selectQuestion)
      {
        if (data.getOrder() == this.order)
        {
          this.selectMark += data.getMarks();
        }
      }
      // Type 0 gives the yello colour, type 1 orange, and any other value selection_color.
      if (this.arr_selectQuestion.get(position).getType() == 0)
      {
        holder.llQNo.setBackground(ContextCompat.getDrawable(this.context, R.color.yello));
      }
      else if (this.arr_selectQuestion.get(position).getType() == 1)
      {
        holder.llQNo.setBackground(ContextCompat.getDrawable(this.context, R.color.orange));
      }
      else
      {
        holder.llQNo.setBackground(ContextCompat.getDrawable(this.context, R.color.selection_color));
      }
    }
    else
    {
      // A hidden row leaves selectMark as it was set by the last bind of a matching row.
      holder.llQNo.setVisibility(View.GONE);
    }
    // Runs for hidden rows too; with a nonzero sum the type colour is chosen again by the same
    // rule as above.
    if (this.selectMark == 0.0D)
    {
      this.txtTopicMarks.setText("");
    }
    else if (this.arr_selectQuestion.get(position).getType() == 0)
    {
      holder.llQNo.setBackground(ContextCompat.getDrawable(this.context, R.color.yello));
    }
    else if (this.arr_selectQuestion.get(position).getType() == 1)
    {
      holder.llQNo.setBackground(ContextCompat.getDrawable(this.context, R.color.orange));
    }
    else
    {
      holder.llQNo.setBackground(ContextCompat.getDrawable(this.context, R.color.selection_color));
    }
    TextView marksView = this.txtTopicMarks;
    StringBuilder builder = new StringBuilder();
    // Inserting an empty string changes nothing; appending the double gives text such as 3.0.
    builder.insert(0, "");
    builder.append(this.selectMark);
    // A zero sum keeps the text cleared above, so 0.0 is never shown.
    if (this.selectMark != 0.0D)
    {
      marksView.setText(builder.toString());
    }
    builder = new StringBuilder();
    builder.insert(0, "");
    // The cell shows the question's selectIndex, not its adapter position.
    builder.append(this.arr_selectQuestion.get(position).getSelectIndex());
    holder.txtQNo.setText(builder.toString());
  }
  
  @Override
  public QuestionNoHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    return new QuestionNoHolder(this, LayoutInflater.from(this.context).inflate(R.layout.qno_item, parent, false));
  }
  
  /**
   * Holds the cell layout and number text, looked up once from the qno_item layout.
   */
  public static final class QuestionNoHolder
    extends RecyclerView.ViewHolder
  {
    public final QuestionNoAdapter adapter;
    public LinearLayout llQNo;
    public TextView txtQNo;
    
    public QuestionNoHolder(QuestionNoAdapter adapter, View view)
    {
      super(view);
      this.adapter = adapter;
      this.txtQNo = view.findViewById(R.id.QNo);
      this.llQNo = view.findViewById(R.id.llQNo);
    }
  }
}
