/*
 * Opens a DatePickerDialog on each click. The dialog starts at the year, month and day of the held
 * Calendar, and the held listener receives whatever date the user sets.
 */
package app.ui.listeners;

import android.app.DatePickerDialog;
import android.view.View;

import com.student.bro.papergeneration.Activity.ChapterActivity;

import java.util.Calendar;

/**
 * Shows a date picker starting at the given calendar date; past dates cannot be picked.
 */
public final class DatePickerClickListener implements View.OnClickListener {

    public final ChapterActivity activity;
    public final DatePickerDialog.OnDateSetListener listener;
    /**
     * The Calendar is read only when clicked, so changes made to it after construction affect the
     * date shown next.
     */
    public final Calendar calendar;

    public DatePickerClickListener(
            ChapterActivity activity,
            DatePickerDialog.OnDateSetListener listener,
            Calendar calendar
    ) {
        this.activity = activity;
        this.listener = listener;
        this.calendar = calendar;
    }

    @Override
    public void onClick(View v) {
        // Calendar.MONTH is zero-based, which is what DatePickerDialog takes, so no offset is
        // added; for example, March is passed as 2.
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                activity,
                listener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        );
        // The minimum is the current time at the moment of the click, so today stays selectable
        // while earlier days are disabled.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
        datePickerDialog.show();
    }
}
