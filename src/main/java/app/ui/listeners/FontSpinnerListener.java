/*
 * Records the font chosen in a spinner: the selected position indexes the items array given at
 * construction, and that string goes into the activity's selectedFont.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.student.bro.papergeneration.Activity.ChapterActivity;

public final class FontSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final ChapterActivity activity;
    public final Spinner spinner;
    public final String[] items;

    public FontSpinnerListener(
            ChapterActivity activity,
            Spinner spinner,
            String[] items
    ) {
        this.activity = activity;
        this.spinner = spinner;
        this.items = items;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        spinner.setSelection(position);
        // items must line up with the spinner's entries; for example, position 2 stores items[2]
        // whatever the spinner shows there.
        activity.selectedFont = items[position];
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) { }
}
