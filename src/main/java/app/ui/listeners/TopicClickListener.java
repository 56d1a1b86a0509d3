package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.student.bro.papergeneration.Activity.MCQActivity;
import com.student.bro.papergeneration.Adapter.TopicAdapter;
import com.student.bro.papergeneration.Constant.Utils;
import com.student.bro.papergeneration.Model.Standard.StandardListModel;
import com.student.bro.papergeneration.Model.TopicsItem;
import com.student.bro.papergeneration.Utility.TinyDB;

import java.util.ArrayList;

public final class TopicClickListener
  implements View.OnClickListener
{
  public final TopicAdapter adapter;
  public final TopicsItem item;
  public final int position;
  
  public TopicClickListener(TopicAdapter paramTopicAdapter, int paramInt, TopicsItem paramTopicsItem)
  {
    adapter = paramTopicAdapter;
    position = paramInt;
    item = paramTopicsItem;
  }
  
  @Override
  public void onClick(View paramView)
  {
    adapter.dialogHandler.showDialog(position);
    adapter.subTopicHandler.getSubTopic(position);
    int k = adapter.questionsList.indexOf(position);
    int j = 0;
    if (k < 0)
    {
      ArrayList<String> list = new ArrayList<>();
      if (adapter.questions != null) {
        for (; j < adapter.questions.size(); j++) {
          list.add(adapter.questions.get(j).getAsString());
        }
      }
      Intent intent = new Intent(adapter.context, MCQActivity.class);
      intent.putExtra(TinyDB.decodeString(""), adapter.subTopics.get(position).getSubTopic());
      intent.putExtra(StandardListModel.decodeString((Object) ""), adapter.subTopics.get(position).getId());
      intent.putExtra(TinyDB.decodeString(""), item.getOrder());
      intent.putExtra(StandardListModel.decodeString((Object) ""), adapter.subTopics.get(position).getOrder());
      intent.putExtra(TinyDB.decodeString(""), Utils.all_sem_marks);
      intent.putExtra(StandardListModel.decodeString((Object) ""), list);
      intent.putExtra(TinyDB.decodeString(""), adapter.selectedTotal);
      intent.putExtra(StandardListModel.decodeString((Object) ""), adapter.allstrTotal);
      intent.putExtra(TinyDB.decodeString(""), adapter.subjectId);
      intent.putExtra(StandardListModel.decodeString((Object) ""), adapter.standardId);
      adapter.context.startActivityForResult(intent, 1221);
      return;
    }
    adapter.allSelected = false;
    adapter.questionsList.remove(k);
    adapter.notifyItemChanged(position);
  }
}
