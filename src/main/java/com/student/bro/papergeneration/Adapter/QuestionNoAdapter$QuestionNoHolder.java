package com.student.bro.papergeneration.Adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.student.bro.papergeneration.R;

/**
 * Holds the views of one qno_item row. The layout must have llQNo as a LinearLayout and QNo as a
 * TextView.
 */
public final class QuestionNoAdapter$QuestionNoHolder
  extends RecyclerView.ViewHolder
{
  public final QuestionNoAdapter adapter;
  public LinearLayout llQNo;
  public TextView txtQNo;
  
  public QuestionNoAdapter$QuestionNoHolder(QuestionNoAdapter adapter, View view)
  {
    super(view);
    this.adapter = adapter;
    this.txtQNo = ((TextView)view.findViewById(R.id.QNo));
    this.llQNo = ((LinearLayout)view.findViewById(R.id.llQNo));
  }
}
