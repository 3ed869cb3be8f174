/*
 * Stores the picked date in the activity's endCalendar and shows it in endDateText through the
 * activity's dateFormat; the start date has its own listener and calendar, so the two never
 * overwrite each other.
 */
package com.obvitro.tiyader;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

class SeminarEndDateListener implements DatePickerDialog.OnDateSetListener {
    final MyUyeKursSeminerVeStajlarActivity activity;

    SeminarEndDateListener(MyUyeKursSeminerVeStajlarActivity activity){
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        activity.endCalendar.set(Calendar.YEAR, year);
        activity.endCalendar.set(Calendar.MONTH, month);
        activity.endCalendar.set(Calendar.DAY_OF_MONTH, day);
        activity.endDateText.setText(activity.dateFormat.format(activity.endCalendar.getTime()));
    }
}
