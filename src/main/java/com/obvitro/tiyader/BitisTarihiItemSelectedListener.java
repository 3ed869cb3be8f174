/*
 * Reacts to a spinner selection on the school-information screen. Only position 1 makes the
 * end-date text clickable and shows endCalendar formatted with the activity's dateFormat.
 */
package com.obvitro.tiyader;

import android.view.View;
import android.widget.AdapterView;

class BitisTarihiItemSelectedListener implements AdapterView.OnItemSelectedListener{
	final MyOkulBilgileriActivity activity;

	
	BitisTarihiItemSelectedListener(MyOkulBilgileriActivity activity){
		
		this.activity = activity;
		
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos,
			long id) {
		// Any other position shows "-" and makes the text unclickable. This matches
		// OkulBilgileriSaveClickListener, which sends an end date only when degreeSpinner is at
		// position 1.
		if (pos!=1){
			activity.endDateText.setText("-");
			activity.endDateText.setClickable(false);
			
		} else {
			activity.endDateText.setText("");
			activity.endDateText.setText(activity.dateFormat.format(activity.endCalendar.getTime()));
			activity.endDateText.setClickable(true);
		}
		
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}

}
