/*
 * Holds an adapter and an item position for one row of QuestionNoAdapter and attaches a click
 * handler to that row which takes no action.
 */
package app.ui.listeners;

import android.view.View;

import com.student.bro.papergeneration.Adapter.QuestionNoAdapter;

/**
 * Click listener for an item of QuestionNoAdapter.
 */
public final class QuestionNoClickListener implements View.OnClickListener {

    public final QuestionNoAdapter adapter;
    public final int position;

    public QuestionNoClickListener(QuestionNoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored.
    }
}
