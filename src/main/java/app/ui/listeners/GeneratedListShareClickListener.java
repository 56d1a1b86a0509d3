package app.ui.listeners;

import android.view.View;

import com.student.bro.papergeneration.Adapter.Ad_GeneratedList;

public final class GeneratedListShareClickListener implements View.OnClickListener {
    public final Ad_GeneratedList adapter;
    public final int position;

    public GeneratedListShareClickListener(Ad_GeneratedList adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick(1, position, adapter.files.get(position));
    }
}
