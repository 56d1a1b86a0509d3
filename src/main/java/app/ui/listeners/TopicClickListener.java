/*
 * Handles a tap on a topic row of a TopicAdapter. A row not in the adapter's selected list opens
 * MCQActivity for a result, passing the topic's data, adapter state and the chapter activity's
 * subject and standard ids. A row already selected is deselected and redrawn, and the adapter's
 * expanded flag is cleared.
 */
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
  
  public TopicClickListener(TopicAdapter topicAdapter, int index, TopicsItem topicsItem)
  {
    adapter = topicAdapter;
    position = index;
    item = topicsItem;
  }
  
  @Override
  public void onClick(View view)
  {
    // indexOf gives -1 when this row's position is not selected; otherwise it gives the entry's
    // index in selectedIndexes, which the removal below uses.
    int selectedIndex = adapter.selectedIndexes.indexOf(position);
    int j = 0;
    if (selectedIndex < 0)
    {
      // Copies each jsonArray element as a string so the list can go into the Intent; a null
      // jsonArray leaves the list empty.
      ArrayList<String> list = new ArrayList<>();
      if (adapter.jsonArray != null) {
        for (; j < adapter.jsonArray.size(); j++) {
          list.add(adapter.jsonArray.get(j).getAsString());
        }
      }
      Intent intent = new Intent(adapter.activity, MCQActivity.class);
      intent.putExtra(TinyDB.decodeString(""), adapter.topics.get(position).getSubTopic());
      intent.putExtra(StandardListModel.decodeString(""), adapter.topics.get(position).getId());
      intent.putExtra(TinyDB.decodeString(""), item.getOrder());
      intent.putExtra(StandardListModel.decodeString(""), adapter.topics.get(position).getOrder());
      intent.putExtra(TinyDB.decodeString(""), Utils.all_sem_marks);
      intent.putExtra(StandardListModel.decodeString(""), list);
      intent.putExtra(TinyDB.decodeString(""), adapter.text);
      intent.putExtra(StandardListModel.decodeString(""), adapter.allstrTotal);
      intent.putExtra(TinyDB.decodeString(""), adapter.chapterActivity.subjectId);
      intent.putExtra(StandardListModel.decodeString(""), adapter.chapterActivity.standardId);
      // The result comes back to the adapter's activity under request code 1221.
      adapter.activity.startActivityForResult(intent, 1221);
      return;
    }
    adapter.expandedFlag = false;
    // selectedIndex is an int, so this removes by list index, not by the Integer value.
    adapter.selectedIndexes.remove(selectedIndex);
    adapter.notifyItemChanged(position);
  }
}
