/*
 * Captures an adapter and two indices at bind time, so that a later tap starts the question pager
 * screen with the adapter's whole question list and both indices passed as intent extras.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.student.bro.papergeneration.Activity.QuetionSiderActivty;
import com.student.bro.papergeneration.Adapter.QuestionAdapter;
import com.student.bro.papergeneration.Constant.MarkModel;
import com.student.bro.papergeneration.notification.NotificationUtils;

import java.io.Serializable;

/**
 * Click listener — opens the pager activity for the selected question.
 */
public final class QuestionOpenClickListener implements View.OnClickListener {

    public final QuestionAdapter adapter;
    public final int subPosition;
    public final int position;

    public QuestionOpenClickListener(QuestionAdapter adapter, int subPosition, int position) {
        this.adapter = adapter;
        this.subPosition = subPosition;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, QuetionSiderActivty.class);
        // The list is cast to Serializable for putExtra, so the adapter's list type must implement
        // it, or the cast throws ClassCastException when the row is tapped.
        intent.putExtra(MarkModel.decodeString(""), (Serializable) adapter.questionsList);
        intent.putExtra(NotificationUtils.xorDecode(""), subPosition);
        intent.putExtra(MarkModel.decodeString(""), position);
        adapter.context.startActivity(intent);
    }
}
