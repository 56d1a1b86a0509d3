/*
 * Click handler for one subject row that forwards the row's fixed position to the adapter's
 * activity.
 */
package app.ui.listeners;

import android.view.View;

import com.student.bro.papergeneration.Adapter.SubjectAdapter;

public final class SubjectItemClickListener implements View.OnClickListener {

    public final SubjectAdapter adapter;
    /**
     * The position is set once at construction, so each row needs its own listener.
     */
    public final int position;

    @Override
    public void onClick(View view) {
        adapter.activity.openSubject(position);
    }

    public SubjectItemClickListener(SubjectAdapter subjectAdapter, int position) {
        this.adapter=subjectAdapter;
        this.position=position;
    }
}
