/*
 * Stores a picked date in the activity's shared birthCalendar and shows it in birthDateText
 * through the activity's dateFormat; PersonalInfoSaveClickListener later sends that calendar's
 * time as dogumTarihi.
 */
package com.obvitro.tiyader;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

class BirthDateSetListener implements DatePickerDialog.OnDateSetListener {
    final MyUyeKisiselBilgilerActivity activity;

    BirthDateSetListener(MyUyeKisiselBilgilerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        activity.birthCalendar.set(Calendar.YEAR, year);
        // The picker's month is zero-based, as Calendar.MONTH is, so it goes in unchanged.
        activity.birthCalendar.set(Calendar.MONTH, month);
        activity.birthCalendar.set(Calendar.DAY_OF_MONTH, day);
        activity.birthDateText.setText(activity.dateFormat.format(activity.birthCalendar.getTime()));
    }
}
