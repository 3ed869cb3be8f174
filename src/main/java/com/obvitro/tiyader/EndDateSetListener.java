/*
 * Date picker callback that writes the chosen end date into the activity's endCalendar and shows
 * it in endDateText using the activity's shared dateFormat.
 */
package com.obvitro.tiyader;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

class EndDateSetListener implements DatePickerDialog.OnDateSetListener {
    final MyIsTecrubelerimActivity activity;

    EndDateSetListener(MyIsTecrubelerimActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear,
                          int dayOfMonth) {
        // monthOfYear is zero-based like Calendar.MONTH, so it is set without adjustment; the
        // time-of-day fields of endCalendar keep their earlier values.
        activity.endCalendar.set(Calendar.YEAR, year);
        activity.endCalendar.set(Calendar.MONTH, monthOfYear);
        activity.endCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        activity.endDateText.setText(activity.dateFormat.format(activity.endCalendar.getTime()));
    }
}
