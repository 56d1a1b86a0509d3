/*
 * Copies the day picked in a date picker into a shared Calendar, then formats that calendar with a
 * pattern from SubscriptionModel.decodeString and shows the text in the activity's exam date view.
 * The same Calendar instance is written on each pick, so fields not set here keep their earlier
 * values.
 */
package app.ui.listeners;

import android.widget.DatePicker;

import com.student.bro.papergeneration.Activity.ChapterActivity;
import com.student.bro.papergeneration.Model.SubscriptionModel;

/**
 * Listener for date picker date selection
 */
public final class DatePickerDateSetListener implements android.app.DatePickerDialog.OnDateSetListener {

    public final ChapterActivity chapterActivity;
    public final java.util.Calendar calendar;

    public DatePickerDateSetListener(ChapterActivity activity, java.util.Calendar cal) {
        this.chapterActivity = activity;
        this.calendar = cal;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // The picker's month is zero-based like Calendar.MONTH, so it is passed through unchanged.
        calendar.set(java.util.Calendar.YEAR, year);
        calendar.set(java.util.Calendar.MONTH, month);
        calendar.set(java.util.Calendar.DAY_OF_MONTH, day);
        String dateFormat = SubscriptionModel.decodeString("");
        // A fixed US locale keeps the formatted text the same whatever the device language is.
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat(dateFormat, java.util.Locale.US);
        chapterActivity.tvExzmDate.setText(sdf.format(calendar.getTime()));
    }
}
