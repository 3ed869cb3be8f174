/*
 * Stores the date chosen in the start-date picker into the activity's startCalendar and shows it
 * in startDateText using the activity's dateFormat.
 */
package com.obvitro.tiyader;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

class OkulStartDateSetListener implements DatePickerDialog.OnDateSetListener {
final MyOkulBilgileriActivity activity;


	
	OkulStartDateSetListener(MyOkulBilgileriActivity activity){
		
		this.activity = activity;
		
	}
	
	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {
		activity.startCalendar.set(Calendar.YEAR, year);
		activity.startCalendar.set(Calendar.MONTH, monthOfYear);
		activity.startCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
		
		// OkulBilgileriSaveClickListener later sends startCalendar.getTime() as baslangicTarihi,
		// so the calendar holds the saved value, not the text.
		activity.startDateText.setText(activity.dateFormat.format(activity.startCalendar.getTime()));

	}

}
