package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.student.bro.papergeneration.Activity.QuetionSiderActivty;
import com.student.bro.papergeneration.Adapter.QuestionBaseAdapter;
import com.student.bro.papergeneration.Application.MyApplication;
import com.student.bro.papergeneration.Model.QuestionsItem;
import com.student.bro.papergeneration.Model.SolutionModel;
import com.student.bro.papergeneration.notification.NotificationUtils;

import java.util.ArrayList;

public final class DraftListClickListener implements View.OnClickListener {
    public final QuestionBaseAdapter adapter;
    public final int position;
    public final int section;

    public DraftListClickListener(QuestionBaseAdapter questionBaseAdapter, int i, int i2) {
        this.adapter = questionBaseAdapter;
        this.position = i;
        this.section = i2;
    }

    @Override
    public void onClick(View view) {
        if (MyApplication.tinyDB != null) {
            if (MyApplication.tinyDB.getListObject(NotificationUtils.decode((Object) ""), QuestionsItem.class).size() > 0) {
                MyApplication.tinyDB.putListObject(SolutionModel.decode((Object) ""), new ArrayList<QuestionsItem>());
            }
            MyApplication.tinyDB.putListObject(NotificationUtils.decode((Object) ""), this.adapter.questionsList);
        }
        Intent intent = new Intent(this.adapter.context, QuetionSiderActivty.class);
        intent.putExtra(SolutionModel.decode((Object) ""), this.position);
        intent.putExtra(NotificationUtils.decode((Object) ""), this.section);
        this.adapter.context.startActivity(intent);
    }
}
