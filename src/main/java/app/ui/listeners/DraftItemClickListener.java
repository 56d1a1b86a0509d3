/*
 * Click handler for one row of DraftListAdapter: at click time it fetches the draft at index from
 * the adapter's draft list and passes it, with position, to the activity's openDraft.
 */
package app.ui.listeners;

import android.view.View;

import com.student.bro.papergeneration.Activity.DraftlistActivity;
import com.student.bro.papergeneration.Adapter.DraftListAdapter;
import com.student.bro.papergeneration.Model.DraftListModel;

public final class DraftItemClickListener implements View.OnClickListener {

    public final DraftListAdapter adapter;
    public final int position;
    public final int index;

    /**
     * The row position passed on and the list index used for lookup are kept apart. The cast
     * throws ClassCastException if the adapter's activity is not a DraftlistActivity.
     */
    @Override
    public void onClick(View view) {
        ((DraftlistActivity) DraftListAdapter.getActivity(adapter)).openDraft( position, (DraftListModel) DraftListAdapter.getDraftList(adapter).get(index));
    }

    public DraftItemClickListener(DraftListAdapter adapter, int position, int index) {
        this.adapter = adapter;
        this.position = position;
        this.index = index;
    }
}
