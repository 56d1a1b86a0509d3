/*
 * Reports a cancelled Firebase database read to the user as a long toast on the held activity.
 * Data changes are ignored, so this listener only ever shows something on failure.
 */
package app.ui.listeners;

import android.app.Activity;
import android.widget.Toast;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.student.bro.papergeneration.Model.SolutionModel;

/**
 * Ignores data changes and shows a toast with the error message when the read is cancelled.
 */
public final class DatabaseErrorListener implements ValueEventListener {

    public final Activity activity;

    public DatabaseErrorListener(Activity activity) {
        this.activity = activity;
    }

    /**
     * Left empty, so delivered snapshots are dropped and produce no visible effect.
     */
    @Override public void onDataChange(DataSnapshot snapshot) {
    }

    @Override public void onCancelled(DatabaseError error) {
        // The toast text is the string from SolutionModel.decodeString followed directly by the
        // error's own message, with no separator added here.
        Toast.makeText(activity,
                new StringBuilder().insert(0, SolutionModel.decodeString("")).append(error.getMessage())
                        .toString(),
                Toast.LENGTH_LONG).show();
    }
}
