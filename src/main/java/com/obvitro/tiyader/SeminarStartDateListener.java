/*
 * Stores the picked date in the activity's startCalendar and shows it in startDateText through the
 * activity's dateFormat; the end date has its own listener and calendar, so the two never
 * overwrite each other.
 */
package com.obvitro.tiyader;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

class SeminarStartDateListener implements DatePickerDialog.OnDateSetListener {
    final MyUyeKursSeminerVeStajlarActivity activity;

    SeminarStartDateListener(MyUyeKursSeminerVeStajlarActivity activity){
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day){
        activity.startCalendar.set(Calendar.YEAR, year);
        activity.startCalendar.set(Calendar.MONTH, month);
        activity.startCalendar.set(Calendar.DAY_OF_MONTH, day);
        activity.startDateText.setText(activity.dateFormat.format(activity.startCalendar.getTime()));
    }
}
