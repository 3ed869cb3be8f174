/*
 * Date picker callback that stores the chosen start date in startCalendar and shows it in
 * startDateText; ExperienceSaveClickListener later sends startCalendar's time as baslangicTarihi.
 */
package com.obvitro.tiyader;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

class StartDateSetListener implements DatePickerDialog.OnDateSetListener {
    final MyIsTecrubelerimActivity activity;

    StartDateSetListener(MyIsTecrubelerimActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear,
                          int dayOfMonth) {
        // monthOfYear is zero-based like Calendar.MONTH, so no adjustment is needed; the
        // time-of-day fields keep the calendar's earlier values.
        activity.startCalendar.set(Calendar.YEAR, year);
        activity.startCalendar.set(Calendar.MONTH, monthOfYear);
        activity.startCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        activity.startDateText.setText(activity.dateFormat.format(activity.startCalendar.getTime()));
    }
}
