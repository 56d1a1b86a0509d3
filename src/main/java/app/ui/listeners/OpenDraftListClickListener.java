package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.student.bro.papergeneration.Activity.DraftlistActivity;
import com.student.bro.papergeneration.Activity.SubjectActivity;

public final class OpenDraftListClickListener
  implements View.OnClickListener
{
  public final SubjectActivity activity;
  
  public OpenDraftListClickListener(SubjectActivity paramSubjectActivity)
  {
    activity = paramSubjectActivity;
  }
  
  @Override
  public void onClick(View paramView)
  {
    activity.startActivity(new Intent(activity.context, DraftlistActivity.class));
  }
}
