/*
 * Forwards a click to the generated list adapter's listener with action code 2, passing the row
 * position and the file at that position.
 */
package app.ui.listeners;

import android.view.View;

import com.student.bro.papergeneration.Adapter.GeneratedListAdapter;

public final class GeneratedListDeleteClickListener implements View.OnClickListener {
    public final GeneratedListAdapter generatedList;
    public final int position;
    
    public GeneratedListDeleteClickListener(GeneratedListAdapter generatedList, int position) {
        this.generatedList = generatedList;
        this.position = position;
    }
    
    @Override
    public void onClick(View v) {
        // RowClickListener sends 0 and the share listener sends 1 for the same files list, so the
        // receiver tells the actions apart only by this code.
        generatedList.listener.onItemClick(2, position,
                generatedList.files.get(position));
    }
}
