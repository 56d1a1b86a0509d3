/*
 * Caches the views of one generated-list row for a RecyclerView. Each view is found by id once,
 * when the holder is built, so the owning adapter can bind a row without searching the view tree
 * again.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.student.bro.papergeneration.Adapter.GeneratedListAdapter;
import com.student.bro.papergeneration.R;

public final class GeneratedListHolder extends RecyclerView.ViewHolder {
    public final GeneratedListAdapter adapter;
    public LinearLayout mainLayout;
    public TextView nameText;
    public ImageView deleteButton;
    public ImageView shareButton;

    /**
     * Lookups search only the given row view, and an id missing from that layout leaves its field
     * null.
     */
    public GeneratedListHolder(GeneratedListAdapter ad_GeneratedList, View view) {
        super(view);
        this.adapter = ad_GeneratedList;
        this.mainLayout = view.findViewById(R.id.laymain);
        this.nameText = view.findViewById(R.id.setname);
        this.deleteButton = view.findViewById(R.id.btndelete);
        this.shareButton = view.findViewById(R.id.btnshare);
    }
}
