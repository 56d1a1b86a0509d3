/*
 * Forwards a semester tab click, with its position and view, to ChapterActivity.onItemClick for
 * the activity that host.activity() returns at click time.
 */
package app.ui.listeners;

import android.view.View;

import com.student.bro.papergeneration.Activity.ChapterActivity;
import com.student.bro.papergeneration.Adapter.SemesterAdapter.OnItemClickListener;

public final class SemesterClickListener implements OnItemClickListener {
    public final ChapterHost host;

    public SemesterClickListener(ChapterHost host) {
        this.host = host;
    }

    @Override
    public void onItemClick(int position, View view) {
        ChapterActivity.onItemClick(host.activity(), position, view);
    }
}
