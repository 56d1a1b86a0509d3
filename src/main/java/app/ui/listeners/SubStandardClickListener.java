/*
 * Binds one list position to a tap: the click passes that stored index, along with the adapter's
 * own activity, to the adapter's loadStandardRemarks.
 */
package app.ui.listeners;

import android.view.View;

import com.student.bro.papergeneration.Adapter.Standard.SubStandardAdapter;

public final class SubStandardClickListener implements View.OnClickListener {

    public final SubStandardAdapter adapter;
    public final int position;

    public SubStandardClickListener(SubStandardAdapter adapter, int index) {
        this.adapter = adapter;
        this.position = index;
    }

    @Override
    public void onClick(View view) {
        adapter.loadStandardRemarks(adapter.activity, position);
    }
}
