/*
 * Gives Gson the full generic type ArrayList<SelectedData> for deserializing a JSON array into
 * that list.
 */
package app.ui.listeners;

import com.google.gson.reflect.TypeToken;
import com.student.bro.papergeneration.Activity.DraftlistActivity;
import com.student.bro.papergeneration.Constant.SelectedData;

import java.util.ArrayList;

/**
 * Gson type token for a list of {@link SelectedData}.
 */
public final class SelectedDataListType extends TypeToken<ArrayList<SelectedData>> {

    public final DraftlistActivity activity;

    public SelectedDataListType(DraftlistActivity activity) {
        // Subclassing TypeToken keeps the generic argument available at run time, which a plain
        // class literal would lose.
        super();
        this.activity = activity;
    }
}
