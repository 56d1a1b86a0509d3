package app.ui.listeners;

import android.view.View;

import com.student.bro.papergeneration.Adapter.Ad_GeneratedList;

public final class DraftListClickListener
  implements View.OnClickListener
{
  public final Ad_GeneratedList list;
  public final int position;
  
  public DraftListClickListener(Ad_GeneratedList paramAd_GeneratedList, int paramInt)
  {
    list = paramAd_GeneratedList;
    position = paramInt;
  }
  
  @Override
  public void onClick(View paramView)
  {
    list.activity.openDraft(0, position, list.items.get(position));
  }
}
