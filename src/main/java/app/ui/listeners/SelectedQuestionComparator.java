/*
 * Sorts selected questions in ascending order of their selection index, for use with standard
 * sorting calls.
 */
package app.ui.listeners;

import com.student.bro.papergeneration.Constant.SelectedData;

import java.util.Comparator;

/**
 * Orders selected questions by their selection index.
 */
public final class SelectedQuestionComparator implements Comparator<SelectedData> {

    public final RowClickListener listener;

    public SelectedQuestionComparator(RowClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int compare(SelectedData first, SelectedData second) {
        // A negative result puts first earlier: indices 2 and 5 give -3, so index 2 sorts first;
        // equal indices give 0.
        return first.getSelectIndex() - second.getSelectIndex();
    }
}
