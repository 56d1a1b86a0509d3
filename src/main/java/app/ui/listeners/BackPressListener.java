/*
 * Forwards a click on whatever view it is attached to into the GeneratedList screen's back
 * handling, so that view behaves like the system back key.
 */
package app.ui.listeners;

import android.view.View;

import com.student.bro.papergeneration.Activity.GeneratedList;

/**
 * Click listener for back
 */
public final class BackPressListener implements View.OnClickListener {
    public final GeneratedList generatedList;

    public BackPressListener(GeneratedList generatedList) {
        this.generatedList = generatedList;
    }

    @Override
    public void onClick(View view) {
        generatedList.onBackPressed();
    }
}
