/*
 * Forwards a click to the generated list adapter's listener with action code 1, passing the row
 * position and the file at that position.
 */
package app.ui.listeners;

import android.view.View;

import com.student.bro.papergeneration.Adapter.GeneratedListAdapter;

public final class GeneratedListShareClickListener implements View.OnClickListener {
    public final GeneratedListAdapter adapter;
    public final int position;

    public GeneratedListShareClickListener(GeneratedListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // position is fixed at construction, so this reads whatever file sits at that index when
        // clicked.
        adapter.listener.onItemClick(1, position, adapter.files.get(position));
    }
}
