/*
 * On a click, starts DraftlistActivity from the stored SubjectActivity, using that activity's
 * context field as the Intent's context.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.student.bro.papergeneration.Activity.DraftlistActivity;
import com.student.bro.papergeneration.Activity.SubjectActivity;

public final class OpenDraftListClickListener
  implements View.OnClickListener
{
  public final SubjectActivity activity;
  
  public OpenDraftListClickListener(SubjectActivity subjectActivity)
  {
    activity = subjectActivity;
  }
  
  @Override
  public void onClick(View view)
  {
    activity.startActivity(new Intent(activity.context, DraftlistActivity.class));
  }
}
