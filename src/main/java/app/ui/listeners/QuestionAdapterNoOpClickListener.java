/*
 * Click listener tied to a QuestionNewAdapter whose onClick is empty, so a view given it becomes
 * clickable but runs no action.
 */
package app.ui.listeners;

import android.view.View;

import com.student.bro.papergeneration.Adapter.QuestionNewAdapter;

public final class QuestionAdapterNoOpClickListener implements  View.OnClickListener {

    public final QuestionNewAdapter adapter;

    public QuestionAdapterNoOpClickListener(QuestionNewAdapter adapter) {
        this.adapter =  adapter;
    }


    @Override
    public final void onClick(View view) {
    }
}
