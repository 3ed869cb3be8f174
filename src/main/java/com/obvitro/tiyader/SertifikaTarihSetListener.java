/*
 * Copies the date picked in a DatePickerDialog into the activity's tarihCalendar and refreshes the
 * date label, so the next save sends the picked day.
 */
package com.obvitro.tiyader;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

class SertifikaTarihSetListener implements DatePickerDialog.OnDateSetListener {

    final MyUyeSertifikalarDetay activity;
    SertifikaTarihSetListener(MyUyeSertifikalarDetay activity) {
        this.activity = activity;
    }
    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        activity.tarihCalendar.set(Calendar.YEAR, year);
        // monthOfYear is zero-based like Calendar.MONTH, so it is set unchanged: 0 means January.
        // The hour and minute fields are left as they were.
        activity.tarihCalendar.set(Calendar.MONTH, monthOfYear);
        activity.tarihCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        activity.dateText.setText(activity.dateFormat.format(activity.tarihCalendar.getTime()));
    }
}
