package app.ui.listeners;

import android.view.View;

import com.student.bro.papergeneration.Activity.ChapterActivity;
import com.student.bro.papergeneration.Adapter.SemesterAdapter.OnItemClickListener;

public final class ChapterClickListener2 implements OnItemClickListener {
    public final ChapterHost host;

    public ChapterClickListener2(ChapterHost host) {
        this.host = host;
    }

    @Override
    public void onItemClick(int position, View view) {
        ChapterActivity.onItemClick(host.activity(), position, view);
    }
}
