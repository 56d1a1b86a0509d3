/*
 * Opens the generated-paper list from the subject screen by calling
 * SubjectActivity.openGeneratedList with the activity given at construction, whatever view was
 * clicked.
 */
package app.ui.listeners;

import android.view.View;

import com.student.bro.papergeneration.Activity.SubjectActivity;

public final class OpenGeneratedListClickListener implements View.OnClickListener {

    public final SubjectActivity activity;

    public OpenGeneratedListClickListener(SubjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Keeps the activity only to hand it to static openGeneratedList on each click.
        SubjectActivity.openGeneratedList(activity);
    }
}
