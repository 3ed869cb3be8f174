/*
 * Stores the date chosen in the end-date picker into the activity's endCalendar and shows it in
 * endDateText using the activity's dateFormat.
 */
package com.obvitro.tiyader;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

class OkulEndDateSetListener implements DatePickerDialog.OnDateSetListener {
final MyOkulBilgileriActivity activity;


	
	OkulEndDateSetListener(MyOkulBilgileriActivity activity){
		
		this.activity = activity;
		
	}
	
	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {
		// Only year, month and day are set, so the time of day already in endCalendar is kept.
		// monthOfYear is zero-based, like Calendar.MONTH.
		activity.endCalendar.set(Calendar.YEAR, year);
		activity.endCalendar.set(Calendar.MONTH, monthOfYear);
		activity.endCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
		
		activity.endDateText.setText(activity.dateFormat.format(activity.endCalendar.getTime()));

	}

}
