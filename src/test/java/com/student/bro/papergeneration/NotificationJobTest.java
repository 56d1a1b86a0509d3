package com.student.bro.papergeneration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.student.bro.papergeneration.Activity.ActivityNotifications;
import com.student.bro.papergeneration.Activity.SubjectActivity;
import com.student.bro.papergeneration.Constant.ChaptersItem;
import com.student.bro.papergeneration.Model.DraftListModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationJobTest {

    @Test
    public void theScreenShowsWhatTheServerHasForItsIdsAndGoesBackToTheSubjects() {
        Context context = RuntimeEnvironment.getApplication();
        TestServer.login(context, "9876543210");
        TestServer.storeBoard(1, 1, 2, "Standard 10");
        // as the subject screen's drawer opens it (SubjectNotificationClickListener)
        Intent intent = new Intent(context, ActivityNotifications.class);
        intent.putExtra(DraftListModel.decodeString(""), 2);
        intent.putExtra(ChaptersItem.decodeString((Object) ""), 1);
        intent.putExtra(DraftListModel.decodeString(""), 1);
        ActivityNotifications activity = Robolectric.buildActivity(ActivityNotifications.class, intent).setup().get();

        TestServer.waitFor(() -> activity.notificationList != null);
        // the three ids travel under one hidden key ("" at run time), so the screen reads the last
        // one for all three: Standard 10 of board 1 (board 1, sub-board 1, standard 2) has two
        // notifications, board 1 / sub-board 1 / standard 1 has none
        assertEquals(1, activity.std_id);
        assertEquals(0, activity.notificationList.size());
        assertEquals(View.VISIBLE, activity.noDataTextView.getVisibility());

        activity.backButton.performClick();
        Intent back = shadowOf(activity).getNextStartedActivity();
        assertEquals(SubjectActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(1, back.getIntExtra("BoardId", 0));
        assertTrue(activity.isFinishing());
    }
}
