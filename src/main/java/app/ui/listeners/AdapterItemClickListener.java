package app.ui.listeners;

import android.view.View;

import com.student.bro.papergeneration.Adapter.Ad_GeneratedList;

public final class AdapterItemClickListener implements View.OnClickListener {
    public final Ad_GeneratedList adapter;
    public final int position;

    public AdapterItemClickListener(Ad_GeneratedList adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick(1, position, adapter.files.get(position));
    }
}
