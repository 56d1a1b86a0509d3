/*
 * Orders SelectedData items in ascending order of their select index.
 */
package app.ui.listeners;

import com.student.bro.papergeneration.Adapter.QuestionNoAdapter;
import com.student.bro.papergeneration.Constant.SelectedData;

import java.util.Comparator;

public final class QuestionNoComparator implements Comparator<SelectedData> {
    public final QuestionNoAdapter adapter;

    public QuestionNoComparator(QuestionNoAdapter questionNoAdapter) {
        this.adapter = questionNoAdapter;
    }

    @Override
    public int compare(SelectedData first, SelectedData second) {
        // Subtracting gives a negative result when first has the smaller index; for example,
        // indices 3 and 5 yield -2, so 3 sorts first.
        return first.getSelectIndex() - second.getSelectIndex();
    }
}
