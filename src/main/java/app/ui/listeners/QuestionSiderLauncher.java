/*
 * Opens the question pager for one tapped question. On click it builds an Intent to
 * QuetionSiderActivty carrying the adapter's whole question list plus the group index and position
 * captured at construction, then starts it from the adapter's context.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.student.bro.papergeneration.Activity.QuetionSiderActivty;
import com.student.bro.papergeneration.Adapter.QuestionNewAdapter;
import com.student.bro.papergeneration.Constant.ChaptersItem;
import com.student.bro.papergeneration.Model.Standard.RemarkWiseModel;

import java.io.Serializable;

public final class QuestionSiderLauncher implements View.OnClickListener {
    public final QuestionNewAdapter adapter;
    public final int groupIndex;
    public final int position;
    
    public QuestionSiderLauncher(QuestionNewAdapter adapter, int groupIndex, int position) {
        this.adapter = adapter;
        this.groupIndex = groupIndex;
        this.position = position;
    }
    
    @Override
    public void onClick(View v) {
        Intent questionPager = new Intent(adapter.context, QuetionSiderActivty.class);
        // The list goes in as a Serializable extra, so the adapter's questionsList object must be
        // serializable at run time or this cast throws ClassCastException.
        questionPager.putExtra(ChaptersItem.decodeString(""), (Serializable) adapter.questionsList);
        questionPager.putExtra(RemarkWiseModel.decodeString(""), groupIndex);
        questionPager.putExtra(ChaptersItem.decodeString(""), position);
        adapter.context.startActivity(questionPager);
    }
}
