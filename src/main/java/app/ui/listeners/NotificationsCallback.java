/*
 * Handles the Retrofit result of the notifications request for ActivityNotifications, and every
 * path dismisses Utill's loading dialog. When the flag is set and the data list is non-empty, the
 * response replaces the activity's list, gets a new NotificationListAdapter and shows the
 * RecyclerView. A false flag, null data or an empty list hides the RecyclerView and shows the
 * no-data text instead. A failed call also shows a toast.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.Toast;

import com.student.bro.papergeneration.Activity.ActivityNotifications;
import com.student.bro.papergeneration.Adapter.NotificationListAdapter;
import com.student.bro.papergeneration.Model.NotificationModelClass;
import com.student.bro.papergeneration.Utility.TinyDB;
import com.student.bro.papergeneration.Utility.Utill;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class NotificationsCallback implements Callback<NotificationModelClass> {
    public final ActivityNotifications activity;

    public NotificationsCallback(ActivityNotifications activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<NotificationModelClass> call, Response<NotificationModelClass> response) {
        try {
            if (response.isSuccessful()) {
                NotificationModelClass notifications = response.body();
                // A successful status can still carry no body; the dialog is dismissed but the
                // views are left as they were.
                if (notifications == null) {
                    Utill.dismissDialog();
                    return;
                }
                if (notifications.getFlag()) {
                    // Assigned to the activity before the null and size checks, so a null or empty
                    // result still overwrites any earlier list.
                    activity.notificationList = notifications.getData();

                    if (activity.notificationList != null) {
                        if (activity.notificationList.size() > 0) {
                            Utill.dismissDialog();
                            activity.recyclerView.setVisibility(View.VISIBLE);
                            activity.noDataTextView.setVisibility(View.GONE);

                            // A fresh adapter is built on each load, bound to the list just
                            // stored.
                            activity.adapter = new NotificationListAdapter(activity, activity.notificationList);
                            activity.recyclerView.setAdapter(activity.adapter);

                        } else {
                            Utill.dismissDialog();
                            activity.recyclerView.setVisibility(View.GONE);
                            activity.noDataTextView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        Utill.dismissDialog();
                        activity.recyclerView.setVisibility(View.GONE);
                        activity.noDataTextView.setVisibility(View.VISIBLE);
                    }
                } else {
                    Utill.dismissDialog();
                    activity.recyclerView.setVisibility(View.GONE);
                    activity.noDataTextView.setVisibility(View.VISIBLE);
                }
            } else {
                // An unsuccessful HTTP status only dismisses the dialog; no message or view change
                // follows.
                Utill.dismissDialog();
            }
        } catch (Exception e) {
            // Any exception thrown while updating the views is printed and otherwise ignored.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<NotificationModelClass> call, Throwable t) {
        try {
            Utill.dismissDialog();
            Toast.makeText(activity, TinyDB.decodeString(""), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
