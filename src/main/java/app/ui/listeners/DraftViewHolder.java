/*
 * Holds the row views of one draft list item (its name text, delete icon and root layout), looked
 * up once by resource id when the holder is built, together with the adapter that created it.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.student.bro.papergeneration.Adapter.DraftListAdapter;
import com.student.bro.papergeneration.R;

public  final class DraftViewHolder extends RecyclerView.ViewHolder {
    public TextView nameText;
    public ImageView deleteButton;
    public LinearLayout mainLayout;
    public final DraftListAdapter adapter;

    private DraftViewHolder(DraftListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.nameText = view.findViewById(R.id.setname);
        this.mainLayout = view.findViewById(R.id.laymain);
        this.deleteButton = view.findViewById(R.id.btndelete);
    }

    /**
     * Public entry point; all field setup happens in the private constructor it chains to.
     */
    public  DraftViewHolder(DraftListAdapter adapter, View view, DraftItemClickListener listener) {
        this(adapter, view);
    }
}
